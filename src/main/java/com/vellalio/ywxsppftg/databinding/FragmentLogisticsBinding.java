/*
 * Declares the binding for fragment_logistics. It exposes the TextView and the RecyclerView as
 * final fields, keeps page and view-model variables whose setters a subclass implements, and has
 * static factories that inflate or bind the layout through the default component.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.vellalio.ywxsppftg.module.logistics.LogisticsFragment;
import com.vellalio.ywxsppftg.module.logistics.LogisticsViewModel2;

import app.res.LayoutIds;

/** Binding of fragment_logistics: the parcel list, its empty view, and the search bar that opens the parcel search. */
public abstract class FragmentLogisticsBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected LogisticsFragment mPage;
    @Bindable
    protected LogisticsViewModel2 mViewModel;

    /**
     * Each view is assigned once. localFieldCount is the number of observable slots chosen by the
     * subclass.
     */
    protected FragmentLogisticsBinding(Object bindingComponent, View root, int localFieldCount, TextView emptyView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public LogisticsFragment getPage() {
        return mPage;
    }

    /**
     * Abstract so the subclass can set its own dirty bit and request a rebind.
     */
    public abstract void setPage(@Nullable LogisticsFragment page);

    @Nullable
    public LogisticsViewModel2 getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract for the same reason as setPage.
     */
    public abstract void setViewModel(@Nullable LogisticsViewModel2 viewModel);

    @NonNull
    public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_logistics and casts the binding that inflateInternal creates for it.
        return (FragmentLogisticsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_logistics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root to the hierarchy.
        return inflate(inflater, null, false);
    }

    public static FragmentLogisticsBinding bind(@NonNull View view) {
        // Expects the root of a fragment_logistics tree, otherwise the cast does not hold.
        return (FragmentLogisticsBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_logistics);
    }
}
