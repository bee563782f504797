/*
 * Binds a search screen's views to a SearchFragment page and a SearchViewModel through Android
 * data binding. Setters and LiveData change callbacks OR bits into a shared dirty mask under a
 * lock. executeBindings takes and clears that mask, reads only the LiveData values whose bits (or
 * the full-rebind bit) are set, re-registers observation of them, and pushes text, visibility and
 * click listeners to the views. Some bits are derived during that pass, such as 0x4000 or 0x2000
 * from initialLoading, and they steer later reads. Clicks on the add button and the clear image
 * come back through _internalCallbackOnClick with source ids 1 and 2.
 */
package com.vellalio.ywxsppftg.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import listener.BindingClickListener
import com.valvovik.base.base.GoodsClickListener
import com.valvovik.base.util.ViewBindingUtils
import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord
import com.vellalio.app.module.ClickActionFunction
import com.vellalio.app.module.search.AddParcelCoroutine
import com.vellalio.app.module.search.SearchFragment
import com.vellalio.app.module.search.SearchViewModel
import com.vellalio.order.utils.DingTalkResponse
import com.dalrotix.viewx.data.DialogConfig
import com.qmuiteam.qmui.layout.QMUIButton
import com.qmuiteam.qmui.layout.QMUILinearLayout
import dialog.DialogListenerWrapper
import dialog.SheetDialog
import callback.ClickCallbackHandler
import kotlinx.coroutines.launch
import app.res.ViewIds
import adapters.ViewAdapters
import toast.ToastUtil

/**
 * Implements ClickCallbackHandler so the BindingClickListener instances created in the constructor
 * can route clicks back here by integer source id.
 */
class FragmentSearchBindingImpl : FragmentSearchBinding, ClickCallbackHandler {

    /**
     * Bit map: 0x1 number, 0x2 recordList, 0x4 result, 0x8 initialLoading, 0x10 loading, 0x40
     * page, 0x80 viewModel, 0x100 full rebind. Starting at -1 sets every bit, but the
     * constructor's invalidateAll then replaces the mask with 0x100.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings fills an 11-slot array (indices 0 to 10); the private constructor below casts
     * each slot to its expected view type.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds))

    /**
     * The 5 passed to super is the count of observed local field ids, 0 to 4, which onFieldChange
     * dispatches on.
     */
    private constructor(component: DataBindingComponent?, root: View, osObjects: Array<Any>) : super(component, root, 5, osObjects[2] as EditText, osObjects[10] as FrameLayout, osObjects[9] as RecyclerView) {
        // Views are located through their tags during mapping; each tag is cleared afterwards so
        // the views are left without binding markers.
        input.tag = null
        rootFrame = osObjects[0] as FrameLayout
        rootFrame.tag = null
        titleView = osObjects[1] as TextView
        titleView.tag = null
        backView = osObjects[3] as TextView
        backView.tag = null
        resultLayout = osObjects[4] as QMUILinearLayout
        resultLayout.tag = null
        numberText = osObjects[5] as TextView
        numberText.tag = null
        addButton = osObjects[6] as QMUIButton
        addButton.tag = null
        emptyLayout = osObjects[7] as LinearLayout
        emptyLayout.tag = null
        clearImage = osObjects[8] as ImageView
        clearImage.tag = null
        searchHistoryRecy.tag = null
        setRootTag(root)
        // Source ids 1 and 2 must match the branches in _internalCallbackOnClick.
        addClickListener = BindingClickListener(this, 1)
        clearClickListener = BindingClickListener(this, 2)
        // Sets the mask to 0x100 and requests the first rebind, which installs the text watcher
        // and the add and clear click listeners.
        invalidateAll()
    }

    /**
     * Only state 0 counts as a value change: it marks bit 0x1 and returns true so a rebind is
     * scheduled. Any other state returns false and is ignored.
     */
    private fun onChangeViewModelNumber(viewModel: MutableLiveData<String>?, field: Int) = if (field == 0) {
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        true
    } else false

    private fun onChangeViewModelRecordList(viewModel: LiveData<List<SearchKeywordRecord>>?, field: Int) = if (field == 0) {
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        true
    } else false

    private fun onChangeViewModelInput(viewModel: MutableLiveData<String>?, field: Int) = if (field == 0) {
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
        true
    } else false

    private fun onChangeViewModelSearch(viewModel: MutableLiveData<Boolean>?, field: Int) = if (field == 0) {
        synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
        true
    } else false

    private fun onChangeViewModelIsResult(viewModel: MutableLiveData<Boolean>?, field: Int) = if (field == 0) {
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        true
    } else false

    /**
     * Any nonzero bit, including bits derived inside executeBindings, counts as pending.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        // Assigns instead of ORing, because 0x100 is tested by every group mask (0x181, 0x182,
        // 0x19f and so on), so each value is re-read anyway.
        synchronized(this) { mDirtyFlags = 0x100L }
        this.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, obj: Any?, state: Int): Boolean = when (localFieldId) {
        0 -> onChangeViewModelNumber(obj as MutableLiveData<String>?, state)
        1 -> onChangeViewModelRecordList(obj as LiveData<List<SearchKeywordRecord>>?, state)
        2 -> onChangeViewModelInput(obj as MutableLiveData<String>?, state)
        3 -> onChangeViewModelSearch(obj as MutableLiveData<Boolean>?, state)
        4 -> onChangeViewModelIsResult(obj as MutableLiveData<Boolean>?, state)
        else -> false
    }

    override fun setPage(page: SearchFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
        // 9 and 12 are the variable ids that setVariable also accepts for the page and the view
        // model.
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: SearchViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?) = when (variableId) {
        8 -> { setOnItemClick(variable as GoodsClickListener?); true }
        9 -> { setPage(variable as SearchFragment?); true }
        12 -> { setViewModel(variable as SearchViewModel?); true }
        else -> false
    }

    /**
     * Only stores the listener; no dirty bit is set and no rebind is requested here.
     */
    override fun setOnItemClick(onItemClick: GoodsClickListener?) { mOnItemClick = onItemClick }

    override fun executeBindings() {
        var flags: Long
        // The mask is copied and cleared under the same lock the setters use, so changes arriving
        // during this pass set fresh bits for the next pass.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        var localFinisher: SearchCloseClickListener? = null
        var listener2a: SearchFragmentFinisher? = null
        // Runs on a page change (0x40) or a full rebind (0x100), and only with a non-null page.
        // The two listener objects are cached and reused, and only their fragment is repointed.
        if (flags and 0x140L != 0L && page != null) {
            localFinisher = closeListener
            if (localFinisher == null) { localFinisher = SearchCloseClickListener(); closeListener = localFinisher }
            localFinisher.fragment = page
            listener2a = finisher
            if (listener2a == null) { listener2a = SearchFragmentFinisher(); finisher = listener2a }
            listener2a.fragment = page
        }
        var numberValue: String? = null
        var recordsLiveData: LiveData<List<SearchKeywordRecord>>? = null
        var records: List<SearchKeywordRecord>? = null
        var recordsEmpty = false
        var inputValue: String? = null
        var searchHasResults = false
        var notSearching = false
        var hasRecords = false
        // 0x19f is the union of every LiveData bit with 0x80 and 0x100, so the reads below are
        // skipped when only the page changed.
        if (flags and 0x19fL != 0L) {
            if (flags and 0x181L != 0L) {
                val searchTextLiveData = viewModel?.number
                updateLiveDataRegistration(0, searchTextLiveData)
                numberValue = searchTextLiveData?.value
            }
            if (flags and 0x182L != 0L) {
                recordsLiveData = viewModel?.recordList
                updateLiveDataRegistration(1, recordsLiveData)
                records = recordsLiveData?.value
                // A null list gives recordsEmpty false, so hasRecords becomes true; only a
                // present, empty list hides the clear image.
                recordsEmpty = records?.isEmpty() ?: false
                hasRecords = !recordsEmpty
            }
            if (flags and 0x184L != 0L) {
                val inputLiveData = viewModel?.result
                updateLiveDataRegistration(2, inputLiveData)
                inputValue = inputLiveData?.value
            }
            // initialLoading is also re-read when recordList (0x2) or loading (0x10) changed,
            // because the derived visibilities combine it with those values.
            if (flags and 0x19aL != 0L) {
                val searchLiveData = viewModel?.initialLoading
                updateLiveDataRegistration(3, searchLiveData)
                searchHasResults = ViewDataBinding.safeUnbox(searchLiveData?.value)
                // Derived bit 0x4000 (initialLoading true) triggers a second recordList read
                // below; 0x2000 marks the false case and is not tested afterwards.
                if (flags and 0x18aL != 0L) { flags = if (searchHasResults) flags or 0x4000L else flags or 0x2000L }
                if (flags and 0x198L != 0L) {
                    notSearching = !searchHasResults
                    // 0x400 (not initialLoading) is the only case in which the loading LiveData is
                    // read and observed.
                    flags = if (!searchHasResults) flags or 0x400L else flags or 0x200L
                }
            }
        }
        if (flags and 0x4000L != 0L) {
            if (viewModel != null) recordsLiveData = viewModel.recordList
            updateLiveDataRegistration(1, recordsLiveData)
            if (recordsLiveData != null) records = recordsLiveData.value
            // If records is still null, it falls back to the recordsEmpty computed earlier.
            // Example: recordList [a] gives hasRecords true.
            hasRecords = !(records?.isEmpty() ?: recordsEmpty)
        }
        var localIsSearching = false
        if (flags and 0x400L != 0L) {
            val isResultLiveData = viewModel?.loading
            updateLiveDataRegistration(4, isResultLiveData)
            localIsSearching = ViewDataBinding.safeUnbox(isResultLiveData?.value)
        }
        // resultLayout is shown only when initialLoading is false and loading is true; in every
        // other case localIsSearching is forced to false.
        if (flags and 0x198L == 0L || !notSearching) localIsSearching = false
        val visibilityFlags = flags and 0x18aL
        var historyVisible2 = 0
        if (visibilityFlags != 0L) {
            // Example: initialLoading true and one record give showHistory true, so the value is 0
            // (View.VISIBLE); otherwise it is 8 (View.GONE).
            val showHistory = if (searchHasResults) hasRecords else false
            if (visibilityFlags != 0L) flags = flags or if (showHistory) 0x1000L else 0x800L
            historyVisible2 = if (showHistory) 0 else 8
        }
        if (flags and 0x184L != 0L) TextViewBindingAdapter.setText(input, inputValue)
        // The text watcher and the add and clear click listeners are attached only on a full
        // rebind, since those listeners never change after construction.
        if (flags and 0x100L != 0L) {
            // inputListener is passed as the after-text-changed listener for the input field.
            TextViewBindingAdapter.setTextWatcher(input, null, null, null, inputListener)
            ViewBindingUtils.setClickListenerIfNotNull(addButton, addClickListener)
            ViewBindingUtils.setClickListenerIfNotNull(clearImage, clearClickListener)
        }
        // When the page is null, localFinisher and listener2a stay null and are handed over as
        // such.
        if (flags and 0x140L != 0L) {
            ViewAdapters.setClickAction(titleView, listener2a)
            ViewBindingUtils.setClickListenerIfNotNull(backView, localFinisher)
        }
        if (flags and 0x198L != 0L) ViewBindingUtils.setVisible(resultLayout, localIsSearching)
        if (flags and 0x181L != 0L) TextViewBindingAdapter.setText(numberText, numberValue)
        if (flags and 0x18aL != 0L) ViewBindingUtils.setVisibilityValue(historyVisible2, emptyLayout)
        if (flags and 0x182L != 0L) ViewBindingUtils.setVisible(clearImage, hasRecords)
        // searchHistoryRecy follows the raw initialLoading value, while emptyLayout also requires
        // at least one record.
        if (flags and 0x188L != 0L) ViewBindingUtils.setVisible(searchHistoryRecy, searchHasResults)
    }

    override fun _internalCallbackOnClick(sourceId: Int, view1: View?) {
        when (sourceId) {
            1 -> {
                // Clicks arriving with no page bound are dropped.
                val pg = mPage ?: return
                val nameValue = pg.viewModel.number.value
                val phoneValue = pg.viewModel.phoneInput.value
                val typeValue = pg.viewModel.type.value
                val statusValue = pg.viewModel.statusFilter.value
                val noteValue = pg.viewModel.noteInput.value
                // Number must be non-empty and type non-null; phone, status and note may be null.
                // On failure a toast is shown and nothing is added.
                if (nameValue == null || nameValue.length == 0 || typeValue == null) {
                    ToastUtil.show(pg, "快递信息不完整，无法添加")
                    return
                }
                // The five values are handed to AddParcelCoroutine inside a coroutine on the
                // fragment's lifecycleScope, which is cancelled when the fragment's lifecycle is
                // destroyed.
                pg.lifecycleScope.launch { AddParcelCoroutine(pg, nameValue, phoneValue, typeValue, statusValue, noteValue) }
            }
            2 -> {
                val pg: Fragment = mPage ?: return
                // requireActivity throws if the fragment is not attached; this call sits outside
                // the try block below.
                val activity: FragmentActivity = pg.requireActivity()
                // ClickActionFunction is wrapped by DialogListenerWrapper and set as the dialog's
                // listener.
                val action = ClickActionFunction(7, pg)
                val manager: FragmentManager = DingTalkResponse.fragmentManagerOf(activity)
                val config = DialogConfig()
                // The dialog receives its layout binding class name and an 80% width scale through
                // a Parcelable config stored under "dialog_config" in its arguments.
                config.bindingClassName = DialogDeleteBinding::class.java.name
                config.widthScale = 0.8f
                val listener = DialogListenerWrapper(action)
                // The current time in milliseconds gives a fresh tag for each show.
                val tag = System.currentTimeMillis().toString()
                val dialog = SheetDialog()
                val bundle = Bundle()
                bundle.putParcelable("dialog_config", config)
                dialog.arguments = bundle
                dialog.listener = listener
                try {
                    // An exception thrown by show is printed instead of propagated out of the
                    // click handler.
                    dialog.show(manager, tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        @JvmStatic private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Index 10 is the one slot found by view id instead of by tag; the constructor reads it as
         * a FrameLayout.
         */
        @JvmStatic private val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(ViewIds.native_ad_view, 10)
        }
    }

    /**
     * Installed on the input field only during a full rebind (flag 0x100) in executeBindings.
     */
    private var inputListener: InverseBindingListener = InverseTextListener(this, 1)
    private val rootFrame: FrameLayout
    private val titleView: TextView
    private val backView: TextView
    private val resultLayout: QMUILinearLayout
    private val numberText: TextView
    private val addButton: QMUIButton
    private val emptyLayout: LinearLayout
    private val clearImage: ImageView
    /**
     * Lazily created in executeBindings and then reused, with its fragment repointed whenever the
     * page changes.
     */
    private var closeListener: SearchCloseClickListener? = null
    private val addClickListener: View.OnClickListener
    private val clearClickListener: View.OnClickListener
    private var finisher: SearchFragmentFinisher? = null
}
