/*
 * Supplies dependency injection plumbing for SelectMapFragment. On attach it builds a context
 * wrapper bound to this fragment, lazily creates one FragmentComponentManager, and casts its
 * component to SelectMapEntryPoint once. getContext and the layout inflater hand out the wrapper
 * rather than the host context, and the view model factory is wrapped through ViewModelFactories.
 * The wrapper is created once and kept, so attaching again to a different activity is rejected.
 */
package com.vellalio.app.module.paynow.selectmap;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseBindingHost;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import di.ComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import viewmodel.ViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt-generated base that wires dependency injection into {@link SelectMapFragment}.
 */
public abstract class Hilt_SelectMapFragment<T extends ViewDataBinding> extends BaseBindingHost<T> implements ComponentHolder {
    /**
     * Written under componentLock but read without it; volatile lets the unlocked null check see a
     * fully built manager.
     */
    public volatile FragmentComponentManager component;

    public boolean disableGetContextFix;
    /**
     * Set by whichever onAttach overload runs first, so the entry point cast happens once per
     * instance.
     */
    public boolean injected = false;

    public ContextWrapper componentManager;

    public final Object componentLock = new Object();

    /**
     * Builds the wrapper only on the first call; later calls keep the first wrapper and flag, even
     * after a new attach.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach the host context is null, and because the fix flag is still false, null is
        // returned instead of a wrapper being created.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();

        if (!this.injected) {
            this.injected = true;
            ((SelectMapEntryPoint) generatedComponent()).getClass();
            SelectMapFragment fragment = (SelectMapFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on every call. cloneInContext makes views inflated by this fragment
        // use it instead of the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper manager = this.componentManager;
        // Runs before initComponentManager, so it compares the wrapper from an earlier attach, if
        // there is one, with the activity now attaching.
        Preconditions.checkState(
                manager == null || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentManager();

        if (!injected) {
            injected = true;
            ((SelectMapEntryPoint) generatedComponent()).getClass();
            SelectMapFragment fragment = (SelectMapFragment) this;
        }
    }
}
