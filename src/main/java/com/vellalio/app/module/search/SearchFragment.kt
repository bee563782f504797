/*
 * Handles tracking-number search: it binds the view model, lists earlier keywords, and starts a
 * search on the keyboard search, done or enter action. performSearch reads viewModel.result, saves
 * it as a keyword and queries tracking behind a loading message. An empty input shows a toast
 * instead. A Tracking returned through onActivityResult goes to showTracking, which turns its
 * courier name and status text into view-model codes. An emptied input sets initialLoading to true
 * and a search sets it to false, which switches the screen between its initial and result states.
 */
package com.vellalio.app.module.search

import app.location.ui.SearchAdapter
import app.location.ui.SearchKeywordDiffCallback
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.vellalio.ywxsppftg.data.bean.Tracking
import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord
import com.vellalio.ywxsppftg.databinding.FragmentSearchBinding
import com.vellalio.ywxsppftg.module.budget.BudgetClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import util.ToastUtil
import util.ByteCodec

/**
 * 运单搜索。
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>() {
    /**
     * Public so that AddParcelCoroutine and the companion performSearch can reach its DAOs and
     * LiveData.
     */
    val viewModel: SearchViewModel by viewModels()

    /**
     * The adapter belongs to the fragment, not the view, so it is reused if the view is recreated.
     */
    private val historyAdapter by lazy { SearchAdapter(SearchKeywordDiffCallback) }

    /**
     * 观察器配置
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.searchHistoryRecy.adapter = historyAdapter
        viewModel.recordList.observe(viewLifecycleOwner, Observer {
            // A null list is submitted as empty, which clears the history instead of leaving stale
            // rows.
            historyAdapter.submitList(it?.toMutableList() ?: emptyList())
        })
        viewModel.result.observe(viewLifecycleOwner, Observer {
            // Clearing the query returns the screen to its initial state, with initialLoading on
            // and loading off.
            if (it.isNullOrEmpty()) {
                viewModel.initialLoading.value = true
                viewModel.loading.value = false
            }
        })
        //软键盘搜索事件监听
        binding.input.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                    // 处理回车键
                    || (event?.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                // A hardware Enter sends both ACTION_DOWN and ACTION_UP. Only UP, or a null event
                // from an IME action, goes on, so one key press searches once.
                if (event == null || event.action == KeyEvent.ACTION_UP) {
                    viewModel.result.value.toString()
                    val inputMethodManager =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(binding.input.windowToken, 0)
                    performSearch(this)
                }
                // True is returned even for ACTION_DOWN, so the key is consumed and not handled
                // again elsewhere.
                true
            } else {
                false
            }
        }
        binding.input.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    viewModel.initialLoading.value = true
                }
            }

            override fun afterTextChanged(s: android.text.Editable?) {
            }
        })
        binding.onItemClick = BudgetClickListener(this, 2)
        // Sharing the binding's listener makes a tap on a history item go through the same
        // BudgetClickListener.
        historyAdapter.onItemClick = binding.onItemClick
        historyAdapter.onItemDelete = { item: SearchKeywordRecord ->
            lifecycleScope.launch {
                viewModel.deleteKeywordTask(item)
            }
        }
    }

    fun showTracking(tracking: Tracking, phone: String?) {
        viewModel.loading.value = true
        // Substrings are checked in order and the first match wins. A name matching none of them,
        // such as an empty string, falls back to 1.
        viewModel.type.value = when {
            tracking.expressName.contains("顺丰") -> 1
            tracking.expressName.contains("中通") -> 2
            tracking.expressName.contains("圆通") -> 3
            tracking.expressName.contains("申通") -> 4
            tracking.expressName.contains("邮政") -> 5
            tracking.expressName.contains("韵达") -> 6
            tracking.expressName.contains("极兔") -> 7
            tracking.expressName.contains("京东") -> 8
            tracking.expressName.contains("百世") -> 9
            else -> 1 // 默认值
        }
        viewModel.noteInput.value = phone.orEmpty()
        viewModel.phoneInput.value = tracking.latestUpdateTime
        viewModel.number.value = tracking.trackingNumber
        // The first matching keyword wins, so text containing both the first and the third keyword
        // maps to 0. Unmatched text also gives 0, the same code as the first keyword.
        viewModel.statusFilter.value = when {
            tracking.latestShipmentStatus.contains("签收") -> 0
            tracking.latestShipmentStatus.contains("代取件") -> 1
            tracking.latestShipmentStatus.contains("派件") -> 2
            tracking.latestShipmentStatus.contains("运输") -> 3
            tracking.latestShipmentStatus.contains("揽收") -> 4
            else -> 0 // 默认值
        }
        tracking.expressName
        tracking.latestShipmentStatus
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. If the "tracking" extra is missing, loading is cleared so the
        // indicator does not stay on, and other result codes leave it unchanged.
        if (resultCode == Activity.RESULT_OK) {
            val returnedTracking = data?.getParcelableExtra<Tracking>("tracking")
            val phone = data?.getStringExtra("phone")
            returnedTracking?.let { tracking ->
                showTracking(tracking, phone)
            } ?: run {
                viewModel.loading.value = false
            }
        }
    }

    companion object {
        /**
         * 执行查询
         */
        fun performSearch(fragment: SearchFragment) {
            val viewModel = fragment.viewModel
            val input = viewModel.result.value
            // value为空则弹出提示
            if (!input.isNullOrEmpty()) {
                // The keyword is saved in its own coroutine and is not awaited, so the query
                // starts without waiting for the save.
                fragment.lifecycleScope.launch {
                    fragment.saveKeywordTask(input, null)
                }
                // Turned off before the query so the initial view gives way to the results area.
                fragment.viewModel.initialLoading.value = false
                // 查询
                fragment.runWithLoading(
                    "正在查询，请稍候",
                ) {
                    fragment.queryTrackingTask(input, null)
                }
            } else {
                // 友好提示
                ToastUtil.show(
                    fragment,
                    "请输入运单号",
                )
                ByteCodec.hideKeyboard(fragment.binding.input)
            }
        }
    }
}
