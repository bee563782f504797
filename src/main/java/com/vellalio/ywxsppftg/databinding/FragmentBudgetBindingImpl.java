/*
 * Supplies the budget binding's eleven named views and drives one more RecyclerView at slot 1, the
 * platform menu. That list is shown only while the page's observable menu flag is true. It gets an
 * adapter of the view model's platform options together with the page's item listener. Dirty bits
 * are 0x1 for a change in the watched flag, 0x2 for a new page, 0x4 for a new view model and 0x8
 * for a full invalidation. Each block of executeBindings tests only the bits that can change its
 * inputs.
 */
package com.vellalio.ywxsppftg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ObservableBoolean;

import com.valvovik.base.util.ViewBindingUtils;
import com.vellalio.ywxsppftg.module.budget.BudgetFragment;
import com.vellalio.ywxsppftg.module.budget.BudgetViewModel;

import app.res.LayoutIds;
import app.res.ViewIds;

public class FragmentBudgetBindingImpl extends FragmentBudgetBinding {
    /**
     * Slots 2 to 12 are the views with ids. Slot 0 is the root and slot 1 is the id-less menu
     * list, which is why mapBindings is asked for 13 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.platform_selector, 2);
        sViewsWithIds.put(ViewIds.tv_platform, 3);
        sViewsWithIds.put(ViewIds.iv_platform_arrow, 4);
        sViewsWithIds.put(ViewIds.tv_platform_tip, 5);
        sViewsWithIds.put(ViewIds.et_monthly, 6);
        sViewsWithIds.put(ViewIds.tv_monthly, 7);
        sViewsWithIds.put(ViewIds.rv_budget, 8);
        sViewsWithIds.put(ViewIds.tv_summary_deposit, 9);
        sViewsWithIds.put(ViewIds.tv_summary_stock, 10);
        sViewsWithIds.put(ViewIds.tv_summary_promote, 11);
        sViewsWithIds.put(ViewIds.tv_total, 12);
    }
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    private long mDirtyFlags = -1;

    public FragmentBudgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentBudgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single watched field, the menu flag. The arguments follow the base
        // constructor's parameter order, not slot order: the EditText at slot 6 comes first.
        super(bindingComponent, root, 1, (android.widget.EditText) bindings[6], (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 appears in both masks in executeBindings, so a full invalidation refreshes
            // the menu visibility and the adapter together.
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
            setPage((BudgetFragment) variable);
        } else if (variableId == 12) {
            setViewModel((BudgetViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable BudgetFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BudgetViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the menu flag, is ever registered. Marking bit 0x1 and returning
        // true makes the framework schedule another executeBindings.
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
        BudgetFragment page = mPage;
        // the platform menu shows while the page's platformMenuOpen is set
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableBoolean menuOpen = page != null ? page.getPlatformMenuOpen() : null;
            // Moves the listener from the previously watched ObservableBoolean to this one, or
            // drops it when the value is null. Later toggles then come back through onFieldChange
            // as field 0.
            updateRegistration(0, menuOpen);
            // A null page or a null flag hides the list, the same as a false flag.
            ViewBindingUtils.setVisible(mboundView1, menuOpen != null && menuOpen.get());
        }
        // 0xe covers the page, the view model and a full invalidation, but not 0x1, so opening or
        // closing the menu does not rebuild the adapter. If either object is null, the list keeps
        // its previous adapter.
        if ((dirtyFlags & 0xeL) != 0 && page != null && mViewModel != null) {
            ViewBindingUtils.bindAdapter(mboundView1, LayoutIds.item_platform_select, mViewModel.getPlatformOptionUis(), null, page.getPlatformItemListener(),
                    java.util.Collections.singletonList(new int[]{com.vellalio.ywxsppftg.R.id.platform_item}));
        }
    }
}
