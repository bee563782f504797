/*
 * Reads goods entries from a SavedStateHandle and exposes the selectedGoods LiveData through
 * liveDataMap under key 11.
 */
package app.goods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valvovik.base.data.net.BaseApi

class SelectedGoodsViewModel(savedStateHandle: SavedStateHandle, val baseApi: BaseApi) : ViewModel() {
    val liveDataMap: Map<Int, MutableLiveData<Any?>>

    init {
        savedStateHandle.getLiveData<Any?>("goodsList")
        liveDataMap = mapOf(
            11 to savedStateHandle.getLiveData<Any?>("selectedGoods"),
        )
    }
}
