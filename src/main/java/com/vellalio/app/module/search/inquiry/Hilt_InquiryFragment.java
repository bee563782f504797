/*
 * Connects a data-binding fragment host to a Hilt fragment component. inject wraps the host
 * context once, generatedComponent creates the component manager lazily under a lock, and
 * getContext and the layout inflater both return the wrapped context. Each onAttach overload
 * builds the wrapper first, then fetches the component as InquiryEntryPoint, with the injected
 * flag limiting that fetch to a single run.
 */
package com.vellalio.app.module.search.inquiry;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseBindingHost;

import component.ComponentHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import viewmodel.ViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InquiryFragment<T extends ViewDataBinding> extends BaseBindingHost<T> implements ComponentHolder {
    /**
     * Stays null until inject first runs; it is never replaced afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that the lock-free null check in generatedComponent sees a completely built
     * manager set by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Assigned only in the inject call that creates componentContext.
     */
    public boolean disableGetContextFix;
    /**
     * Limits the entry-point lookup to one run, whichever onAttach overload is called and however
     * often.
     */
    public boolean injected;

    public Hilt_InquiryFragment() {
        this.injected = false;
    }

    /**
     * Does work only while componentContext is null, so both values capture the context present at
     * the first call.
     */
    public final void inject() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids the lock on later calls; the second check inside the lock
        // prevents two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: once detached with the flag false, this yields null; with the flag true, inject
        // does nothing and the cached wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            // The entry point declares no injection methods.
            InquiryEntryPoint entryPoint = (InquiryEntryPoint) generatedComponent();
            InquiryFragment fragment = (InquiryFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater receive the component wrapper as their
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingContext = this.componentContext;
        // Reattaching is allowed only to the activity the current wrapper resolves to; any other
        // activity fails this check.
        Preconditions.checkState(existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            // The entry point declares no injection methods.
            InquiryEntryPoint entryPoint = (InquiryEntryPoint) generatedComponent();
            InquiryFragment fragment = (InquiryFragment) this;
            entryPoint.getClass();
        }
    }
}
