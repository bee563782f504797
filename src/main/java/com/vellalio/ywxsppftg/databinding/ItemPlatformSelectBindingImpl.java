/*
 * Shows one platform option. The name appears in a text view, drawn in black when selected and in
 * color_99 otherwise, and an image view is shown only for the selected option. Besides the item
 * itself, the option's ObservableBoolean selection flag is registered as local field 0. Flipping
 * that flag later therefore triggers a rebind without setItem being called again. Dirty bits are 1
 * for that flag, 2 for a new item and 4 for a full invalidation.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvovik.base.util.ViewBindingUtils;
import com.vellalio.ywxsppftg.module.budget.PlatformOptionUi;
import res.ColorIds;

public class ItemPlatformSelectBindingImpl extends ItemPlatformSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemPlatformSelectBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Accepts only fieldId 0, which is the whole-value change that an ObservableBoolean reports.
     * Returning true makes the framework schedule a rebind. Bit 1 recomputes the color and the
     * indicator but not the name.
     */
    private boolean onChangeItemIsSelect(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int colorFromResource;
        int selectedFlag;
        String name;
        ObservableBoolean observableBoolean;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlatformOptionUi platformOptionUi = this.mItem;
        boolean selected = false;
        String itemName = null;
        // Mask 7: any change re-reads the selection, because a new item brings a different flag
        // object.
        if ((dirtyFlags & 7) != 0) {
            // The name is re-read only for a new item or a full invalidation. A flag toggle alone
            // leaves it null, and the setText below is then skipped.
            if ((dirtyFlags & 6) != 0 && platformOptionUi != null) {
                itemName = platformOptionUi.getName();
            }
            if (platformOptionUi != null) {
                observableBoolean = platformOptionUi.isSelect();
            } else {
                observableBoolean = null;
            }
            // Moves the listener from the previously registered flag to the current one, or drops
            // it when there is none. Only the current item's toggles then reach onFieldChange.
            updateRegistration(0, observableBoolean);
            // A missing item or flag counts as unselected.
            boolean selectValue = observableBoolean != null ? observableBoolean.get() : false;
            if ((dirtyFlags & 7) != 0) {
                // Bit 16 records the selected branch and bit 8 the unselected branch for the rest
                // of this pass.
                dirtyFlags |= selectValue ? 16L : 8L;
            }
            selectedFlag = selectValue ? 1 : 0;
            name = itemName;
            selected = selectValue;
        } else {
            name = null;
            selectedFlag = 0;
        }
        long changedFlags = dirtyFlags & 7;
        if (changedFlags != 0) {
            if (selected) {
                colorFromResource = ColorIds.black;
            } else {
                colorFromResource = ColorIds.color_99;
            }
            // Resolves the color resource id to a color int using the text view's context.
            colorFromResource = getColorFromResource(this.mboundView1, colorFromResource);
        } else {
            colorFromResource = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if (changedFlags != 0) {
            this.mboundView1.setTextColor(colorFromResource);
            ViewBindingUtils.setVisible(this.mboundView2, selectedFlag != 0);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 falls inside masks 6 and 7, so the next pass sets the name, the color and
            // the indicator.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 passed to the base class in the
        // constructor.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemIsSelect((ObservableBoolean) object, fieldId);
    }

    @Override // com.vellalio.ywxsppftg.databinding.ItemPlatformSelectBinding
    public void setItem(@Nullable PlatformOptionUi platformOptionUi) {
        this.mItem = platformOptionUi;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Property id 5 is the item, the same id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (5 != variableId) {
            return false;
        }
        setItem((PlatformOptionUi) variable);
        return true;
    }

    private ItemPlatformSelectBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        LinearLayout boundView0 = (LinearLayout) bindings[0];
        this.mboundView0 = boundView0;
        boundView0.setTag(null);
        TextView boundView1 = (TextView) bindings[1];
        this.mboundView1 = boundView1;
        boundView1.setTag(null);
        ImageView boundView2 = (ImageView) bindings[2];
        this.mboundView2 = boundView2;
        boundView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
