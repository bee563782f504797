/*
 * Binds one footprint day group to a row layout. A text view shows the group's date label, and a
 * RecyclerView lists its goods through ViewBindingUtils.bindAdapter with the goods click listener.
 * Setters record which input changed in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those flags and refreshes only the views that depend on
 * the changed inputs. The constructor ends with invalidateAll, so the first pass refreshes every
 * view.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;

import com.valvovik.base.base.GoodsClickListener;

public class ItemTimeFootprintsBindingImpl extends ItemTimeFootprintsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTimeFootprintsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three views into an array, which the private
        // constructor reads by index: 0 is the root LinearLayout, 1 the date TextView, 2 the
        // RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTimeFootprintsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvGoods.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, so pending 0x1 and 0x2 bits are
                // dropped. That is harmless, because 0x4 alone passes both the 0x6 and 0x7 tests
                // in executeBindings and refreshes every view.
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
        // The ids 7 and 5 match those the two setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller that this layout has no such variable.
        if (7 == variableId) {
            setOnGoodsClick((GoodsClickListener) variable);
        }
        else if (5 == variableId) {
            setItem((com.vellalio.ywxsppftg.data.bean.FootprintDayGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnGoodsClick(@Nullable GoodsClickListener OnGoodsClick) {
        this.mOnGoodsClick = OnGoodsClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.vellalio.ywxsppftg.data.bean.FootprintDayGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs while views are
        // being bound marks a new pass instead of having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsClickListener onGoodsClick = mOnGoodsClick;
        com.vellalio.ywxsppftg.data.bean.FootprintDayGroup item = mItem;
        java.lang.String itemDateLabel = null;
        java.util.List<com.vellalio.ywxsppftg.data.db.entity.FootprintGoods> itemItems = null;

        // Example: after setOnGoodsClick alone the flags are 0x1. Then 0x1 & 0x6 is 0, so the
        // label is left as it is, while 0x1 & 0x7 is nonzero, so the list is bound again with the
        // new listener. After setItem alone the flags are 0x2, which passes both tests.
        if ((dirtyFlags & 0x7L) != 0) {



            if (((dirtyFlags & 0x6L) != 0)) {

                    if (item != null) {
                        // read item.dateLabel
                        itemDateLabel = item.getDateLabel();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.items
                        itemItems = item.getItems();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDateLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null item, itemItems stays null and is passed to bindAdapter unchanged.
            com.valvovik.base.util.ViewBindingUtils.bindAdapter(this.rvGoods, LayoutIds.item_goods_footprints, itemItems, null, onGoodsClick, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onGoodsClick
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
