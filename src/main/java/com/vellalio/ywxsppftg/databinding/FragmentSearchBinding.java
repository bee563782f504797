/*
 * Exposes the search layout's input, a frame layout and a RecyclerView, plus three bound
 * variables: the page, the view model and a GoodsClickListener. inflate builds a new instance from
 * fragment_search, and bind wraps an existing view of that layout; each casts the runtime's result
 * to this type. Every variable is written through an abstract setter, so a subclass decides which
 * views change when it does. The getters only return the stored value, which is null until it is
 * set.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.valvovik.base.base.GoodsClickListener;
import com.vellalio.app.module.search.SearchFragment;
import com.vellalio.app.module.search.SearchViewModel;

import app.res.LayoutIds;

/** Binding of fragment_search: the tracking-number input, the result row, the keyword history and the ad container. */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;
    @NonNull
    public final FrameLayout nativeAdView;
    @NonNull
    public final RecyclerView searchHistoryRecy;
    @Bindable
    protected SearchFragment mPage;
    @Bindable
    protected SearchViewModel mViewModel;
    /**
     * Null until setOnItemClick is called on a subclass; getOnItemClick returns whatever was last
     * stored, apart from the page and view model.
     */
    @Bindable
    protected GoodsClickListener mOnItemClick;

    protected FragmentSearchBinding(Object bindingComponent, View root, int localFieldCount, EditText input, FrameLayout nativeAdView, RecyclerView searchHistoryRecy) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.nativeAdView = nativeAdView;
        this.searchHistoryRecy = searchHistoryRecy;
    }

    @Nullable
    public SearchFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable SearchFragment page);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public GoodsClickListener getOnItemClick() {
        return mOnItemClick;
    }

    public abstract void setOnItemClick(@Nullable GoodsClickListener onItemClick);

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false, so the returned
        // root view has no parent yet.
        return inflate(inflater, null, false);
    }

    /**
     * Unlike inflate, this works on a view tree created elsewhere; the fragment_search id is
     * passed along so the runtime can match the view to this binding.
     */
    public static FragmentSearchBinding bind(@NonNull View view) {
        return (FragmentSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_search);
    }
}
