/*
 * Packs ten unrelated UI callbacks into one function object, chosen by caseId, with target as the
 * captured receiver. Each case casts target and arg to the types it expects, so a mismatched pair
 * throws ClassCastException. Case 4 returns a label and case 6 returns a RadioButton or null.
 * Every other case returns Unit and works through side effects on the target. Mutable state such
 * as the back-press time, adapters and the current task lives in the target, not here.
 */
package com.valvovik.base.base

import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.widget.RadioButton

import androidx.core.content.ContextCompat

import com.hfarl.widget.view.MineUserLayout
import com.valvovik.commonbase.bean.MemberUserInfo
import com.vellalio.ywxsppftg.data.bean.FootprintDayGroup
import com.vellalio.ywxsppftg.data.db.entity.FootprintGoods
import com.vellalio.ywxsppftg.data.model.TaskStatus
import com.vellalio.ywxsppftg.databinding.DialogAddActivityBinding
import com.vellalio.app.module.HomeFragment
import com.vellalio.ywxsppftg.module.budget.BudgetOptions
import com.vellalio.app.module.order.OrderFragment
import com.vellalio.mall.module.shop.GoodsDetailActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

import helper.TaskTextHelper
import res.Drawables
import progress.ShopProgress
import common.ImageLoader
import util.ToastUtils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

/**
 * 按 caseId 分发的通用回调，target 为捕获的对象。
 */
class UiCallbackDispatcher(
    val caseId: Int,
    val target: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                // 返回键：两次点击间隔超过 2 秒时只提示，否则退出
                val now = System.currentTimeMillis()
                val activity = target as BaseMainActivity<*>
                // Example: lastBackPressedTime 0 and a press at 10000 gives a toast and stores
                // 10000. A press at 11500 is 1500 ms later, so the activity finishes, while a
                // press at 12500 would only show the toast again.
                if (now - activity.lastBackPressedTime > 2000L) {
                    ToastUtils.show(activity, "再次点击返回键退出应用")
                    activity.lastBackPressedTime = now
                } else {
                    activity.finish()
                }
                return Unit
            }
            1 -> {
                // A null Uri passes null to the callback instead of an empty array.
                val uri = arg as Uri?
                val callback = target as ValueCallback<Array<Uri>>?
                if (uri == null) {
                    callback?.onReceiveValue(null)
                } else {
                    callback?.onReceiveValue(arrayOf(uri))
                }
                return Unit
            }
            2 -> {
                (target as View.OnClickListener).onClick(arg as View)
                return Unit
            }
            3 -> {
                val model = arg as ShopProgress
                val fragment = target as HomeFragment
                // Reading the lazy value creates the adapter on first use.
                val adapter = fragment.taskAdapterLazy.value
                adapter.model = model
                adapter.notifyDataSetChanged()
                val tasks = model.stages
                var total = 0
                for (task in tasks) {
                    total += task.subTasks.size
                }
                var completed = 0
                for (task in tasks) {
                    completed += task.completedCount()
                }
                // Example: stages with 3 and 2 subtasks and 4 completed give 4/5, or 80%. toInt
                // truncates, so 2/3 shows 66%, and a total of 0 shows 0% instead of dividing by
                // zero.
                val percent = ((if (total == 0) 0.0f else completed.toFloat() / total) * 100).toInt()
                fragment.requireBinding().tvPercent.text = "$percent%"
                // 当前任务：第一个未完成的；全部完成时取最后一个
                fragment.currentTask = if (tasks.isEmpty()) {
                    null
                } else {
                    tasks.firstOrNull { it.status != TaskStatus.COMPLETED } ?: tasks.last()
                }
                fragment.requireBinding().tvAction.text =
                    fragment.currentTask?.let { TaskTextHelper.actionText(it) } ?: ""
                return Unit
            }
            4 -> {
                val index = arg as Int
                // An index outside items throws IndexOutOfBoundsException.
                return (target as BudgetOptions).items[index].label
            }
            5 -> {
                val list = arg as List<FootprintGoods>
                val fragment = target as OrderFragment
                val adapter = fragment.footprintAdapterLazy.value
                fragment.viewModel
                // 按天分组：今天、昨天，其余显示 MM-dd
                val groups: List<FootprintDayGroup> = if (list.isEmpty()) {
                    emptyList()
                } else {
                    val locale = Locale.CHINA
                    val dayFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
                    val shortFormat: DateFormat = SimpleDateFormat("MM-dd", locale)
                    // Today and yesterday are formatted once per call in the default time zone, so
                    // comparing yyyy-MM-dd strings matches calendar days, not 24-hour spans.
                    val today = dayFormat.format(Date())
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DAY_OF_YEAR, -1)
                    val yesterday = dayFormat.format(calendar.time)
                    // LinkedHashMap keeps days in the order they first appear in list, and items
                    // keep list order within each day.
                    val byDay = LinkedHashMap<String, MutableList<FootprintGoods>>()
                    for (goods in list) {
                        val day = dayFormat.format(Date(goods.timestamp))
                        byDay.getOrPut(day) { ArrayList() }.add(goods)
                    }
                    val result = ArrayList<FootprintDayGroup>(byDay.size)
                    for ((day, items) in byDay) {
                        val title = when (day) {
                            today -> "今天"
                            yesterday -> "昨天"
                            else -> shortFormat.format(dayFormat.parse(day)!!)
                        }
                        result.add(FootprintDayGroup(title, items))
                    }
                    result
                }
                val items = adapter.items
                // The adapter's own list is refilled in place rather than replaced.
                items.clear()
                items.addAll(groups)
                adapter.notifyDataSetChanged()
                return Unit
            }
            6 -> {
                val index = arg as Int
                val child = (target as GoodsDetailActivity).requireBinding().goodsSizeGroup.getChildAt(index)
                // getChildAt gives null for an index outside the group, and the safe cast also
                // gives null for a child that is not a RadioButton.
                return child as? RadioButton
            }
            7 -> {
                (target as DialogAddActivityBinding).etDate.setText(arg as String)
                return Unit
            }
            8 -> {
                val info = arg as MemberUserInfo?
                val layout = target as MineUserLayout
                if (info == null) {
                    // With no user info, only the logged-out view is shown and the rest is
                    // skipped.
                    layout.showLoggedOut()
                } else {
                    ImageLoader.load(
                        layout.avatarView,
                        info.avatar,
                        ContextCompat.getDrawable(layout.context, Drawables.ic_launcher)
                    )
                    layout.nicknameView.text = info.nickname
                    val openVipView = layout.openVipView
                    val expireView = layout.memberExpireView
                    if (info.isVip) {
                        // -1 marks a permanent membership; any other value is formatted as epoch
                        // milliseconds with the layout's date pattern.
                        expireView.text = if (info.memberExpireTimeInLong == -1L) {
                            "会员到期日：永久"
                        } else {
                            SimpleDateFormat(layout.expireDatePattern, Locale.CHINA)
                                .format(info.memberExpireTimeInLong)
                        }
                        // Only style 0 toggles the open-VIP view; other styles leave its
                        // visibility unchanged.
                        if (layout.styleType == 0) {
                            openVipView.visibility = View.GONE
                        }
                    } else {
                        expireView.text = layout.notVipText
                        if (layout.styleType == 0) {
                            openVipView.visibility = View.VISIBLE
                        }
                    }
                }
                return Unit
            }
            else -> {
                (target as QMUIBottomSheet).dismiss()
                // Any caseId outside 0 to 8 dismisses the target bottom sheet.
                return Unit
            }
        }
    }
}
