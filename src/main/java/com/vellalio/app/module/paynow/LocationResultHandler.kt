/*
 * Serves two unrelated callbacks chosen by settingType. With 0 it takes a district search result
 * and either shows the next level or ends the pick. With any other value it takes a latitude and
 * longitude and either warns the user or starts payment on a PayNowFragment.
 */
package com.vellalio.app.module.paynow

import android.app.Dialog
import com.amap.api.services.district.DistrictItem
import com.vellalio.ywxsppftg.databinding.DialogSelectCityBinding
import toast.ToastUtil
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Callback for district search results and for resolved address coordinates
class LocationResultHandler (private val ref: Any?, private val binding: Any?, private val onResult: Any?,
    private val selectedItems: Serializable?, private val dialog: Any?, private val settingType: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(arg1: Any?, arg2: Any?) {
        when(settingType) {
            0 -> {
                val items = arg1 as List<DistrictItem>
                val hadData = arg2 as Boolean
                // When the flag is true, the new level replaces the list and the list scrolls back
                // to the top. When it is false, the selection is final: onResult gets the names
                // joined by spaces, so two picks give "A B", and the dialog closes.
                if (hadData) {
                    (ref as Ref.ObjectRef<DistrictAdapter?>).element?.apply {
                        this.items = items
                        notifyDataSetChanged()
                    }
                    (binding as DialogSelectCityBinding).rvCityList.scrollToPosition(0)
                } else {
                    (onResult as PayNowInputCallback).invoke((selectedItems as ArrayList<DistrictItem>).joinToString(" ") {
                        it.name
                    })

                    (dialog as Dialog?)?.dismiss()
                }
            }
            else -> {
                val lat = arg1 as Double
                val lng = arg2 as Double

                val fragment = ref as PayNowFragment
                // A coordinate exactly equal to 0.0 counts as unresolved. For example, lat 31.2
                // with lng 0.0 shows the toast and no payment starts.
                if (lat == 0.0 || lng == 0.0) {
                    ToastUtil.showToast(fragment,
                        "该地址无法自动定位，请点击地图选择精确位置")
                } else {
                    // In this branch the other four constructor arguments must be Strings, and
                    // they are passed on in constructor order.
                    fragment.startPayment(
                        binding as String,
                        onResult as String,
                        selectedItems as String,
                        dialog as String,
                        lat,
                        lng
                    )

                }
            }
        }


    }

}
