/*
 * Wires dependency injection into ProfitFragment. The first attach builds and keeps a context
 * wrapper bound to this fragment, and the first call to generatedComponent creates a single
 * FragmentComponentManager under a lock. getContext and inflated views receive the wrapper, and
 * view models come from a factory wrapped by ViewModelFactories. The component is cast to
 * ProfitEntryPoint once per instance.
 */
package com.vellalio.ywxsppftg.module.profit;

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
 * Hilt-generated base that wires dependency injection into {@link ProfitFragment}.
 */
public abstract class Hilt_ProfitFragment<T extends ViewDataBinding> extends BaseBindingHost<T> implements ComponentHolder {
    public volatile FragmentComponentManager component;

    public boolean disableGetContextFix;
    public boolean injected = false;

    public ContextWrapper componentManager;

    /**
     * Guards the second null check in generatedComponent, so two threads cannot each create a
     * manager.
     */
    public final Object componentLock = new Object();

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // The flag is read once, together with the wrapper, and getContext relies on it
            // afterwards.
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
        // A null host context with the fix enabled yields null, including after detach; otherwise
        // the stored wrapper is returned, and it is built first if needed.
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
            ((ProfitEntryPoint) generatedComponent()).getClass();
            ProfitFragment fragment = (ProfitFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a new wrapper. cloneInContext ensures views inflated by this fragment see it
        // rather than the inflater's own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper manager = this.componentManager;
        // A retained fragment reattached to a new activity would still hold the old wrapper; this
        // check throws IllegalStateException in that case.
        Preconditions.checkState(
                manager == null || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentManager();

        if (!injected) {
            injected = true;
            ((ProfitEntryPoint) generatedComponent()).getClass();
            ProfitFragment fragment = (ProfitFragment) this;
        }
    }
}
