/*
 * Deletes one fixed parcel record through the view model's DAO, so it must run in a coroutine.
 */
package com.vellalio.ywxsppftg.module.logistics

import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord

class ParcelDeleteAction(private val viewModel: LogisticsViewModel2, private val item: ParcelRecord) {

    suspend operator fun invoke() {
        viewModel.daoParcel.delete(item)
    }
}
