/*
 * Implements the web binding by setting a click action on one text view, which hands the current
 * page to a WebFragmentFinisher. Setting the page raises bit 0x1 and invalidateAll raises 0x2;
 * executeBindings clears both. When either bit was set and a page exists, it updates the finisher
 * and reattaches it. setViewModel stores the reference without raising a flag, so it causes no
 * rebind.
 */
package com.vellalio.ywxsppftg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import adapters.ViewAdapters;
import com.vellalio.app.module.paynow.ChatViewModel;
import com.vellalio.app.module.paynow.WebFragment;

import app.res.ViewIds;

public class FragmentWebBindingImpl extends FragmentWebBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.web_view, 2);
    }
    private final android.widget.TextView mboundView1;
    /**
     * One finisher instance is reused across rebinds and only its fragment field changes, so the
     * click action acts on the last non-null page that was bound.
     */
    private final WebFragmentFinisher mWebFragmentFinisher = new WebFragmentFinisher();
    private long mDirtyFlags = -1;

    public FragmentWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the bound text view, and the WebView registered at index 2 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.webkit.WebView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        if (variableId == 9) {
            setPage((WebFragment) variable);
        } else if (variableId == 12) {
            setViewModel((ChatViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable WebFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ChatViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits. After setPage the flags are 0x1, and 0x1 & 0x3 = 0x1, so a
        // non-null page is copied into the finisher; a null page leaves the earlier one in place.
        if ((dirtyFlags & 0x3L) != 0 && mPage != null) {
            mWebFragmentFinisher.fragment = mPage;
            ViewAdapters.setClickAction(mboundView1, mWebFragmentFinisher);
        }
    }
}
