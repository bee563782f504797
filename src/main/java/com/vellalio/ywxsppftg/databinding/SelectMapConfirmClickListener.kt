/*
 * Confirm button listener that hands the chosen location to SelectMapState.result and closes the
 * map screen.
 */
package com.vellalio.ywxsppftg.databinding

import android.view.View
import toast.ToastUtil
import com.vellalio.app.module.paynow.selectmap.SelectMapFragment
import com.vellalio.app.module.paynow.selectmap.SelectMapState

// Posts the selected location to SelectMapState.result, then finishes the activity
class SelectMapConfirmClickListener : View.OnClickListener {
    lateinit var fragment: SelectMapFragment
    override fun onClick(view: View) {
        val selected = fragment.viewModel.selectedLocation.value
        // With nothing chosen, a toast is shown and the screen stays open.
        if (selected == null) {
            ToastUtil.show(fragment, "请选择一个地址")
            return
        }
        selected.name
        // postValue delivers on the main thread later, so observers receive the location after
        // this activity has begun finishing.
        SelectMapState.result.postValue(selected)
        fragment.requireActivity().finish()
    }
}
