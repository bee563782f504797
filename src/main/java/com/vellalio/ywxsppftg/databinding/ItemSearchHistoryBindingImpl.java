/*
 * Shows a history string in the row's text view and toggles its icon from an edit-mode LiveData.
 * Setters and the LiveData callback record what changed as bits in mDirtyFlags (0x1 edit mode, 0x2
 * item, 0x4 full refresh) and request a rebind. executeBindings later consumes the bits and
 * touches only the affected views. The three views are reached purely by array slot, since there
 * is no id table.
 */
package com.vellalio.ywxsppftg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.valvovik.base.util.ViewBindingUtils;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field, slot 0, is kept for the edit-mode LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x4 pending, and that bit falls under both masks 0x5 and 0x6, so the
                // text and the icon are both redrawn.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditMode(@Nullable LiveData<Boolean> EditMode) {
        // Switches the observer in slot 0 to the new LiveData, so its value updates later set bit
        // 0x1 through onChangeEditMode.
        updateLiveDataRegistration(0, (LiveData<Boolean>) EditMode);
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable java.lang.String Item) {
        // The String is not observed, so new text needs a new setItem call.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditMode(LiveData<Boolean> EditMode, int fieldId) {
        // Any fieldId other than 0 is reported as unhandled and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock keeps a concurrent setter's
            // bits for the next pass rather than erasing them.
            mDirtyFlags = 0;
        }
        java.lang.String Item = mItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> EditMode = mEditMode;
        boolean editModeGetValueBoolean = false;
        java.lang.Boolean editModeGetValue = null;

        // Example: a new LiveData value sets 0x1. Since 0x1 & 0x5 is 1, the value is read and the
        // icon updated. Since 0x1 & 0x6 is 0, the text stays.
        if ((dirtyFlags & 0x5L) != 0) {

                if (EditMode != null) {
                    // read editMode.getValue()
                    editModeGetValue = EditMode.getValue();
                }

                // read safeUnbox(editMode.getValue())
                editModeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editModeGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Item);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingUtils.setVisible(this.mboundView2, editModeGetValueBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
