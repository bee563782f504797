/*
 * Gives typed access to the search screen layout: four of its views are held as final fields, plus
 * three bindable variables for a collect-goods view model, the search page and a search view
 * model. Callers get an instance from an inflate or bind factory. Each factory resolves the layout
 * through LayoutIds.activity_search and ViewDataBinding. Callers then set the variables through
 * the abstract setters, whose bodies the concrete subclass supplies.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

import com.vellalio.mall.module.shop.CollectGoodsViewModel;
import com.vellalio.mall.module.shop.search.SearchActivity;
import com.vellalio.mall.module.shop.search.SearchViewModel;
import com.vellalio.ywxsppftg.view.SourceTabLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearInput;

    @NonNull
    public final EditText inputEditText;

    @NonNull
    public final TextView search;

    @NonNull
    public final SourceTabLayout tabLayout;

    /**
     * Backing store that getCollectVm reads back; it stays null until a setter assigns it, so
     * callers of the getter must handle null.
     */
    @Bindable
    protected CollectGoodsViewModel mCollectVm;

    @Bindable
    protected SearchActivity mPage;

    @Bindable
    protected SearchViewModel mVm;

    /**
     * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
     * many observable fields to track.
     */
    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView clearInput, EditText inputEditText, TextView search, SourceTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearInput = clearInput;
        this.inputEditText = inputEditText;
        this.search = search;
        this.tabLayout = tabLayout;
    }

    /**
     * Only the concrete subclass supplies the body; the getter below just returns mCollectVm.
     */
    public abstract void setCollectVm(@Nullable CollectGoodsViewModel collectVm);

    @Nullable
    public CollectGoodsViewModel getCollectVm() {
        return mCollectVm;
    }

    public abstract void setPage(@Nullable SearchActivity page);

    @Nullable
    public SearchActivity getPage() {
        return mPage;
    }

    public abstract void setVm(@Nullable SearchViewModel vm);

    @Nullable
    public SearchViewModel getVm() {
        return mVm;
    }

    /**
     * Passing root lets the inflated views take layout params from that parent; with attachToRoot
     * false the caller must add getRoot() itself.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the layout id resolves to a subclass of this type; any other
        // binding class would throw ClassCastException here.
        return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_search, root, attachToRoot, component);
    }

    /**
     * Shortcut for a detached view tree, as when the binding becomes an activity's content view.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false attach produce a root view with no parent layout params.
        return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_search, null, false, component);
    }

    /**
     * For a view already inflated from the search layout, using the same default component as the
     * inflate overloads.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_search);
    }
}
