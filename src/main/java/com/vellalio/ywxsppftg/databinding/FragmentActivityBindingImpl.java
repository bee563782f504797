/*
 * Connects two text views on the activity-list screen to click handlers built around the page
 * fragment, and passes the list RecyclerView up to the base binding. Setting the page sets dirty
 * bit 0x1 and requests a rebind. executeBindings then points the two reusable handler objects at
 * that page and attaches them. The view model is stored but sets no dirty bit, because no binding
 * step here reads it.
 */
package com.vellalio.ywxsppftg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import adapters.ViewAdapters;
import com.vellalio.ywxsppftg.module.act.ActivityFragment;
import com.vellalio.ywxsppftg.module.act.ActivityViewModel;

import app.res.ViewIds;

public class FragmentActivityBindingImpl extends FragmentActivityBinding {
    /**
     * Gives the list view slot 3 of the array that mapBindings fills. The root and the two text
     * views, which have no ids, take slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.rv_activity_list, 3);
    }
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final ActivityFragmentFinisher mActivityFragmentFinisher = new ActivityFragmentFinisher();
    private final AddActivityAction mAddActivityAction = new AddActivityAction();
    /**
     * Starts with every bit set. Bit 0x1 means the page changed and 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1;

    public FragmentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root, two text views and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run with bit 0x2 set, so the handlers are attached once
        // a page exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 9 and 12 are the variable ids that this binding matches to the page and the view model.
        // Any other id returns false, which tells the caller that this binding has no such
        // variable.
        if (variableId == 9) {
            setPage((ActivityFragment) variable);
        } else if (variableId == 12) {
            setViewModel((ActivityViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable ActivityFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ActivityViewModel viewModel) {
        // Only stores the reference. Nothing is marked dirty and no rebind is requested.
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
        // The mask 0x3 covers a page change or a full invalidation. While the page is null, the
        // views keep whatever handlers they already had.
        if ((dirtyFlags & 0x3L) != 0 && mPage != null) {
            mActivityFragmentFinisher.fragment = mPage;
            mAddActivityAction.setPage(mPage);
            ViewAdapters.setClickAction(mboundView1, mActivityFragmentFinisher);
            ViewAdapters.setClickAction(mboundView2, mAddActivityAction);
        }
    }
}
