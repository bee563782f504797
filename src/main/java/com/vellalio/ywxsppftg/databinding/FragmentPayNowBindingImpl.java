/*
 * Binds a pay-now form layout to a PayNowFragment page and a PayNowViewModel. Four LiveData
 * strings fill three EditTexts and the region TextView, and click listeners go on the region
 * field, an image and the submit view. Setters and LiveData callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and touches only the views
 * whose masks match. Bits 0x1 to 0x8 stand for contact, region, name and location, 0x10 for the
 * page, 0x20 for the view model, and 0x40 for a full invalidation, which every mask includes.
 */
package com.vellalio.ywxsppftg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import functions.ClickAction;
import callback.ClickCallbackHandler;
import com.valvovik.base.util.SessionHelper;
import com.valvovik.base.util.ViewBindingUtils;
import com.vellalio.app.module.paynow.PayNowFragment;
import com.vellalio.app.module.paynow.PayNowViewModel;
import listener.BindingClickListener;
import app.res.ViewIds;

public class FragmentPayNowBindingImpl extends FragmentPayNowBinding  implements ClickCallbackHandler {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fl_copy is located only by its ID and lands in slot 7, after the bound views in slots 0
        // to 6. The constructor reads that slot back as the LinearLayout argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fl_copy, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;
    /**
     * Set once in the constructor, and attached to tvSubmit only on a full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // listeners
    private CitySelectClickListener mPageOnClickSelectAreaAndroidViewViewOnClickListener;
    private LocationPermissionClickListener mPageOnClickSelectMapAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener edContactInformationandroidTextAttrChanged = new PayNowTextListener(this, 0);
    private InverseBindingListener edLocationandroidTextAttrChanged = new PayNowTextListener(this, 1);
    private InverseBindingListener edNameandroidTextAttrChanged = new PayNowTextListener(this, 2);
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;
    public FragmentPayNowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slots 0 to 6 hold the views the layout marks for
        // binding, and slot 7 holds the ID-only view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPayNowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching LiveData ids 0 to 3 in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings has already found these views through their tags, so the tags are cleared
        // here.
        this.edContactInformation.setTag(null);
        this.edLocation.setTag(null);
        this.edName.setTag(null);
        this.edRegion.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new BindingClickListener(this, 1);
        // Only schedules the first full pass. No view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is in every mask executeBindings checks, so the
                // whole layout is rebound and any earlier bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including bits set after the last executeBindings took
            // its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 9 and 12 return false and leave the binding unchanged. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (9 == variableId) {
            setPage((PayNowFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((PayNowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable PayNowFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x10 makes the next pass repoint the cached click listeners at the new page.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PayNowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in the 0x61, 0x68, 0x62 and 0x64 masks, so all four LiveData fields are read
            // again from the new view model and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 contact, 1 region, 2
        // name, 3 location. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRegion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContact(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContact, int fieldId) {
        // Only fieldId 0 sets the contact bit. Any other id returns false and leaves mDirtyFlags
        // as it was, and the three handlers below keep the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayNowFragment Page = mPage;
        PayNowViewModel ViewModel = mViewModel;
        CitySelectClickListener pageOnClickSelectAreaAndroidViewViewOnClickListener = null;
        LocationPermissionClickListener pageOnClickSelectMapAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = null;
        java.lang.String javaLangStringFromViewModelContact = null;
        java.lang.String javaLangStringFromViewModelLocation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegion = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String javaLangStringFromViewModelName = null;
        java.lang.String javaLangStringFromViewModelRegion = null;

        // Example: a contact LiveData change sets only 0x1. Since 0x1 & 0x50 is 0, the listeners
        // are left alone; since 0x1 & 0x61 is non-zero, only the contact field is refreshed below.
        if ((dirtyFlags & 0x50L) != 0) {

                // With a null page both listener locals stay null, and null is what
                // setClickListenerIfNotNull receives later.
                if (Page != null) {
                    // reuse the cached click listeners and point them at the current page
                    if (mPageOnClickSelectMapAndroidViewViewOnClickListener == null) {
                        mPageOnClickSelectMapAndroidViewViewOnClickListener = new LocationPermissionClickListener();
                    }
                    pageOnClickSelectMapAndroidViewViewOnClickListener = mPageOnClickSelectMapAndroidViewViewOnClickListener;
                    pageOnClickSelectMapAndroidViewViewOnClickListener.fragment = Page;
                    if (mPageOnClickSelectAreaAndroidViewViewOnClickListener == null) {
                        mPageOnClickSelectAreaAndroidViewViewOnClickListener = new CitySelectClickListener();
                    }
                    pageOnClickSelectAreaAndroidViewViewOnClickListener = mPageOnClickSelectAreaAndroidViewViewOnClickListener;
                    pageOnClickSelectAreaAndroidViewViewOnClickListener.fragment = Page;
                }
        }
        // 0x6f covers the view-model bit, full invalidation and the four LiveData bits. A
        // page-only change (0x10) therefore skips every read here.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.contact
                        viewModelContact = ViewModel.contact;
                    }
                    // Runs even when the view model is null, so slot 0 follows whichever LiveData
                    // the current view model holds. In that case the contact text stays null.
                    updateLiveDataRegistration(0, viewModelContact);


                    if (viewModelContact != null) {
                        // read ViewModel.contact.getValue()
                        javaLangStringFromViewModelContact = viewModelContact.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.location
                        viewModelLocation = ViewModel.location;
                    }
                    updateLiveDataRegistration(3, viewModelLocation);


                    if (viewModelLocation != null) {
                        // read ViewModel.location.getValue()
                        javaLangStringFromViewModelLocation = viewModelLocation.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.region
                        viewModelRegion = ViewModel.region;
                    }
                    updateLiveDataRegistration(1, viewModelRegion);


                    if (viewModelRegion != null) {
                        // read ViewModel.region.getValue()
                        javaLangStringFromViewModelRegion = viewModelRegion.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.userName
                        viewModelName = ViewModel.userName;
                    }
                    updateLiveDataRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read ViewModel.userName.getValue()
                        javaLangStringFromViewModelName = viewModelName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edContactInformation, javaLangStringFromViewModelContact);
        }
        // The watchers and the submit listener depend on no variable, so they are attached only on
        // the full-invalidation pass.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edContactInformation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edContactInformationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edLocationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNameandroidTextAttrChanged);
            ViewBindingUtils.setClickListenerIfNotNull(this.tvSubmit, mCallback14);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edLocation, javaLangStringFromViewModelLocation);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edName, javaLangStringFromViewModelName);
        }
        // Uses the same 0x50 mask as the listener setup, so these two views receive exactly the
        // listeners prepared above, or null when the page is null.
        if ((dirtyFlags & 0x50L) != 0) {

            ViewBindingUtils.setClickListenerIfNotNull(this.edRegion, pageOnClickSelectAreaAndroidViewViewOnClickListener);
            ViewBindingUtils.setClickListenerIfNotNull(this.mboundView4, pageOnClickSelectMapAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edRegion, javaLangStringFromViewModelRegion);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored, so every callback routed here does the same thing. The page is read
        // once: if it is null the click does nothing, otherwise SessionHelper.run gets a
        // ClickAction built from the constant 8 and the page.
        PayNowFragment Page = mPage;
        boolean PageJavaLangObjectNull = false;



        PageJavaLangObjectNull = (Page) != (null);
        if (PageJavaLangObjectNull) {



            SessionHelper.run(new ClickAction(8, Page));
        }
    }
}
