/*
 * Locates the seven id'd views of item_activity and hands them to the parent constructor. Because
 * there are no variables, setVariable accepts any id and executeBindings only takes and clears the
 * dirty flags. There is a single dirty bit, 0x1, which invalidateAll sets and the next pass
 * clears.
 */
package com.vellalio.ywxsppftg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class ItemActivityBindingImpl extends ItemActivityBinding {
    /**
     * Index 0 is the root and the ids map to 1–7; the constructor reorders them to match the
     * parent's parameters, so for example slot 2 (iv_delete) becomes the first view argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.iv_delete, 2);
        sViewsWithIds.put(ViewIds.tv_date, 3);
        sViewsWithIds.put(ViewIds.tv_day, 4);
        sViewsWithIds.put(ViewIds.tv_hour, 5);
        sViewsWithIds.put(ViewIds.tv_minute, 6);
        sViewsWithIds.put(ViewIds.tv_second, 7);
    }
    private long mDirtyFlags = -1;

    public ItemActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Reports every variable as accepted without storing it, since the row has none to hold.
        return true;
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
    }
}
