/*
 * Records the view model's source and goods through the footprint DAO.
 */
package com.vellalio.mall.module.shop

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.recordFootprint(viewModel: GoodsDetailViewModel){
    viewModel.footprintGoodsDao.record(viewModel.source, viewModel.goods)
}
