/*
 * Implements FragmentInquiryBinding for a layout whose root FrameLayout and two id-bearing views
 * are located by mapBindings. The layout observes no fields and binds no expressions: the setters
 * only store references, and executeBindings only clears the dirty flags. invalidateAll, called
 * from the constructor, leaves one flag set until the first executeBindings pass.
 */
package com.vellalio.ywxsppftg.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ViewIds;

import com.vellalio.app.module.search.inquiry.InquiryFragment;
import com.vellalio.app.module.search.inquiry.InquiryViewModel;

public class FragmentInquiryBindingImpl extends FragmentInquiryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // phone_input and error fill slots 1 and 2; slot 0 is the root, giving the 3 slots
        // requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.phone_input, 1);
        sViewsWithIds.put(ViewIds.error, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 local fields mean no LiveData or observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.maning.pswedittextlibrary.MNPasswordEditText) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the only value invalidateAll sets, so hasPendingBindings reports true
                // from construction until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 12 route to setPage and setViewModel; any other id returns false.
        if (9 == variableId) {
            setPage((InquiryFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((InquiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable InquiryFragment Page) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable InquiryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
}
