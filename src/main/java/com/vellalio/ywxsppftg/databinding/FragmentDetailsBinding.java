/*
 * Declares the binding for fragment_details. It holds one named FrameLayout plus page and
 * view-model variables whose setters a subclass implements, and it has static inflate and bind
 * factories that go through the default binding component.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalio.tracking.module.search.inquiry.details.DetailsFragment;
import com.vellalio.tracking.module.search.inquiry.details.TrackingViewModel;

import app.res.LayoutIds;

/** Binding of fragment_details: a parcel's tracking details and the ad container. */
public abstract class FragmentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout nativeAdView;
    @Bindable
    protected DetailsFragment mPage;
    @Bindable
    protected TrackingViewModel mViewModel;

    /**
     * Stores the container view once. localFieldCount passes straight through to the base class.
     */
    protected FragmentDetailsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout nativeAdView) {
        super(bindingComponent, root, localFieldCount);
        this.nativeAdView = nativeAdView;
    }

    @Nullable
    public DetailsFragment getPage() {
        return mPage;
    }

    /**
     * Abstract so the concrete binding can record the change and schedule a rebind.
     */
    public abstract void setPage(@Nullable DetailsFragment page);

    @Nullable
    public TrackingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract for the same reason as setPage.
     */
    public abstract void setViewModel(@Nullable TrackingViewModel viewModel);

    @NonNull
    public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_details and casts the binding that inflateInternal creates for that
        // layout.
        return (FragmentDetailsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent, which the caller attaches itself.
        return inflate(inflater, null, false);
    }

    public static FragmentDetailsBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_details tree for the cast to hold.
        return (FragmentDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_details);
    }
}
