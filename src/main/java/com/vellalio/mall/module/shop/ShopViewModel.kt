/*
 * Fetches a goods list for one source through AppApi and keeps the source and the result in saved
 * state. A failed request shows a toast.
 */
package com.vellalio.mall.module.shop

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.valvovik.base.base.BaseConfig
import com.vellalio.ywxsppftg.data.net.AppApi
import common.ToastUtil
import app.support.AppUtils
import javax.inject.Inject

class ShopViewModel @Inject constructor(
    app: Application,
    savedStateHandle: SavedStateHandle,
    val appApi: AppApi
) : AndroidViewModel(app) {
    /**
     * Backed by SavedStateHandle, so the list outlives process recreation. It starts empty.
     */
    val goodsList = savedStateHandle.getLiveData("goodsList", emptyList<Any>())
    val source = savedStateHandle.getLiveData("source", "pdd")
    suspend fun fetchGoodsList() {
        // The `!!` relies on the "pdd" default of source. Setting `.value` on success needs this
        // to run on the main thread.
        runCatching { appApi.queryGoodsByCategory(source.value!!,3) }
            .onSuccess { goodsList.value = it.data }
            .onFailure {
                BaseConfig.configMap
                ToastUtil.showToast(AppUtils.getContext(), "获取优惠失败，请稍后再试")
            }
    }
}
