/*
 * Shows the stored parcel list: after binding this page and its view model, it installs the
 * adapter and observes the view model's parcels, so each emitted list reaches the adapter through
 * callback kind 0, while item taps and deletes go to kinds 1 and 2.
 */
package com.vellalio.ywxsppftg.module.logistics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valvovik.base.util.FactoryFunction
import com.vellalio.ywxsppftg.databinding.FragmentLogisticsBinding
import com.vellalio.app.module.ObserverFunctionAdapter

/**
 * 物流查询页
 */
class LogisticsFragment : Hilt_LogisticsFragment<FragmentLogisticsBinding>() {

    val viewModelLazy: Lazy<LogisticsViewModel2> = viewModels()

    val adapterLazy = lazy(FactoryFunction(5))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().page = this
        requireBinding().viewModel = viewModelLazy.value

        requireBinding().lifecycleOwner = viewLifecycleOwner
        requireBinding().recyclerView.adapter = adapterLazy.value as ParcelAdapter
        // Observing with viewLifecycleOwner stops list updates once the fragment's view is
        // destroyed.
        viewModelLazy.value.parcels.observe(viewLifecycleOwner, ObserverFunctionAdapter(ParcelActionCallback(this, 0)))
        (adapterLazy.value as ParcelAdapter).onContentClick = ParcelActionCallback(this, 1)
        (adapterLazy.value as ParcelAdapter).onDeleteClick = ParcelActionCallback(this, 2)
    }
}
