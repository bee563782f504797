/*
 * Attaches click handlers built around the Mine page to the user row and six text entries. Seven
 * handler objects are created once and pointed at the current page on every pass that follows a
 * page change or a full invalidation. Nothing observable is watched, so onFieldChange never
 * requests work. Bit 0x1 marks a new page and 0x2 marks a full invalidation.
 */
package com.vellalio.ywxsppftg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import adapters.ViewAdapters;
import com.valvovik.base.util.ViewBindingUtils;
import com.vellalio.app.module.MineFragment;

import app.res.ViewIds;

public class FragmentMineBindingImpl extends FragmentMineBinding {
    /**
     * Only the user layout has an id and takes slot 8. Slots 1 to 7 hold the row and six text
     * views, which mapBindings reaches without ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.top_user_layout, 8);
    }
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final MineFragmentAction mMineFragmentAction = new MineFragmentAction();
    private final OpenOrderAction mOpenOrderAction = new OpenOrderAction();
    private final OpenFeedbackListener mOpenFeedbackListener = new OpenFeedbackListener();
    private final OpenAccountSettingListener mOpenAccountSettingListener = new OpenAccountSettingListener();
    private final OpenPageListener mOpenPageListener = new OpenPageListener();
    private final OpenFragmentActivityClickListener mOpenFragmentActivityClickListener = new OpenFragmentActivityClickListener();
    private final NoOpClickListener mNoOpClickListener = new NoOpClickListener();
    /**
     * Starts with every bit set.
     */
    private long mDirtyFlags = -1;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable is registered. The row comes from slot 1 and
        // the user layout from slot 8.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (com.hfarl.widget.view.MineUserLayout) bindings[8]);
        ((View) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass attaches the handlers once a page is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // The page, id 9, is this binding's only variable. Any other id returns false.
        if (variableId == 9) {
            setPage((MineFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable MineFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so any callback is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null page, the views keep the handlers they already had.
        if ((dirtyFlags & 0x3L) != 0 && mPage != null) {
            mMineFragmentAction.fragment = mPage;
            mOpenOrderAction.setPage(mPage);
            mOpenFeedbackListener.setPage(mPage);
            mOpenAccountSettingListener.setPage(mPage);
            mOpenPageListener.setPage(mPage);
            mOpenFragmentActivityClickListener.setFragment(mPage);
            mNoOpClickListener.setPage(mPage);
            // The row and the first entry go through ViewAdapters.setClickAction, while the other
            // five entries go through ViewBindingUtils.setOnClick.
            ViewAdapters.setClickAction(llUser, mMineFragmentAction);
            ViewAdapters.setClickAction(mboundView2, mOpenOrderAction);
            ViewBindingUtils.setOnClick(mboundView3, mOpenFeedbackListener);
            ViewBindingUtils.setOnClick(mboundView4, mOpenAccountSettingListener);
            ViewBindingUtils.setOnClick(mboundView5, mOpenFragmentActivityClickListener);
            ViewBindingUtils.setOnClick(mboundView6, mOpenPageListener);
            ViewBindingUtils.setOnClick(mboundView7, mNoOpClickListener);
        }
    }
}
