/*
 * Implements the select-map binding: it finds the four id'd views plus two clickable text views,
 * then on a rebind points two click listeners at the current page. Setting the page raises dirty
 * bit 0x1 and invalidateAll raises 0x2. executeBindings takes and clears those flags under the
 * lock, and when either is set and a page is present, it wires the listeners. setViewModel stores
 * the reference without touching the flags, so the view model reaches no view here.
 */
package com.vellalio.ywxsppftg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valvovik.base.util.ViewBindingUtils;
import com.vellalio.app.module.paynow.selectmap.SelectMapFragment;
import com.vellalio.app.module.paynow.selectmap.SelectMapViewModel;

import app.res.ViewIds;

public class FragmentSelectMapBindingImpl extends FragmentSelectMapBinding {
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 2 (the root and the two
     * bound text views) are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.search_input, 3);
        sViewsWithIds.put(ViewIds.gaode_map, 4);
        sViewsWithIds.put(ViewIds.iv_center_loc, 5);
        sViewsWithIds.put(ViewIds.map_details_recy, 6);
    }
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final SelectMapCloseClickListener mSelectMapCloseClickListener = new SelectMapCloseClickListener();
    private final SelectMapConfirmClickListener mSelectMapConfirmClickListener = new SelectMapConfirmClickListener();
    private long mDirtyFlags = -1;

    public FragmentSelectMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentSelectMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.amap.api.maps.MapView) bindings[4], (android.widget.ImageView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.EditText) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 is the full-rebind bit and executeBindings
            // tests it together with any pending 0x1 through mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 9 goes to setPage and id 12 to setViewModel; any other id returns false, telling the
        // caller this layout has no such variable.
        if (variableId == 9) {
            setPage((SelectMapFragment) variable);
        } else if (variableId == 12) {
            setViewModel((SelectMapViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable SelectMapFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SelectMapViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits. For example, after only invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 0x2 ≠ 0, so the listeners are rewired if mPage is set; with a null page
        // nothing is set and the views keep their previous listeners.
        if ((dirtyFlags & 0x3L) != 0 && mPage != null) {
            mSelectMapCloseClickListener.setFragment(mPage);
            mSelectMapConfirmClickListener.setFragment(mPage);
            ViewBindingUtils.setOnClick(mboundView1, mSelectMapCloseClickListener);
            ViewBindingUtils.setOnClick(mboundView2, mSelectMapConfirmClickListener);
        }
    }
}
