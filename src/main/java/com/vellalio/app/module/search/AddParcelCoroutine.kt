/*
 * Saves a parcel and a matching search-keyword entry through the fragment's view-model DAOs, then
 * shows a success toast and finishes the host activity. The two inserts run one after the other
 * inside this suspend call, so the activity closes only after both calls have returned.
 */
package com.vellalio.app.module.search

import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord
import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord
import util.ToastUtil

suspend fun AddParcelCoroutine(
    fragment: SearchFragment,
    number: String,
    time: String?,
    companyType: Int,
    expressStatus: Int?,
    phone: String?,
) {
    val parcel = ParcelRecord(
        number,
        time ?: "",
        companyType,
        companyType,
        expressStatus ?: 0,
        phone.orEmpty(),
        "",
    )

    fragment.viewModel.daoParcel.insert(parcel)

    fragment.viewModel.daoKey.insert(
        SearchKeywordRecord(
            keyword = number,
            courier = when (companyType) {
                // Codes 1–9 map to courier names in the same order SearchFragment.showTracking
                // uses to derive the code. Any other value, for example 0, stores the unknown
                // label.
                1 -> "顺丰"
                2 -> "中通"
                3 -> "圆通"
                4 -> "申通"
                5 -> "邮政"
                6 -> "韵达"
                7 -> "极兔"
                8 -> "京东"
                9 -> "百世"
                else -> "未知"
            },
            phoneLast4 = phone.orEmpty(),
            time = System.currentTimeMillis(),
        ),
    )
    ToastUtil.show(fragment, "添加成功")

    fragment.requireActivity().finish()
}
