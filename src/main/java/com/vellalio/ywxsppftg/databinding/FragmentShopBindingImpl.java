/*
 * Binds the shop layout: a text view gets the page as its click handler, and a RecyclerView gets
 * an item_goods adapter over the view model's goods list. Four dirty bits drive rebinding: 0x1 for
 * a change in the observed goods LiveData, 0x2 for the page, 0x4 for the view model and 0x8 for
 * invalidateAll. executeBindings reads and clears the flags, then rebuilds only the parts whose
 * masks match.
 */
package com.vellalio.ywxsppftg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.lifecycle.LiveData;

import com.valvovik.base.util.ViewBindingUtils;
import com.vellalio.mall.module.shop.ShopFragment;
import com.vellalio.mall.module.shop.ShopViewModel;

import java.util.List;

import app.res.LayoutIds;
public class FragmentShopBindingImpl extends FragmentShopBinding {
    private final android.widget.TextView mboundView1;
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    private long mDirtyFlags = -1;

    public FragmentShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the goods LiveData that executeBindings observes.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setPage((ShopFragment) variable);
        } else if (variableId == 12) {
            setViewModel((ShopViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable ShopFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ShopViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the goods LiveData; a new value there sets bit 0x1, and returning true asks
        // the runtime for a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        ShopFragment page = mPage;
        List<?> goodsList = null;
        // 0xd is 0x8|0x4|0x1, the full-rebind, view-model and LiveData bits. For flags 0x4, 0x4 &
        // 0xd = 0x4, so the list source is looked up again.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<?> goodsListData = mViewModel != null ? mViewModel.getGoodsList() : null;
            // Moves the observer from any previous LiveData to the new one, or drops it when the
            // view model or its list is null.
            updateLiveDataRegistration(0, goodsListData);
            if (goodsListData != null) {
                goodsList = (List<?>) goodsListData.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa covers the page and full-rebind bits, so the click handler follows each new
            // page.
            ViewBindingUtils.setOnClick(mboundView1, page);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xf covers every bit, so any change rebuilds the adapter; the page's helper is
            // passed only when a page is set.
            ViewBindingUtils.bindAdapter(mboundView2, LayoutIds.item_goods, goodsList, null, page != null ? page.getPageHelper() : null, null);
        }
    }
}
