/*
 * Abstract binding for fragment_activity. It holds the list RecyclerView and two bindable
 * variables, the page and the view model, whose setters a subclass supplies. Both inflate
 * overloads and bind go through the default binding component and cast the result to this type.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.vellalio.ywxsppftg.module.act.ActivityFragment;
import com.vellalio.ywxsppftg.module.act.ActivityViewModel;

import app.res.LayoutIds;

/** Binding of fragment_activity: the sales-activity countdown list with its back and add buttons. */
public abstract class FragmentActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvActivityList;
    @Bindable
    protected ActivityFragment mPage;
    @Bindable
    protected ActivityViewModel mViewModel;

    /**
     * localFieldCount passes straight to ViewDataBinding; rvActivityList is final and set only
     * here.
     */
    protected FragmentActivityBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvActivityList) {
        super(bindingComponent, root, localFieldCount);
        this.rvActivityList = rvActivityList;
    }

    @Nullable
    public ActivityFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable ActivityFragment page);

    @Nullable
    public ActivityViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentActivityBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root and false, the view is returned detached, and no parent layout params
        // are applied to it.
        return inflate(inflater, null, false);
    }

    /**
     * Attaches to a view already inflated from fragment_activity instead of inflating a new one.
     */
    public static FragmentActivityBinding bind(@NonNull View view) {
        return (FragmentActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_activity);
    }
}
