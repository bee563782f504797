/*
 * Holds search screen state in a SavedStateHandle so keyword, edit mode, results and source can be
 * restored. Searches go through the API, and each keyword is recorded in history first.
 */
package com.vellalio.mall.module.shop.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.vellalio.ywxsppftg.data.bean.Goods
import com.vellalio.shop.data.db.dao.SearchHistoryDao
import com.vellalio.ywxsppftg.data.net.AppApi
import app.support.AppUtils
import util.ToastUtil

class SearchViewModel(state: SavedStateHandle,
                      val historyDao: SearchHistoryDao,
                      private val appApi: AppApi) : ViewModel() {

    val searchHistoryList = historyDao.list().asLiveData()
    @JvmField val inputKeyword = state.getLiveData("inputKeyword", "")
    val editMode = state.getLiveData("editMode", false)
    val historyVariables = mapOf(3 to editMode)
    val goodsList = state.getLiveData("goodsList", listOf<Goods>())
    val source = state.getLiveData("source", "jd")

    suspend fun searchGoods() {
        // A null or empty keyword returns without touching history or the network.
        val keywordStr = inputKeyword.value?.takeIf { it.isNotEmpty() } ?: return
        historyDao.updateHistory(keywordStr)
        // A thrown exception only shows a toast and leaves goodsList as it was. A response whose
        // isSuccess is false clears the list instead.
        runCatching { appApi.searchGoods(keywordStr, source.value.toString()) }.onFailure {
            it.printStackTrace()
            ToastUtil.show(AppUtils.getApplication(), "搜索失败，请稍后再试")
        }.onSuccess {
            if (it.isSuccess()) goodsList.value = it.data
            else {
                goodsList.value = listOf()
                ToastUtil.show(AppUtils.getApplication(), "搜索失败，请换个关键词再试")
            }
        }
    }
}
