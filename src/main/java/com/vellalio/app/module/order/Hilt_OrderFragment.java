/*
 * Base for a data-binding fragment that uses a Hilt fragment component. Attaching creates a single
 * context wrapper bound to this fragment and casts the lazily built component to
 * OrderFragmentEntryPoint. From then on, both getContext and inflated views see the wrapper rather
 * than the bare host context.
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

public abstract class Hilt_OrderFragment<T extends ViewDataBinding> extends BaseBindingHost<T> implements ComponentProvider {
   public ContextWrapper componentManager;
   /**
    * Captured together with the wrapper. When false, a missing host context makes getContext
    * return null.
    */
   public boolean disableGetContextFix;
   /**
    * Volatile, paired with componentLock, so a half-built manager is never seen by another thread.
    */
   public volatile FragmentComponentManager component;
   public final Object componentLock;
   /**
    * Flipped to true before the lookup so that repeated attach calls skip it.
    */
   public boolean injected;

   public Hilt_OrderFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * The wrapper and flag are fixed by the first call that finds no wrapper.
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
      // Returns null only when there is no host context and the flag is false. Otherwise it builds
      // the wrapper if needed and returns it.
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
         OrderFragmentEntryPoint injector = (OrderFragmentEntryPoint)this.generatedComponent();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries the fragment-bound wrapper, so views inflated here get it as
      // their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentManager;
      // If a wrapper already exists, its activity must be the one attaching now; otherwise
      // IllegalStateException is thrown.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.createComponentManager();
      if (!this.injected) {
         this.injected = true;
         OrderFragmentEntryPoint injector = (OrderFragmentEntryPoint)this.generatedComponent();
      }
   }
}
