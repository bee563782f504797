/*
 * Base for a data-binding fragment that uses a Hilt fragment component. Attaching builds one
 * context wrapper bound to this fragment and casts the component, which is created on first
 * request, to LogisticsFragmentEntryPoint. After that, the wrapper replaces the host context both
 * in getContext and in the layout inflater.
 */
package com.vellalio.ywxsppftg.module.logistics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseBindingHost;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import flags.ContextFlags;
import inject.ComponentProvider;
import viewmodel.ViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LogisticsFragment<T extends ViewDataBinding> extends BaseBindingHost<T> implements ComponentProvider {
   public ContextWrapper componentManager;
   /**
    * Read from the context with the wrapper. While false, getContext answers null when the host
    * context is missing.
    */
   public boolean disableGetContextFix;
   /**
    * Volatile so that the double-checked creation in generatedComponent hands other threads a
    * finished manager.
    */
   public volatile FragmentComponentManager component;
   public final Object componentLock;
   /**
    * Becomes true before the lookup, which therefore runs once however often attach is called.
    */
   public boolean injected;

   public Hilt_LogisticsFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * The first call that finds no wrapper fixes both the wrapper and the flag for the instance's
    * lifetime.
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
      // The wrapper is created on demand and returned unless the host context is null and the flag
      // is false, in which case null is returned.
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
         LogisticsFragmentEntryPoint injector = (LogisticsFragmentEntryPoint)this.generatedComponent();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone's context is the fragment-bound wrapper, so views it inflates see that wrapper.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentManager;
      // IllegalStateException is thrown if a stored wrapper's activity is not the activity
      // attaching now.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.createComponentManager();
      if (!this.injected) {
         this.injected = true;
         LogisticsFragmentEntryPoint injector = (LogisticsFragmentEntryPoint)this.generatedComponent();
      }
   }
}
