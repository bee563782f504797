/*
 * Base for a data-binding fragment tied to a Hilt fragment component. On attach it creates one
 * context wrapper bound to this fragment and casts the lazily created component to
 * WebFragmentEntryPoint. getContext and the layout inflater then expose that wrapper rather than
 * the raw host context.
 */
package com.vellalio.app.module.paynow;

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

public abstract class Hilt_WebFragment<T extends ViewDataBinding> extends BaseBindingHost<T> implements ComponentProvider {
   public ContextWrapper componentManager;
   /**
    * Set alongside the wrapper. When false, getContext returns null if the host context is absent.
    */
   public boolean disableGetContextFix;
   /**
    * Volatile, so that threads reading it outside componentLock see a fully constructed manager.
    */
   public volatile FragmentComponentManager component;
   public final Object componentLock;
   /**
    * Marked before the lookup, so the lookup runs only on the first attach.
    */
   public boolean injected;

   public Hilt_WebFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * A wrapper, once stored, is never replaced, and neither is the flag read with it.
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
      // With a host context, or with the flag true, the wrapper is built on demand and returned.
      // Otherwise the result is null.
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
         WebFragmentEntryPoint injector = (WebFragmentEntryPoint)this.generatedComponent();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views receive the fragment-bound wrapper through the cloned inflater.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentManager;
      // Reattaching to a different activity than the stored wrapper's throws
      // IllegalStateException.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.createComponentManager();
      if (!this.injected) {
         this.injected = true;
         WebFragmentEntryPoint injector = (WebFragmentEntryPoint)this.generatedComponent();
      }
   }
}
