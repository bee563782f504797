/*
 * Binds the search screen's views to a SearchViewModel, a CollectGoodsViewModel and the
 * SearchActivity page. Setting one of those variables, or a change in one of four observed
 * LiveData fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose masks overlap them. Text typed into the
 * input field is handled by an inverse listener, and three fixed click callbacks route through
 * _internalCallbackOnClick to change the view model. The constructor ends with invalidateAll so
 * that the first pass sets every view.
 */
package com.vellalio.ywxsppftg.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.res.AppResources
import app.res.R
import listener.BindingClickListener as OnClickListener
import com.valvovik.base.util.ViewBindingUtils
import com.vellalio.ywxsppftg.data.bean.Goods
import com.vellalio.mall.module.shop.CollectGoodsViewModel
import com.vellalio.mall.module.shop.search.clearHistoryAndReset
import com.vellalio.mall.module.shop.search.SearchActivity
import com.vellalio.mall.module.shop.search.SearchItemClickListener
import com.vellalio.mall.module.shop.search.SearchViewModel
import com.vellalio.ywxsppftg.view.SourceTabLayout
import kotlinx.coroutines.launch
import callback.ClickCallbackHandler

/*
 * Dirty flags:
 * 0x1 vm.editMode, 0x2 vm.goodsList, 0x4 vm.inputKeyword, 0x8 vm.searchHistoryList,
 * 0x10 vm, 0x20 collectVm, 0x40 page, 0x80 invalidate all
 */
class ActivitySearchBindingImpl : ActivitySearchBinding, ClickCallbackHandler {
    /**
     * Built with index 0 and attached as the text watcher of inputEditText only on a full pass
     * (mask 0x80), since this one instance serves for the binding's whole lifetime.
     */
    private var inputEditTextandroidTextAttrChanged: InverseBindingListener? = InverseTextListener(this, 0)
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x80.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: ImageView
    private val mboundView7: RecyclerView
    private val mboundView8: TextView
    private val mboundView9: RecyclerView
    /**
     * Fixed click listeners built once in the constructor; the id each carries picks the branch in
     * _internalCallbackOnClick: mCallback4 carries 1, mCallback5 carries 2 and mCallback6 carries
     * 3.
     */
    private val mCallback6: View.OnClickListener?
    private val mCallback4: View.OnClickListener?
    private val mCallback5: View.OnClickListener?

    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Variable id 13 is the view model, 2 is the collect view model and 9 is the page; any
        // other id returns false, telling the caller the value was not taken.
        when (variableId) {
            13 -> setVm(value as SearchViewModel?)
            2 -> setCollectVm(value as CollectGoodsViewModel?)
            9 -> setPage(value as SearchActivity?)
            else -> return false
        }
        return true
    }
    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0 editMode,
     * 1 goodsList, 2 inputKeyword, 3 searchHistoryList), and the result says whether a rebind is
     * needed.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                onChangeVmEditMode(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                onChangeVmGoodsList(`object` as MutableLiveData<List<Goods>>?, fieldId)
            }
            2 -> {
                onChangeVmInputKeyword(`object` as MutableLiveData<String>?, fieldId)
            }
            3 -> {
                onChangeVmSearchHistoryList(`object` as LiveData<List<String>>?, fieldId)
            }
            else -> false
        }
    }
    /**
     * Only fieldId 0, a change of the LiveData value itself, marks bit 0x1; any other field id
     * leaves the flags alone and returns false. The three handlers below follow the same rule with
     * bits 0x2, 0x4 and 0x8.
     */
    private fun onChangeVmEditMode(Vm_EditMode: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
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
    private fun onChangeVmGoodsList(Vm_GoodsList: MutableLiveData<List<Goods>>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmInputKeyword(Vm_InputKeyword: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmSearchHistoryList(Vm_SearchHistoryList: LiveData<List<String>>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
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
    /**
     * Replaces the flags instead of ORing into them. 0x80 is part of every mask tested in
     * executeBindings, so this bit alone refreshes every view and also attaches the listeners that
     * are set only on a full pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }
    /**
     * Each variable setter stores its value and ORs in its own bit, so bits already pending are
     * kept. It then notifies observers of that variable id and schedules a rebind.
     */
    override fun setPage(Page: SearchActivity?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }
    override fun setVm(Vm: SearchViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }
    override fun setCollectVm(CollectVm: CollectGoodsViewModel?) {
        this.mCollectVm = CollectVm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }
    public override fun executeBindings() {
        // Reads and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        val executependingMessageProtected: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val vm = mVm
        val collectVm = mCollectVm
        val page = mPage

        // vm.searchHistoryList and the variables of its items
        val vmHistoryVariables = if ((executependingMessageProtected and 0xd8L) != 0L) vm?.historyVariables else null
        // Mask 0xd8 covers searchHistoryList, vm, page and a full pass. Registering slot 3 again
        // on each pass keeps observation on whichever history LiveData the current vm holds; with
        // a null vm, null is passed and the history is null.
        val vmHistory = if ((executependingMessageProtected and 0xd8L) != 0L) {
            val searchHistoryList = vm?.searchHistoryList
            updateLiveDataRegistration(3, searchHistoryList)
            searchHistoryList?.value
        } else {
            null
        }

        // vm.editMode
        var vmEditModeGet = false
        var vmEditModeGet_1 = false
        // Mask 0x91 means the editMode bit, the vm bit or a full pass. safeUnbox turns a missing
        // value into false, so with no value mboundView4 and mboundView5 are hidden and
        // mboundView6 is shown.
        if ((executependingMessageProtected and 0x91L) != 0L) {
            val vmEditMode = vm?.editMode
            updateLiveDataRegistration(0, vmEditMode)
            vmEditModeGet = ViewDataBinding.safeUnbox(vmEditMode?.value)
            vmEditModeGet_1 = ViewDataBinding.safeUnbox(!vmEditModeGet)
        }

        // vm.goodsList
        val vmGoodsListGet = if ((executependingMessageProtected and 0xf2L) != 0L) {
            // goodsList is read under the wider mask 0xf2, which adds the page and collectVm bits,
            // because the goods adapter at the end must be rebound when only those change.
            val vmGoodsList = vm?.goodsList
            updateLiveDataRegistration(1, vmGoodsList)
            vmGoodsList?.value
        } else {
            null
        }
        var vmGoodsListIsEmpty = false
        var vmGoodsListNotEmpty = false
        // isEmpty falls back to false for a null list. For an empty list IsEmpty is true, so
        // mboundView8 is shown and mboundView9 is hidden; a list with one item gives the reverse.
        if ((executependingMessageProtected and 0x92L) != 0L) {
            vmGoodsListIsEmpty = vmGoodsListGet?.isEmpty() ?: false
            vmGoodsListNotEmpty = !vmGoodsListIsEmpty
        }

        // vm.inputKeyword
        var vmInputKeywordGet: String? = null
        var vmInputKeywordNotEmpty = false
        // Mask 0x94 reads inputKeyword again; a keyword such as "abc" makes clearInput visible,
        // and the same value is written into inputEditText.
        if ((executependingMessageProtected and 0x94L) != 0L) {
            val vmInputKeyword = vm?.inputKeyword
            updateLiveDataRegistration(2, vmInputKeyword)
            vmInputKeywordGet = vmInputKeyword?.value
            vmInputKeywordNotEmpty = !(vmInputKeywordGet?.isEmpty() ?: false)
        }

        val goodsDirtyFlags = executependingMessageProtected and 0xf2L
        val collectVmGoodsVariables = if (goodsDirtyFlags != 0L && collectVm != null) collectVm.goodsVariables else null

        var pageHistoryClickListener: SearchItemClickListener? = null
        var pageGoodsClickListener: SearchItemClickListener? = null
        // Page listeners are fetched only when their list is being rebound: the history listener
        // under 0xd8 and the goods listener under 0xf2. With a null page both stay null.
        if ((executependingMessageProtected and 0xfaL) != 0L) {
            if ((executependingMessageProtected and 0xd8L) != 0L && page != null) {
                pageHistoryClickListener = page.historyClickListener
            }
            if (goodsDirtyFlags != 0L && page != null) {
                pageGoodsClickListener = page.goodsClickListener
            }
        }

        if ((executependingMessageProtected and 0xc0L) != 0L) {
            ViewBindingUtils.setOnClick(this.clearInput, page)
            ViewBindingUtils.setOnClick(this.search, page)
        }
        if ((executependingMessageProtected and 0x94L) != 0L) {
            ViewBindingUtils.setVisible(this.clearInput, vmInputKeywordNotEmpty)
            TextViewBindingAdapter.setText(this.inputEditText, vmInputKeywordGet)
        }
        // Runs only on a full pass, because the inverse text watcher and the three fixed click
        // callbacks never change and so are attached once.
        if ((executependingMessageProtected and 0x80L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputEditTextandroidTextAttrChanged)
            ViewBindingUtils.setOnClick(this.mboundView4, mCallback4)
            ViewBindingUtils.setOnClick(this.mboundView5, mCallback5)
            ViewBindingUtils.setOnClick(this.mboundView6, mCallback6)
        }
        // mboundView4 and mboundView5 show in edit mode and mboundView6 shows outside it. With
        // callbacks 1 to 3, mboundView6 turns edit mode on, mboundView5 turns it off and
        // mboundView4 clears the history.
        if ((executependingMessageProtected and 0x91L) != 0L) {
            ViewBindingUtils.setVisible(this.mboundView4, vmEditModeGet)
            ViewBindingUtils.setVisible(this.mboundView5, vmEditModeGet)
            ViewBindingUtils.setVisible(this.mboundView6, vmEditModeGet_1)
        }
        if ((executependingMessageProtected and 0xd8L) != 0L) {
            ViewBindingUtils.bindAdapter(this.mboundView7, AppResources.LayoutIds.item_search_history, vmHistory, vmHistoryVariables, pageHistoryClickListener, null)
        }
        if ((executependingMessageProtected and 0x92L) != 0L) {
            ViewBindingUtils.setVisible(this.mboundView8, vmGoodsListIsEmpty)
            ViewBindingUtils.setVisible(this.mboundView9, vmGoodsListNotEmpty)
        }
        // The goods adapter gets the collect view model's goodsVariables and, as its only extra
        // view id, R.id.item_collect.
        if (goodsDirtyFlags != 0L) {
            ViewBindingUtils.bindAdapter(this.mboundView9, AppResources.LayoutIds.item_goods, vmGoodsListGet, collectVmGoodsVariables, pageGoodsClickListener,
                    listOf(R.id.item_collect))
        }
    }
    /**
     * Each branch does nothing while mVm is null. Branch 1 runs clearHistoryAndReset in the view
     * model's coroutine scope, so the work is cancelled when that scope is. Branches 2 and 3 set
     * editMode, which marks bit 0x1 through slot 0 and rebinds the three edit views.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                val vm = mVm
                if (vm != null) {
                    vm.viewModelScope.launch { clearHistoryAndReset(vm) }
                }
            }
            2 -> {
                val vm = mVm
                if (vm != null) {
                    vm.editMode.value = false
                }
            }
            3 -> {
                val vm = mVm
                if (vm != null) {
                    vm.editMode.value = true
                }
            }
        }
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Slot 10 of the bindings array holds the tab layout, which is found by its id rather than
         * by a binding tag.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.tab_layout, 10)
        }
    }

    /**
     * 11 slots: indexes 0 to 9 are the tagged views and index 10 is the tab layout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds))

    /**
     * 4 is the number of observed LiveData slots, matching local field ids 0 to 3. Setting each
     * tag to null removes the marker that mapBindings used to find the view.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 4,
            bindings[2] as ImageView, bindings[1] as EditText, bindings[3] as TextView, bindings[10] as SourceTabLayout) {
        this.clearInput.tag = null
        this.inputEditText.tag = null
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.tag = null
        this.mboundView6 = bindings[6] as ImageView
        this.mboundView6.tag = null
        this.mboundView7 = bindings[7] as RecyclerView
        this.mboundView7.tag = null
        this.mboundView8 = bindings[8] as TextView
        this.mboundView8.tag = null
        this.mboundView9 = bindings[9] as RecyclerView
        this.mboundView9.tag = null
        this.search.tag = null
        setRootTag(root)
        // listeners
        mCallback6 = OnClickListener(this, 3)
        // The listeners are created before invalidateAll, which schedules the first full pass that
        // attaches them.
        mCallback4 = OnClickListener(this, 1)
        mCallback5 = OnClickListener(this, 2)
        invalidateAll()
    }
}
