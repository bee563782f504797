/*
 * Declares the abstract binding for the fragment_inquiry layout. It exposes the error TextView and
 * the MNPasswordEditText phone input as public final fields set by the constructor, and holds
 * bindable InquiryViewModel and InquiryFragment variables that subclasses store through the
 * abstract setters. The inflate and bind overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated ones, which reference
 * LayoutIds.fragment_inquiry and cast the returned binding.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.res.LayoutIds;

import com.vellalio.app.module.search.inquiry.InquiryFragment;
import com.vellalio.app.module.search.inquiry.InquiryViewModel;

public abstract class FragmentInquiryBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected InquiryViewModel mViewModel;
    @Bindable
    protected InquiryFragment mPage;
    @NonNull
    public final TextView error;
    @NonNull
    public final com.maning.pswedittextlibrary.MNPasswordEditText phoneInput;

    @NonNull
    public static FragmentInquiryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the overload that takes one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInquiryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInquiryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInquiryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (FragmentInquiryBinding)androidx.databinding.ViewDataBinding.inflateInternal(
            inflater, LayoutIds.fragment_inquiry, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentInquiryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentInquiryBinding)androidx.databinding.ViewDataBinding.inflateInternal(
            inflater, LayoutIds.fragment_inquiry, null, false, component);
    }
    @Deprecated
    public static FragmentInquiryBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds an already inflated view, checking it against the fragment_inquiry layout id.
        return (FragmentInquiryBinding)bind(component, view, LayoutIds.fragment_inquiry);
    }

    // Bindable getter
    @Nullable
    public InquiryViewModel getViewModel() {
        return mViewModel;
    }
    // Bindable getter
    @Nullable
    public InquiryFragment getPage() {
        return mPage;
    }
    // Bindable setter
    public abstract void setViewModel(@Nullable InquiryViewModel ViewModel)
    ;
    public abstract void setPage(@Nullable InquiryFragment Page)
    ;
    /**
     * The local field count goes to the base class; error and phoneInput are stored as given.
     */
    public FragmentInquiryBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView Error
        , @NonNull com.maning.pswedittextlibrary.MNPasswordEditText PhoneInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.error = Error;
        this.phoneInput = PhoneInput;
    }
}
