/*
 * Base for a data-binding fragment that joins a Hilt fragment component. On attach it builds one
 * context wrapper tied to this fragment and casts the component to
 * ExpressDetailsFragmentEntryPoint. After that, getContext and the layout inflater hand out that
 * wrapper in place of the host's own context. The component manager is built on first request and
 * reused afterwards.
 */
package com.vellalio.app.module.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseBindingHost;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import flags.ContextFlags;
import inject.ComponentProvider;
import viewmodel.ViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ExpressDetailsFragment<T extends ViewDataBinding> extends BaseBindingHost<T> implements ComponentProvider {
   public ContextWrapper componentManager;
   /**
    * Read when the wrapper is made. While false, getContext returns null whenever the host context
    * is gone.
    */
   public boolean disableGetContextFix;
   /**
    * Volatile so that the double-checked creation publishes a finished manager to other threads.
    */
   public volatile FragmentComponentManager component;
   public final Object componentLock;
   /**
    * Set before the cast, so the lookup happens once per instance however many times attach runs.
    */
   public boolean injected;

   public Hilt_ExpressDetailsFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Only the first call stores anything; later calls keep the existing wrapper and flag.
    */
   public final void createComponentManager() {
      if (this.componentManager == null) {
         this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = ContextFlags.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      if (this.component == null) {
         synchronized(this.componentLock) {
            if (this.component == null) {
               this.component = new FragmentComponentManager(this);
            }
         }
      }

      return this.component.generatedComponent();
   }

   @Override
   public Context getContext() {
      // Once made, the wrapper is returned whenever the host context exists. It is also returned
      // without a host context when the flag is true.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.createComponentManager();
         return this.componentManager;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.createComponentManager();
      if (!this.injected) {
         this.injected = true;
         ExpressDetailsFragmentEntryPoint injector = (ExpressDetailsFragmentEntryPoint)this.generatedComponent();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the clone receive the fragment-bound wrapper as their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentManager;
      // Throws IllegalStateException when an existing wrapper belongs to a different activity than
      // the one now attaching.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.createComponentManager();
      if (!this.injected) {
         this.injected = true;
         ExpressDetailsFragmentEntryPoint injector = (ExpressDetailsFragmentEntryPoint)this.generatedComponent();
      }
   }
}
