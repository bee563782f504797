/*
 * Fills the search row: the keyword of the bound SearchKeywordRecord goes into the text view, and
 * the edit-mode LiveData decides whether the delete icon shows. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. Bit 0x1 marks edit mode,
 * 0x2 marks the item and 0x4 marks a full refresh.
 */
package com.vellalio.ywxsppftg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.valvovik.base.util.ViewBindingUtils;

public class ItemSearchBindingImpl extends ItemSearchBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, number 0, is reserved for observing the edit-mode LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.itemDelete.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit. Both masks tested in
                // executeBindings include 0x4, so every view is rewritten.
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
        // Ids other than 5 and 3 return false, telling the caller this layout has no such
        // variable.
        if (5 == variableId) {
            setItem((com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord) variable);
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
        // Moves the observer in slot 0 to the new LiveData, so its later value changes reach
        // onChangeEditMode. A null stops the observing.
        updateLiveDataRegistration(0, (LiveData<Boolean>) EditMode);
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord Item) {
        // The record is not observed. A keyword changed in place shows only after setItem runs
        // again or the binding is invalidated.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditMode(LiveData<Boolean> EditMode, int fieldId) {
        // A fieldId of 0 means the LiveData value changed. Returning true lets the base class
        // schedule a rebind.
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
            // Reading and zeroing the flags in one locked step means a setter running during the
            // view updates sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemKeyword = null;
        com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord Item = mItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> EditMode = mEditMode;
        java.lang.Boolean editModeGetValue = null;
        boolean editModeGetValueBoolean = false;

        // Example: after setItem alone the flags are 0x2. Since 0x2 & 0x6 is nonzero, the keyword
        // is read. Since 0x2 & 0x5 is zero, the delete icon is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

                if (Item != null) {
                    // read item.keyword
                    ItemKeyword = Item.getKeyword();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (EditMode != null) {
                    // read editMode.getValue()
                    editModeGetValue = EditMode.getValue();
                }

                // read safeUnbox(editMode.getValue())
                editModeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editModeGetValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingUtils.setVisible(this.itemDelete, editModeGetValueBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemKeyword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
