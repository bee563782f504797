/*
 * Shows the inquiry screen by binding this fragment as page and its InquiryViewModel as viewModel
 * into the layout, then attaching a TextInputWatcher, built with this fragment and 3, to the phone
 * input field.
 */
package com.vellalio.app.module.search.inquiry

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.vellalio.ywxsppftg.databinding.FragmentInquiryBinding
import com.vellalio.ywxsppftg.module.budget.TextInputWatcher

class InquiryFragment : Hilt_InquiryFragment<FragmentInquiryBinding>() {

    val viewModel by viewModels<InquiryViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel

        val watcher = TextInputWatcher(this, 3)
        binding.phoneInput.addTextChangedListener(watcher)
    }
}
