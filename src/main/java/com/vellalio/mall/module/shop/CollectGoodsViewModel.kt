/*
 * Exposes the DAO's list of collected goods as LiveData mapped through ValueMapper, and registers
 * that stream under key 1 in goodsVariables.
 */
package com.vellalio.mall.module.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.valvovik.base.util.ValueMapper
import com.vellalio.shop.data.db.dao.CollectGoodsDao

class CollectGoodsViewModel(
	val collectGoodsDao: CollectGoodsDao
) : ViewModel() {
	@JvmField val collectList = collectGoodsDao.list().asLiveData().map(ValueMapper(9))
	val goodsVariables = mapOf(
		1 to collectList
	)


}
