/*
 * Passes the detail screen's source and goods from its detail view model to the collect DAO's
 * collectOrDelete.
 */
package com.vellalio.mall.module.shop

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectOrDelete(activity: GoodsDetailActivity){
    activity.collectViewModel.collectGoodsDao.collectOrDelete(
        activity.detailViewModel.source,
        activity.detailViewModel.goods
    )
}
