/*
 * Attaches a Hilt fragment component to a data-binding fragment through a wrapped context. The
 * first onAttach wraps the host context once and performs a one-time component lookup; getContext
 * and onGetLayoutInflater hand out the wrapper, while generatedComponent builds its
 * FragmentComponentManager lazily under componentLock.
 */
package com.vellalio.ywxsppftg.module.act;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseBindingHost;

import di.ComponentHolder;
import viewmodel.ViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ActivityFragment<T extends ViewDataBinding> extends BaseBindingHost<T> implements ComponentHolder {
    /**
     * Created on first attach and never cleared, so it keeps the first host's context.
     */
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Mirrors the Hilt flag; when true, getContext returns the wrapper even after the base context
     * is null.
     */
    public boolean baseContextAvailable;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            baseContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // The flag is false until a wrapper is built, so an unattached fragment gets null here.
        if (super.getContext() == null && !baseContextAvailable) {
            return null;
        }
        
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Because the framework's onAttach(Context) also calls onAttach(Activity) for an activity
     * host, injected keeps the lookup to a single run.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component or this instance has another type.
            ActivityFragmentComponent component = (ActivityFragmentComponent) generatedComponent();
            ActivityFragment fragment = (ActivityFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stops a reattach to a different activity, whose context the cached wrapper would not
        // match.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ActivityFragmentComponent component = (ActivityFragmentComponent) generatedComponent();
            ActivityFragment fragment = (ActivityFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentCache == null) {
            // The second null check inside the lock prevents two racing threads from each creating
            // a manager.
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentCache.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater2 = super.onGetLayoutInflater(bundle);
        // Gives views inflated for this fragment a context that carries its component.
        return inflater2.cloneInContext(FragmentComponentManager.createContextWrapper(inflater2, this));
    }
}
