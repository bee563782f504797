/*
 * Connects an inflated dialog_select_hour_minute tree to the fields of
 * DialogSelectHourMinuteBinding. A static table gives five view ids the slots 1 to 5. mapBindings
 * fills a six-entry array with the root at index 0, and the private constructor casts each entry
 * into the parent's fields. With nothing bound from data, invalidateAll, executeBindings and
 * hasPendingBindings share one dirty flag guarded by the instance lock.
 */
package com.vellalio.ywxsppftg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class DialogSelectHourMinuteBindingImpl extends DialogSelectHourMinuteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five ids use slots 1 to 5 and slot 0 is the root, so the array passed to mapBindings has
        // length 6.
        sViewsWithIds.put(ViewIds.tvCancel, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.tvConfirm, 3);
        sViewsWithIds.put(ViewIds.wheel_hour, 4);
        sViewsWithIds.put(ViewIds.wheel_minute, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSelectHourMinuteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSelectHourMinuteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order: tvCancel is 1, tvConfirm 3, tvTitle 2, wheelHour 4
        // and wheelMinute 5. Each cast must name the slot given for that id above.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (WheelView) bindings[4]
            , (WheelView) bindings[5]
            );
        // The root here is a plain LinearLayout, so this cast fails if the layout's top view
        // becomes another type.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending so the initial executeBindings pass is scheduled.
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
        // No variable is kept, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flag. No view is updated by this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
