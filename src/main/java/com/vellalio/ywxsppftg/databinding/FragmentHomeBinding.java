/*
 * Declares the abstract binding for the fragment_home layout. It holds four layout views as public
 * final fields, set once by the constructor, and a bindable HomeFragment page that subclasses
 * store through setPage. The static inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * LayoutIds.fragment_home to the base inflate or bind helpers and cast the result.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.res.LayoutIds;

import com.vellalio.app.module.HomeFragment;

public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProgress;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.TextView tvDetail;
    @NonNull
    public final android.widget.TextView tvPercent;
    // variables
    @Bindable
    protected HomeFragment mPage;

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates fragment_home under root, attaching when attachToRoot is true,
        // and returns its binding cast to this type.
        return (FragmentHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(
            inflater, LayoutIds.fragment_home, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (FragmentHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(
            inflater, LayoutIds.fragment_home, null, false, component);
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (FragmentHomeBinding)bind(component, view, LayoutIds.fragment_home);
    }

    // Bindable getter
    @Nullable
    public HomeFragment getPage() {
        return mPage;
    }
    // Bindable setter
    public abstract void setPage(@Nullable HomeFragment Page)
    ;
    /**
     * The local field count goes to the base class, and each view is stored exactly as passed.
     */
    public FragmentHomeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView RvProgress
        , @NonNull TextView TvAction
        , @NonNull TextView TvDetail
        , @NonNull TextView TvPercent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvProgress = RvProgress;
        this.tvAction = TvAction;
        this.tvDetail = TvDetail;
        this.tvPercent = TvPercent;
    }
}
