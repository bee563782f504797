/*
 * Reads the source and goods passed in saved state, loads their detail from AppApi and publishes
 * it through a LiveData kept in the same saved state.
 */
package com.vellalio.mall.module.shop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.vellalio.ywxsppftg.data.bean.Goods
import com.vellalio.ywxsppftg.data.bean.GoodsDetail
import com.vellalio.shop.data.db.dao.FootprintGoodsDao
import com.vellalio.ywxsppftg.data.net.AppApi

class GoodsDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val appApi: AppApi,
    val footprintGoodsDao: FootprintGoodsDao
) : ViewModel() {
    /**
     * Falls back to a default source when none was passed.
     */
    val source = savedStateHandle.get<String>("source") ?: "jd"
    /**
     * Creating this view model throws if no goods was passed.
     */
    @JvmField val goods = savedStateHandle.get<Goods>("goods")!!
    val goodsId = goods.goodsId
    @JvmField val goodsDetail: MutableLiveData<GoodsDetail?> = savedStateHandle.getLiveData("goodsDetail")

    suspend fun loadGoodsDetail() {
        // On success the response data, possibly null, replaces goodsDetail; on failure the stack
        // trace is printed and goodsDetail keeps its previous value.
        runCatching { appApi.getGoodsDetail(goodsId, source) }
            .onSuccess { goodsDetail.value = it.data }
            .onFailure { it.printStackTrace() }
    }

}
