/*
 * Binds the home fragment's views to a HomeFragment page. It observes no LiveData, so the only
 * dirty bits are the page bit and full invalidation. executeBindings gives four text views click
 * actions that are created once, kept in fields and pointed at the current page on each pass.
 * tvAction and tvDetail get fixed listeners that route through _internalCallbackOnClick: the first
 * opens a sheet for the page's current task and the second starts FragmentAttachActivity naming
 * the schedule fragment. The constructor ends with invalidateAll so that the first pass sets
 * everything.
 */
package com.vellalio.ywxsppftg.databinding

import adapters.ViewAdapters
import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.res.R
import listener.BindingClickListener as OnClickListener
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.LifecycleActivityUtils
import com.valvovik.base.util.ViewBindingUtils
import com.vellalio.app.module.HomeFragment
import com.vellalio.app.module.MultiActionFunction
import callback.ClickCallbackHandler

/*
 * Dirty flags: 0x1 page, 0x2 invalidate all
 */
class FragmentHomeBindingImpl : FragmentHomeBinding, ClickCallbackHandler {
    /**
     * Action objects kept across passes; executeBindings sets their page again on each pass
     * instead of building new ones.
     */
    private var mPageToActivityFragmentComDalrotixViewxAdaptersOnClickActionX: OpenActivityAction? = null
    private var mPageToBudgetFragmentComDalrotixViewxAdaptersOnClickActionX: OpenBudgetAction? = null
    private var mPageToProfitFragmentComDalrotixViewxAdaptersOnClickActionX: OpenProfitAction? = null
    private var mPageToRoiFragmentComDalrotixViewxAdaptersOnClickActionX: OpenRoiAction? = null
    /**
     * Starts at -1 so a binding is pending until the constructor's invalidateAll sets the flags to
     * 0x2.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mCallback7: View.OnClickListener?
    private val mCallback8: View.OnClickListener?

    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            // Only id 9, the page, is accepted; any other id returns false.
            9 -> setPage(value as HomeFragment?)
            else -> return false
        }
        return true
    }
    /**
     * Always returns false because the layout observes no fields, which matches the 0 passed to
     * the super constructor.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }
    override fun setPage(Page: HomeFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }
    public override fun executeBindings() {
        val executependingMessageProtected: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page = mPage
        // Mask 0x3 means the page changed or this is a full pass. For example, after invalidateAll
        // the flags are 0x2, and 0x2 and 0x3 is non-zero, so the actions are bound.
        val pageDirtyFlags = executependingMessageProtected and 0x3L
        var profitAction: OpenProfitAction? = null
        var budgetAction: OpenBudgetAction? = null
        var roiAction: OpenRoiAction? = null
        var activityAction: OpenActivityAction? = null
        // With a null page all four actions stay null, and the four text views are then given null
        // actions.
        if (pageDirtyFlags != 0L && page != null) {
            // reuse the click actions, pointing them at the current page
            profitAction = this.mPageToProfitFragmentComDalrotixViewxAdaptersOnClickActionX
            if (profitAction == null) {
                profitAction = OpenProfitAction()
                this.mPageToProfitFragmentComDalrotixViewxAdaptersOnClickActionX = profitAction
            }
            profitAction.page = page
            budgetAction = this.mPageToBudgetFragmentComDalrotixViewxAdaptersOnClickActionX
            if (budgetAction == null) {
                budgetAction = OpenBudgetAction()
                this.mPageToBudgetFragmentComDalrotixViewxAdaptersOnClickActionX = budgetAction
            }
            budgetAction.page = page
            roiAction = this.mPageToRoiFragmentComDalrotixViewxAdaptersOnClickActionX
            if (roiAction == null) {
                roiAction = OpenRoiAction()
                this.mPageToRoiFragmentComDalrotixViewxAdaptersOnClickActionX = roiAction
            }
            roiAction.page = page
            activityAction = this.mPageToActivityFragmentComDalrotixViewxAdaptersOnClickActionX
            if (activityAction == null) {
                activityAction = OpenActivityAction()
                this.mPageToActivityFragmentComDalrotixViewxAdaptersOnClickActionX = activityAction
            }
            activityAction.page = page
        }
        // mboundView3 gets the budget action, mboundView4 the ROI action, mboundView5 the profit
        // action and mboundView6 the activity action.
        if (pageDirtyFlags != 0L) {
            ViewAdapters.setClickAction(this.mboundView3, budgetAction)
            ViewAdapters.setClickAction(this.mboundView4, roiAction)
            ViewAdapters.setClickAction(this.mboundView5, profitAction)
            ViewAdapters.setClickAction(this.mboundView6, activityAction)
        }
        // The two fixed listeners never change, so they are attached only on a full pass.
        if ((executependingMessageProtected and 0x2L) != 0L) {
            ViewBindingUtils.setOnClick(this.tvAction, mCallback7)
            ViewBindingUtils.setOnClick(this.tvDetail, mCallback8)
        }
    }
    /**
     * Both branches do nothing while mPage is null. Branch 1 also does nothing without a current
     * task; otherwise it passes the host activity, that task and a MultiActionFunction built from
     * 0, the page and the task to SubTaskSheet.show.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                val page = mPage
                if (page != null) {
                    val actionData = page.currentTask
                    if (actionData != null) {
                        val activity = page.requireActivity()
                        com.vellalio.studyplan.module.schedule.SubTaskSheet.show(activity, actionData, MultiActionFunction(0, page, actionData))
                    }
                }
            }
            2 -> {
                val page = mPage
                if (page != null) {
                    // open the schedule fragment inside FragmentAttachActivity
                    val context = LifecycleActivityUtils.getContext(page)
                    val intent = Intent(context, FragmentAttachActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("fragmentClass",
                            "com.vellalio.studyplan.module.schedule.ScheduleFragment")
                    intent.putExtras(bundle)
                    page.startActivity(intent, null)
                }
            }
        }
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * tv_percent and rv_progress carry no binding tag, so they are found by id and placed in
         * slots 7 and 8.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.tv_percent, 7)
            put(R.id.rv_progress, 8)
        }
    }
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))

    /**
     * 9 slots; slots 1, 2, 7 and 8 go to the superclass views, and 0 is the number of observed
     * fields.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0,
            bindings[8] as RecyclerView, bindings[1] as TextView, bindings[2] as TextView, bindings[7] as TextView) {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.tag = null
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.tag = null
        this.tvAction.tag = null
        this.tvDetail.tag = null
        setRootTag(root)
        // listeners
        mCallback7 = OnClickListener(this, 1)
        // mCallback7 carries id 1 (the task sheet) and mCallback8 carries id 2 (the schedule
        // screen); both exist before invalidateAll schedules the first full pass.
        mCallback8 = OnClickListener(this, 2)
        invalidateAll()
    }
}
