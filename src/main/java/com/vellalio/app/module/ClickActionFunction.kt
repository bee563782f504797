/*
 * Routes two-argument callbacks for several unrelated screens through one class. The constructor
 * fixes the kind, and invoke casts both arguments and the target to the types that kind expects
 * before acting. Most kinds push results into a fragment's view model or views. Two kinds wire
 * listeners onto a bottom sheet's binding, and kind 4 works as a district-name comparator. Kind 9
 * hands its own target on to the confirm listener, so that target must itself be an instance of
 * this class.
 */
package com.vellalio.app.module

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.services.district.DistrictItem
import com.vellalio.ywxsppftg.data.bean.MapLocation
import com.vellalio.ywxsppftg.databinding.DialogAddActivityBinding
import com.vellalio.ywxsppftg.databinding.DialogDeleteBinding
import com.vellalio.ywxsppftg.databinding.DialogSelectHourMinuteBinding
import com.vellalio.ywxsppftg.module.act.ActivityFragment
import com.vellalio.ywxsppftg.module.act.ActivityItem
import com.vellalio.ywxsppftg.module.act.ItemComparator
import com.vellalio.ywxsppftg.module.budget.BudgetFragment
import com.vellalio.ywxsppftg.module.budget.BudgetItemType
import com.vellalio.ywxsppftg.module.logistics.ParcelActionClickListener
import com.vellalio.app.module.order.DismissClickListener
import com.vellalio.app.module.paynow.DistrictAdapter
import com.vellalio.app.module.paynow.selectmap.SelectMapFragment
import com.vellalio.studyplan.module.schedule.ScheduleFragment
import com.vellalio.app.module.search.SearchFragment
import action.ClickAction
import dialog.SheetDialog
import model.HomeEntry
import kotlin.jvm.internal.Ref
import java.text.Collator
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt

// Two-argument callback shared by several screens; [kind] selects the behaviour and [target] its receiver.
class ClickActionFunction(val kind: Int, val target: Any) : Function2<Any?, Any?, Any?> {
    /**
     * The casts to List<DistrictItem> and Ref.ObjectRef<DistrictAdapter?> cannot be checked at
     * runtime because of type erasure, so the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // No branch checks types before casting, so a caller passing arguments or a target of the
        // wrong type for its kind gets a ClassCastException. Kinds outside 0 to 9 fall through to
        // the last branch.
        when (kind) {
            0 -> { // home stage clicked
                val stage = p1 as HomeEntry
                val pos = p2 as Int
                val fragment = target as HomeFragment
                val activity = fragment.requireActivity()
                // This matches kind 6 except for the fragment type and the MultiActionFunction
                // kind passed along.
                com.vellalio.studyplan.module.schedule.SubTaskSheet.show(activity, stage, MultiActionFunction(0, fragment, stage))
            }
            // The title is trimmed and the amount must be positive. "  Run " with 1500 adds "Run",
            // while an all-space title or an amount of 0 adds nothing. The view model then
            // receives a new sorted list rather than a changed one.
            1 -> { // add activity
                val title = p1 as String
                val amount = p2 as Long
                val viewModel = (target as ActivityFragment).viewModel
                // 清理文本（去除前后空格）
                val cleanTitle = title.trim()

                // 验证标题和数值
                if (cleanTitle.isNotEmpty() && amount > 0) {
                    // 获取当前列表
                    val currentList = viewModel.mutableActivities.value ?: emptyList()

                    // 生成新事件
                    val newItem = ActivityItem(
                        id = UUID.randomUUID().toString(),
                        title = cleanTitle,
                        targetMillis = amount
                    )

                    // 更新LiveData（排序后）
                    viewModel.mutableActivities.value = (currentList + newItem)
                        .sortedWith(ItemComparator())
                }
            }
            // If no budget item has this type, nothing changes. Otherwise the value is clamped to
            // the item's range and rounded to one decimal. With a range of 0 to 10, 3.46 becomes
            // 34.6, rounds to 35 and is stored as 3.5, while 12 is clamped to 10.0.
            2 -> { // budget value changed
                val type = p1 as BudgetItemType
                val value = p2 as Float
                val viewModel = (target as BudgetFragment).viewModel
                // 找到目标项并更新值
                viewModel.budgetItems.find { it.type == type }?.let {
                    // 确保值在有效范围内
                    val validValue = value.coerceIn(it.min, it.max)
                    // 保留1位小数
                    val roundedValue = (validValue * 10).roundToInt() / 10f

                    // 更新值并通知变化
                    if (it.value != roundedValue) {
                        // The value is written and the summary recomputed only when the rounded
                        // value actually differs, so entering the same value again does no work.
                        it.value = roundedValue
                        viewModel.updateSummary()
                    }
                }
            }
            3 -> { // district list loaded
                val districtItems = p1 as List<DistrictItem>
                val hasNextLevel = p2 as Boolean
                // The adapter is read from a shared mutable holder when the callback runs. If the
                // holder is still null, the loaded list is dropped.
                val adapter = (target as Ref.ObjectRef<DistrictAdapter?>).element

                if (adapter != null) {
                    adapter.items = districtItems
                    // The whole list is replaced, so every row is rebound.
                    adapter.notifyDataSetChanged()
                }
            }
            4 -> { // compare districts by name
                val dist1 = p1 as DistrictItem
                val dist2 = p2 as DistrictItem
                val name1 = dist1.name
                val name2 = dist2.name
                // Returns the collator's negative, zero or positive result; this is the only
                // branch that returns something other than Unit.
                return (target as Collator).compare(name1, name2)
            }
            5 -> { // map location picked
                val location = p1 as MapLocation
                val position = p2 as Int
                val name = location.name
                val fragment = target as SelectMapFragment
                // The selection and the picked flag are stored even when the map is not ready;
                // only the camera move depends on the map.
                fragment.viewModel.selectedLocation.value = location
                fragment.hasPickedLocation = true
                val map = fragment.aMap
                if (map != null) {
                    val latitude = location.latitude
                    val longitude = location.longitude
                    // Animates the camera to the chosen point at zoom level 16.
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 16f))
                }
            }
            6 -> { // schedule stage clicked
                val stage = p1 as HomeEntry
                val position = p2 as Int
                val fragment = target as ScheduleFragment
                val activity = fragment.requireActivity()
                com.vellalio.studyplan.module.schedule.SubTaskSheet.show(activity, stage, MultiActionFunction(1, fragment, stage))
            }
            7 -> { // delete dialog setup
                val cancelBtn = p1 as DialogDeleteBinding
                val dialog = p2 as SheetDialog
                // Cancel only dismisses the sheet, while the confirm button's listener is built
                // from the search fragment and the same sheet.
                cancelBtn.cancel.setOnClickListener(DismissClickListener(dialog, 1))
                cancelBtn.sure.setOnClickListener(
                    com.google.android.material.snackbar.a_2(3, target as SearchFragment, dialog)
                )
            }
            8 -> { // time picked
                val hour = p1 as String
                val minute = p2 as String
                val targetBinding = target as DialogAddActivityBinding
                // Non-numeric parts fall back to 0, and each part is zero-padded to two digits.
                // "7" and "5" give "07:05", and "x" with "30" gives "00:30".
                targetBinding.etTime.setText(String.format(
                    Locale.CHINA,
                    "%02d:%02d",
                    hour.toIntOrNull() ?: 0,
                    minute.toIntOrNull() ?: 0
                ))
            }
            9 -> { // hour/minute dialog setup
                val bindingDialog = p1 as DialogSelectHourMinuteBinding
                val dialog = p2 as SheetDialog
                bindingDialog.tvTitle.text = "时分选择"

                // Wheel entries are unpadded strings such as "7", the same form that kind 8 parses
                // and pads.
                bindingDialog.wheelHour.setData((0..23).map { it.toString() })
                bindingDialog.wheelHour.setDefaultPosition(0)

                bindingDialog.wheelMinute.setData((0..59).map { it.toString() })
                bindingDialog.wheelMinute.setDefaultPosition(0)
                bindingDialog.tvCancel.setOnClickListener(DismissClickListener(dialog, 4))
                // Confirm receives the binding, the sheet and this target, so the picked hour and
                // minute can reach another ClickActionFunction.
                bindingDialog.tvConfirm.setOnClickListener(
                    ParcelActionClickListener(5, bindingDialog, target as ClickActionFunction, dialog)
                )
            }
            else -> { // list loaded, run the stored action
                // Both arguments are cast, but only the stored action runs.
                val items = p1 as List<*>
                val state = p2 as Boolean
                (target as ClickAction)()
            }
        }
        // Every branch except kind 4 ends here and returns Unit.
        return Unit
    }
}
