/*
 * Fills one of two dialog layouts depending on settingType. With 0 it turns the city-picker
 * binding into a drill-down list of districts. Any other value fills the task sheet with an
 * entry's title, its brief and one row per subtask. The constructor arguments are untyped and are
 * cast per branch, so callers must pass the matching types or the casts throw. In the city branch,
 * the adapter reference and the selectedItems list are shared with PayNowSearchCallback and
 * LocationResultHandler across each later search.
 */
package com.vellalio.app.module.paynow

import android.app.Dialog
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.district.DistrictItem
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.vellalio.studyplan.module.schedule.SubTaskSheet
import com.vellalio.ywxsppftg.databinding.DialogSelectCityBinding
import com.vellalio.ywxsppftg.databinding.DialogTaskBinding
import com.vellalio.ywxsppftg.databinding.ItemSubTaskBinding
import com.vellalio.studyplan.module.schedule.ScheduleClickHandler
import model.HomeEntry
import model.SubTask
import dialog.SheetDialog
import java.text.Collator
import kotlin.jvm.internal.Ref

/**
 * 根据 settingType 分别填充 DialogSelectCityBinding（城市选择）
 * 和 DialogTaskBinding（任务）两种对话框的内容.
 */
class DialogActionHandler(
    private val arg1: Any?,
    private val arg2: Any?,
    private val mList: List<Any?>,
    private val mListener: Function1<Any?, Any?>,
    private val settingType: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(binding: Any?, dialog: Any?) {
        when (settingType) {
            0 -> {
                binding as DialogSelectCityBinding
                dialog as Dialog?
                val adapterRef = Ref.ObjectRef<DistrictAdapter?>()
                // This is an unchecked cast. PayNowSearchCallback adds each tapped district to
                // this same list, so the caller's list ends up holding the picks.
                val selectedItems = mList as ArrayList<DistrictItem>
                val onResult = mListener as PayNowInputCallback
                val fragment = arg1 as Fragment
                val collator = arg2 as Collator?
                val itemClickListener: PayNowSearchCallback =
                    PayNowSearchCallback(
                        selectedItems,
                        fragment,
                        collator,
                        binding,
                        onResult,
                        dialog,
                        adapterRef
                    )
                adapterRef.element = DistrictAdapter(itemClickListener)
                binding.rvCityList.layoutManager = LinearLayoutManager(fragment.requireContext())
                binding.rvCityList.adapter = adapterRef.element

                binding.cancel.setOnClickListener {
                    dialog?.dismiss()
                }

                // When selectedItems starts empty, the title shows only the prompt.
                SelectCityTitle.renderTitle(binding, selectedItems)

                // 首次查询全国（100000）下的省级区划
                val searchListener = DistrictSearchListener({ list: List<DistrictItem>, _: Boolean ->
                    adapterRef.element?.let {
                        // This first listener ignores the Boolean argument and always replaces the
                        // list, unlike the LocationResultHandler used for deeper levels. The
                        // collator!! it receives throws if arg2 was null.
                        it.items = list
                        it.notifyDataSetChanged()
                    }
                }, collator!!)
                val search = DistrictSearch(fragment.requireContext())
                val query = DistrictSearchQuery()
                query.keywords = "100000"
                // subDistrict = 1 asks only for the direct children of the keyword's district, so
                // each search moves down one level.
                query.subDistrict = 1
                search.query = query
                search.setOnDistrictSearchListener(searchListener)
                // The search is asynchronous, so the list stays empty until the listener fires.
                search.searchDistrictAsyn()
            }

            else -> {
                // Every settingType other than 0 lands here. In this case arg1 must be a
                // HomeEntry, arg2 a FragmentActivity, and every mList element a SubTask.
                binding as DialogTaskBinding
                dialog as SheetDialog

                binding.apply {
                    tvTitle.text = (arg1 as HomeEntry).title

                    // arg1 is smart-cast to HomeEntry by the cast two lines up, which works
                    // because it is a private val.
                    tvContent.text = arg1.brief

                    val inflater = LayoutInflater.from(arg2 as FragmentActivity)

                    this@DialogActionHandler.mList.forEachIndexed { i, it ->
                        it as SubTask
                        // The row is inflated with attachToRoot false and then added to llTaskList
                        // explicitly below.
                        val holder = ItemSubTaskBinding.inflate(inflater, llTaskList, false)
                        SubTaskSheet.bindRow(mList, i, holder)
                        val clickHandler = ScheduleClickHandler(mList, i, holder)
                        holder.root.setOnClickListener(clickHandler)
                        // One handler instance serves both the whole row and its check icon, so
                        // both taps act on index i.
                        holder.ivCheck.setOnClickListener(clickHandler)
                        llTaskList.addView(holder.root)
                    }

                    ivDelete.setOnClickListener {
                        dialog.dismiss()
                    }

                    tvSure.setOnClickListener {
                        // Confirm hands the whole mList back, with whatever changes the row
                        // handlers made, and then dismisses. The close icon dismisses without
                        // calling mListener.
                        mListener(mList)
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
