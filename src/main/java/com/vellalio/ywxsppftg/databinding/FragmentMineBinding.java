/*
 * Declares the binding for fragment_mine, with a LinearLayout, a MineUserLayout and one page
 * variable. Unlike the other fragment bindings here, it has no view-model variable. Static
 * factories create it through the default binding component.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hfarl.widget.view.MineUserLayout;
import com.vellalio.app.module.MineFragment;

import app.res.LayoutIds;

/** Binding of fragment_mine: the logged-out entry or the user header, and the entries of the Mine page. */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llUser;
    @NonNull
    public final MineUserLayout topUserLayout;
    @Bindable
    protected MineFragment mPage;

    /**
     * Assigns each view once. localFieldCount comes from the subclass.
     */
    protected FragmentMineBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llUser, MineUserLayout topUserLayout) {
        super(bindingComponent, root, localFieldCount);
        this.llUser = llUser;
        this.topUserLayout = topUserLayout;
    }

    @Nullable
    public MineFragment getPage() {
        return mPage;
    }

    /**
     * Abstract so the subclass can record the change and request a rebind.
     */
    public abstract void setPage(@Nullable MineFragment page);

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_mine and casts the binding that inflateInternal returns for it.
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree for the caller to attach.
        return inflate(inflater, null, false);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_mine tree for the cast to hold.
        return (FragmentMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_mine);
    }
}
