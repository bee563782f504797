/*
 * Binds the order screen. A text view gets a handler built around the page, a second text view
 * shows a status string and its visibility, and one list shows orders while the footprints list is
 * shown instead when the selected tab is 1. All four values come from LiveData on the view model.
 * Bits 0x1 to 0x8 mark changes in those four LiveData slots, 0x10 a new page, 0x20 a new view
 * model and 0x40 a full invalidation. Each block's mask is its own LiveData bit plus the bits that
 * can swap its source.
 */
package com.vellalio.ywxsppftg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.lifecycle.LiveData;

import adapters.ViewAdapters;
import com.valvovik.base.util.ViewBindingUtils;
import com.vellalio.app.module.order.GoodsOrderViewModel;
import com.vellalio.app.module.order.OrderFragment;

import java.util.Collections;
import java.util.List;

import app.res.LayoutIds;
import app.res.ViewIds;

public class FragmentOrderBindingImpl extends FragmentOrderBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two views with ids take slots 4 and 5. Slots 1 to 3 are the two text views and the
        // order list.
        sViewsWithIds.put(ViewIds.tab_layout, 4);
        sViewsWithIds.put(ViewIds.rv_footprints, 5);
    }
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    private final OrderFragmentFinisher mOrderFragmentFinisher = new OrderFragmentFinisher();
    private long mDirtyFlags = -1;

    public FragmentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of watched LiveData slots, one per value that the view model provides.
        super(bindingComponent, root, 4, (androidx.recyclerview.widget.RecyclerView) bindings[5], (com.google.android.material.tabs.TabLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is part of every mask in executeBindings, so a full invalidation refreshes
            // all blocks.
            mDirtyFlags = 0x40L;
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
        if (variableId == 9) {
            setPage((OrderFragment) variable);
        } else if (variableId == 12) {
            setViewModel((GoodsOrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable OrderFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable GoodsOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 to 3 map to bits 0x1 to 0x8. For example, a change in field 2, the orders,
        // sets bit 1 << 2 = 0x4, which only the 0x74 mask includes.
        if (localFieldId < 4) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderFragment page = mPage;
        GoodsOrderViewModel viewModel = mViewModel;
        // 0x50 is a new page or a full invalidation. With a null page, the previous handler stays
        // attached.
        if ((dirtyFlags & 0x50L) != 0 && page != null) {
            mOrderFragmentFinisher.fragment = page;
            ViewAdapters.setClickAction(mboundView1, mOrderFragmentFinisher);
        }
        // local fields: 0 status text, 1 status visibility, 2 orders, 3 selected tab
        LiveData<Integer> statusText = viewModel != null ? viewModel.getStatusText() : null;
        LiveData<Integer> statusVisible = viewModel != null ? viewModel.getStatusVisible() : null;
        LiveData<? extends List<?>> orders = viewModel != null ? viewModel.getGoodsOrderItems() : null;
        LiveData<Integer> selectedTab = viewModel != null ? viewModel.getSelectedTab() : null;
        // 0x61 covers a change in the status text, a new view model, or a full invalidation.
        if ((dirtyFlags & 0x61L) != 0) {
            // Moves the observer to the current LiveData, or removes it when the LiveData is null.
            // Later emissions then reach onFieldChange as field 0.
            updateLiveDataRegistration(0, statusText);
            Integer text = statusText != null ? statusText.getValue() : null;
            // A null value leaves the current text unchanged. A non-null value is unboxed into
            // setText(int), which TextView treats as a string resource id.
            if (text != null) {
                mboundView2.setText(text);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            updateLiveDataRegistration(1, statusVisible);
            Integer visibility = statusVisible != null ? statusVisible.getValue() : null;
            // Hides the view when the value is missing. Otherwise the Integer is used directly as
            // the visibility constant.
            ViewBindingUtils.setVisibilityValue(visibility != null ? visibility : View.GONE, mboundView2);
        }
        // 0x74 adds the page bit because the page goes into the map handed to every item of the
        // list.
        if ((dirtyFlags & 0x74L) != 0) {
            updateLiveDataRegistration(2, orders);
            // A null LiveData or a null value passes a null list to bindAdapter.
            ViewBindingUtils.bindAdapter(mboundView3, LayoutIds.item_goods_order, orders != null ? orders.getValue() : null,
                    Collections.singletonMap(9, page), null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            updateLiveDataRegistration(3, selectedTab);
            // Only the value 1 shows the footprints. A null LiveData, a null value or any other
            // number shows the order list. Calling equals on Integer.valueOf(1) avoids unboxing a
            // null value.
            boolean footprintsShown = selectedTab != null && Integer.valueOf(1).equals(selectedTab.getValue());
            ViewBindingUtils.setVisible(mboundView3, !footprintsShown);
            ViewBindingUtils.setVisible(rvFootprints, footprintsShown);
        }
    }
}
