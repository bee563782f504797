/*
 * Provides a click listener that carries two objects: q picks the branch, r is usually the
 * receiver, and s the item or text passed to it. The branches cover a snackbar action, list-item
 * delete and select callbacks, search history handling, and copying crash text to the clipboard.
 */
package com.google.android.material.snackbar

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.amap.api.services.district.DistrictItem
import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord
import com.vellalio.ywxsppftg.module.act.ActivityListAdapter
import com.vellalio.ywxsppftg.module.act.ActivityItem
import com.vellalio.app.module.paynow.DistrictAdapter
import com.vellalio.app.module.search.SearchFragment
import com.vellalio.app.module.search.clearHistoryTask
import com.vellalio.app.module.search.SearchCallback
import com.dalrotix.viewx.activity.CrashActivity
import dialog.SheetDialog

class a_2(@JvmField val q: Int, @JvmField val r: Any?, @JvmField val s: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (q) {
            // The caller's listener runs before the snackbar is dismissed with the action event,
            // and either one is skipped when null.
            0 -> {
                (s as View.OnClickListener?)?.onClick(v)
                (r as Snackbar?)?.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
            }
            1 -> {
                (r as ActivityListAdapter).onDelete.invoke(s as ActivityItem)
            }
            2 -> {
                (r as DistrictAdapter).onClick.invoke(s as DistrictItem)
            }
            3 -> {
                val fragment = r as SearchFragment
                // History is cleared before the sheet is dismissed; a null dialog is skipped.
                fragment.clearHistoryTask()
                (s as SheetDialog?)?.dismiss()
            }
            4 -> (r as SearchCallback?)?.invoke(s as SearchKeywordRecord)
            else -> {
                val ctx: Context = r as CrashActivity
                val clip = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The text in s replaces the clipboard's current content as plain text labelled
                // CrashLog, and a short toast then confirms the copy.
                clip.setPrimaryClip(ClipData.newPlainText("CrashLog", s as String?))
                Toast.makeText(ctx, "日志已复制", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
