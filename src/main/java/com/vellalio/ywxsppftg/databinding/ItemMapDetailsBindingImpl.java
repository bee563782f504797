/*
 * Fills one map-details row. The location name goes to one text view, and the address goes to a
 * second, prefixed with "distance | " unless the distance string is empty. An image view is
 * visible only when the row is selected. Setters record a dirty bit (1 selection, 2 location, 4
 * full invalidation) and request a rebind, and executeBindings recomputes only what those bits
 * cover. During a pass, bits 8/16 and 32/64 are added to a local copy to record which branch of
 * each conditional applies.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvovik.base.util.ViewBindingUtils;
import com.vellalio.ywxsppftg.data.bean.MapLocation;

public class ItemMapDetailsBindingImpl extends ItemMapDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With both tables null, mapBindings finds all four views through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public ItemMapDetailsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String name;
        String distance;
        String address;
        String distanceAndAddress;
        int visibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.mIsSelected;
        MapLocation mapLocation = this.mLocation;
        boolean distanceEmpty = false;
        // Mask 5 is a selection change or a full invalidation; either one requires the indicator's
        // visibility to be recomputed.
        long selectedFlags = 5 & dirtyFlags;
        if (selectedFlags != 0) {
            // safeUnbox turns a null selection into false, so an unset flag hides the indicator.
            boolean safeUnbox = ViewDataBinding.safeUnbox(bool);
            if (selectedFlags != 0) {
                dirtyFlags |= safeUnbox ? 64L : 32L;
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE. An invisible view still occupies its
            // layout space.
            visibility = safeUnbox ? 0 : 4;
        } else {
            visibility = 0;
        }
        // Mask 6 is a location change or a full invalidation.
        long locationFlags = dirtyFlags & 6;
        if (locationFlags != 0) {
            if (mapLocation != null) {
                distance = mapLocation.getDistance();
                name = mapLocation.getName();
            } else {
                distance = null;
                name = null;
            }
            if (distance != null) {
                // Only an empty string counts as empty here.
                distanceEmpty = distance.isEmpty();
            }
            if (locationFlags != 0) {
                // Bit 16 selects the address-only branch and bit 8 the prefixed branch for the
                // rest of this pass.
                dirtyFlags |= distanceEmpty ? 16L : 8L;
            }
        } else {
            distance = null;
            name = null;
        }
        long distanceShownFlags = dirtyFlags & 8;
        // For a distance of "1.2km" this yields "1.2km | ". Appending an address such as "Harbour
        // Road" below gives "1.2km | Harbour Road".
        String distancePrefix = distanceShownFlags != 0 ? distance + " | " : null;
        // The address is read only when one of the two branch bits was set, which happens only in
        // a pass that recomputed the location.
        if ((dirtyFlags & 24) != 0) {
            address = mapLocation != null ? mapLocation.getAddress() : null;
            distanceAndAddress = distanceShownFlags != 0 ? distancePrefix + address : null;
        } else {
            address = null;
            distanceAndAddress = null;
        }
        long textFlags = dirtyFlags & 6;
        // Picks the bare address when the distance is empty and the combined string otherwise. It
        // is null when the location was not recomputed, and then the text is not set anyway.
        String addressText = textFlags != 0 ? distanceEmpty ? address : distanceAndAddress : null;
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
            TextViewBindingAdapter.setText(this.mboundView2, addressText);
        }
        if ((dirtyFlags & 5) != 0) {
            ViewBindingUtils.setVisibilityValue(visibility, this.mboundView3);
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
            // Value 4 falls inside both mask 5 and mask 6, so the next pass rebinds every view.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // com.vellalio.ywxsppftg.databinding.ItemMapDetailsBinding
    public void setIsSelected(@Nullable Boolean bool) {
        this.mIsSelected = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // com.vellalio.ywxsppftg.databinding.ItemMapDetailsBinding
    public void setLocation(@Nullable MapLocation mapLocation) {
        this.mLocation = mapLocation;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 4 is the selection flag and id 6 the location; any other id returns false.
        if (4 == variableId) {
            setIsSelected((Boolean) variable);
        } else {
            if (6 != variableId) {
                return false;
            }
            setLocation((MapLocation) variable);
        }
        return true;
    }

    private ItemMapDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // No observable local fields are registered. Changes inside a MapLocation are not watched;
        // only replacing it through setLocation triggers a rebind.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        LinearLayout boundView0 = (LinearLayout) bindings[0];
        this.mboundView0 = boundView0;
        boundView0.setTag(null);
        TextView boundView1 = (TextView) bindings[1];
        this.mboundView1 = boundView1;
        boundView1.setTag(null);
        TextView boundView2 = (TextView) bindings[2];
        this.mboundView2 = boundView2;
        boundView2.setTag(null);
        ImageView boundView3 = (ImageView) bindings[3];
        this.mboundView3 = boundView3;
        boundView3.setTag(null);
        // Marks the root view so later lookups find this binding.
        setRootTag(view);
        invalidateAll();
    }
}
