/*
 * Binds the schedule fragment layout to a page so that two text views act as reset and finish
 * buttons. Only the page setter marks mDirtyFlags and requests a rebind; the view model is only
 * stored, and no fields are observed. executeBindings attaches both click listeners on a full
 * pass, and each click is dispatched by source id to _internalCallbackOnClick, which reads the
 * page at click time.
 */
package com.vellalio.ywxsppftg.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallbackHandler
import progress.DefaultStudyPlan
import com.valvovik.base.util.ViewBindingUtils
import com.vellalio.studyplan.module.schedule.ScheduleFragment
import com.vellalio.studyplan.module.schedule.ScheduleViewModel
import listener.BindingClickListener
import res.R
import app.support.ShopProgressStore

class FragmentScheduleBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : FragmentScheduleBinding(bindingComponent, root, 0, bindings[4] as LinearLayout, bindings[3] as RecyclerView, bindings[2] as TextView, bindings[1] as TextView), ClickCallbackHandler {
    /**
     * Bits are 0x1 page set and 0x4 full rebind; all bits start set until invalidateAll stores
     * 0x4.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout
    private val mCallback1: View.OnClickListener
    private val mCallback2: View.OnClickListener

    constructor (bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        tvFinish.setTag(null)
        tvReset.setTag(null)
        setRootTag(root)
        // Ids 1 and 2 select the reset and finish branches; executeBindings gives 1 to tvReset and
        // 2 to tvFinish.
        mCallback1 = BindingClickListener(this, 1)
        mCallback2 = BindingClickListener(this, 2)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            9 -> {
                setPage(variable as ScheduleFragment?)
            }
            12 -> {
                setViewModel(variable as ScheduleViewModel?)
            }
            else -> return false
        }
        return true
    }

    override fun setPage(Page: ScheduleFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: ScheduleViewModel?) {
        // Stores the reference without setting a dirty bit or requesting a rebind; no binding step
        // reads it.
        mViewModel = ViewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // With zero observed fields, nothing can report a change.
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // A page change (0x1) needs no view update, since the click handlers read mPage when
        // clicked.
        if ((dirtyFlags and 0x4L) != 0L) {

            ViewBindingUtils.setClickListenerIfNotNull(tvFinish, mCallback2)
            ViewBindingUtils.setClickListenerIfNotNull(tvReset, mCallback1)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        when (sourceId) {
            1 -> {
                val page = mPage
                run {
                    if (page != null) {
                        // Uses the page's own viewModel property, not the one passed to
                        // setViewModel.
                        val viewModel = page.viewModel

                        // reset the stored progress and publish it
                        val newProgress = DefaultStudyPlan.create()
                        // The fresh default plan is persisted through ShopProgressStore before
                        // being set on progress, and finishedFlag is then cleared.
                        ShopProgressStore.saveProgress(viewModel.app, newProgress)
                        viewModel.progress.value = newProgress
                        viewModel.finishedFlag.value = false
                        // requireActivity throws if the fragment is not attached; here it only
                        // supplies the toast context.
                        Toast.makeText(page.requireActivity(), "进度已重置", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            2 -> {
                val page = mPage
                run {
                    if (page != null) {
                        // The finish click only shows a toast and changes no stored state.
                        Toast.makeText(page.requireActivity(), "恭喜，全部学习已完成！", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray

        init {
            // Maps rv_schedule and ll_bottom to array indices 3 and 4, which the primary
            // constructor casts to RecyclerView and LinearLayout.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.rv_schedule, 3)
            sViewsWithIds.put(R.id.ll_bottom, 4)
        }
    }

}
