/*
 * Binds the logistics fragment layout to a page and a LogisticsViewModel2, showing either a list
 * or an empty-state text and wiring one click target. Setters and a LiveData observer OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings later swaps the flags to zero and
 * applies only the work those bits select. The view model's isEmpty LiveData sits in observer slot
 * 0, so its changes come back through onFieldChange; clicks reach _internalCallbackOnClick through
 * BindingClickListener.
 */
package com.vellalio.ywxsppftg.databinding

import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallbackHandler
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.LifecycleActivityUtils
import com.valvovik.base.util.ViewBindingUtils
import com.vellalio.ywxsppftg.module.logistics.LogisticsFragment
import com.vellalio.ywxsppftg.module.logistics.LogisticsViewModel2
import com.qmuiteam.qmui.layout.QMUILinearLayout
import listener.BindingClickListener

class FragmentLogisticsBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : FragmentLogisticsBinding(bindingComponent, root, 1, bindings[2] as TextView, bindings[3] as RecyclerView), ClickCallbackHandler {
    /**
     * Starts with every bit set until init stores 0x8; bits are 0x1 isEmpty changed, 0x2 page set,
     * 0x4 view model set, 0x8 full rebind.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout
    private val mboundView1: QMUILinearLayout
    private val mCallback3: View.OnClickListener

    constructor (bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    init {
        this.emptyView.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as QMUILinearLayout
        mboundView1.setTag(null)
        this.recyclerView.setTag(null)
        setRootTag(root)
        // Source id 1 is handed back to _internalCallbackOnClick; it is created before
        // invalidateAll so the first binding pass can attach it.
        mCallback3 = BindingClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits collapse to 0x8; because 0xd includes 0x8,
            // the next pass still recomputes visibility and reattaches the click listener.
            mDirtyFlags = 0x8L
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
                setPage(variable as LogisticsFragment?)
            }
            12 -> {
                setViewModel(variable as LogisticsViewModel2?)
            }
            else -> return false
        }
        return true
    }

    override fun setPage(Page: LogisticsFragment?) {
        mPage = Page
        synchronized(this) {
            // Bit 0x2 is never tested by executeBindings; the page is only read when a click
            // arrives.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: LogisticsViewModel2?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * @return true if the field data was obsolete when it was set.
     */
    private fun onChangeViewModelIsEmpty(ViewModelIsEmpty: LiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is where executeBindings registers isEmpty; any other slot reports no change.
            0 -> return onChangeViewModelIsEmpty(`object` as LiveData<Boolean?>?, fieldId)
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Copying and clearing under the lock lets changes arriving mid-pass set fresh bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelIsEmptyGetValue = false
        var viewModelGetIsEmptyViewRecyclerView = 0
        var viewModelIsEmptyGetViewRecyclerView = 0
        var viewModelIsEmpty: LiveData<Boolean>? = null
        val viewModel = mViewModel
        // 0xd covers the isEmpty, view-model and full-rebind bits, so a page change alone skips
        // this block.
        if ((dirtyFlags and 0xdL) != 0L) {


            // read viewModel.isEmpty
            viewModelIsEmpty = if (viewModel != null) viewModel.isEmpty else null
            // Moves the observer to the current LiveData, or drops it when the view model is null,
            // so later isEmpty updates set bit 0x1.
            updateLiveDataRegistration(0, viewModelIsEmpty)


            // read viewModel.isEmpty.getValue()
            viewModelIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsEmpty?.value)
            if ((dirtyFlags and 0xdL) != 0L) {
                if (viewModelIsEmptyGetValue) {
                    dirtyFlags = dirtyFlags or 0x20L
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }


            // read viewModel.isEmpty.getValue() ? View.GONE : View.VISIBLE
            viewModelIsEmptyGetViewRecyclerView = if (viewModelIsEmptyGetValue) View.GONE else View.VISIBLE
            // read viewModel.isEmpty.getValue() ? View.VISIBLE : View.GONE
            viewModelGetIsEmptyViewRecyclerView = if (viewModelIsEmptyGetValue) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            // The listener object never changes, so it is attached only on a full rebind.
            ViewBindingUtils.setClickListenerIfNotNull(this.mboundView1, this.mCallback3)

        }
        if ((dirtyFlags and 0xdL) != 0L) {
            ViewBindingUtils.setVisibilityValue(viewModelGetIsEmptyViewRecyclerView, this.emptyView)
            ViewBindingUtils.setVisibilityValue(viewModelIsEmptyGetViewRecyclerView, this.recyclerView)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        val page = mPage
        if (page != null) {
            val defaultPanelId = FragmentAttachActivity.DEFAULT_PANEL_ID
            val pageContext1 = LifecycleActivityUtils.getContext2(page)
            // opens the search page inside FragmentAttachActivity
            val intent = Intent(pageContext1, FragmentAttachActivity::class.java)
            val bundle = Bundle()
            // The started activity receives the fragment class name as a String under the key
            // fragmentClass.
            bundle.putSerializable("fragmentClass", "com.vellalio.app.module.search.SearchFragment")
            intent.putExtras(bundle)
            page.startActivity(intent, null)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds : SparseIntArray? = null
    }

}
