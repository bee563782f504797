/*
 * Fills the DialogTaskBinding fields from an inflated dialog_task tree. Each of five view ids has
 * a slot in a static table. mapBindings collects the views into a six-entry array, and the private
 * constructor casts them into the parent's fields. With no data binding, the rebind cycle only
 * sets, tests and clears one dirty flag under the instance lock.
 */
package com.vellalio.ywxsppftg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class DialogTaskBindingImpl extends DialogTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to the ids in this order, and slot 0 is the root, which is why
        // mapBindings gets size 6.
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.iv_delete, 2);
        sViewsWithIds.put(ViewIds.tv_content, 3);
        sViewsWithIds.put(ViewIds.ll_task_list, 4);
        sViewsWithIds.put(ViewIds.tv_sure, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivDelete is slot 2, llTaskList 4, tvContent 3, tvSure 5 and tvTitle 1. The casts follow
        // the parent constructor's parameter order, so a slot change needs matching edits here and
        // in the table.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root LinearLayout, kept apart from llTaskList, which is slot 4.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first invalidation makes the binding pending and asks the library for a rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No value is kept, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing here ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The binding pass does no view work and only resets the flag, so hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
