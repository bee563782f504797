/*
 * Runs a search screen. It binds a search view model, a collect-goods view model and this host
 * into the layout, then wires the editor action and tab listeners. A tap on the clear button
 * empties the bound keyword and hides the keyboard. A tap on the search button runs
 * SearchViewModel.searchGoods under a loading indicator and then hides the soft keyboard.
 */
package com.vellalio.mall.module.shop.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.valvovik.base.base.BaseBindingHost
import com.vellalio.ywxsppftg.databinding.ActivitySearchBinding
import com.vellalio.app.module.search.SearchEditorActionListener
import com.vellalio.mall.module.shop.CollectGoodsViewModel
import util.ByteCodec
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.res.ViewIds
import statusbar.StatusBarUtil

@AndroidEntryPoint
class SearchActivity : BaseBindingHost<ActivitySearchBinding>(), View.OnClickListener {


    val searchViewModel by viewModels<SearchViewModel>()
    val collectViewModel by viewModels<CollectGoodsViewModel>()

    /**
     * Both fields use the same listener class on this host and differ only by the integer flag, 1
     * or 0.
     */
    val historyClickListener = SearchItemClickListener(this, 1)
    val goodsClickListener = SearchItemClickListener(this, 0)

    override fun onClick(v: View) {
        val id = v.id
        if (id == ViewIds.clear_input) {
            // Setting the LiveData to "" clears the bound text field as well, without touching the
            // edit text directly.
            searchViewModel.inputKeyword.value = ""
            ByteCodec.hideKeyboard(b().inputEditText)
        } else if (id == ViewIds.search) {
            startSearch()
        }
    }

    fun startSearch() {
        // The keyboard is dismissed only after searchGoods returns, so it stays open while the
        // request is in flight.
        runWithLoading("正在搜索，请稍候") {
            searchViewModel.searchGoods()
            b().inputEditText.context.apply {
                (getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager)
                    .run {
                        hideSoftInputFromWindow(b().inputEditText.windowToken, 0) //强制隐藏键盘
                    }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        lifecycleScope.launch {
            b().inputEditText.requestFocus()
        }
        // Both view models are bound before the listeners are attached.
        b().vm = searchViewModel
        b().collectVm = collectViewModel
        b().page = this
        b().inputEditText.setOnEditorActionListener(SearchEditorActionListener(this, 1))
        b().tabLayout.addOnTabSelectedListener(SearchTabListener(this))

    }

}
