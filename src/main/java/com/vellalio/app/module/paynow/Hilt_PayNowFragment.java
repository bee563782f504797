/*
 * Base for a data-binding fragment that receives a pay repository from a Hilt fragment component.
 * Either onAttach overload builds one fragment-bound context wrapper and then runs injectIfNeeded,
 * which stores the repository on the fragment. getContext and inflated views use that wrapper in
 * place of the host context.
 */
package com.vellalio.app.module.paynow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseBindingHost;
import com.valvovik.commonbase.plugin.pay.PayRepository;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import di.FragmentComponentImpl;
import flags.ContextFlags;
import inject.ComponentProvider;
import viewmodel.ViewModelFactories;

import java.util.Optional;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PayNowFragment<T extends ViewDataBinding> extends BaseBindingHost<T> implements ComponentProvider {
   public ContextWrapper componentManager;
   /**
    * Taken from the context when the wrapper is built. While false, getContext yields null with no
    * host context.
    */
   public boolean disableGetContextFix;
   /**
    * Volatile so that the double-checked creation publishes a complete manager across threads.
    */
   public volatile FragmentComponentManager component;
   public final Object componentLock;
   /**
    * Guards injectIfNeeded so that the repository is assigned once per instance.
    */
   public boolean injected;

   public Hilt_PayNowFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Only the first call without a wrapper sets both fields; later calls change nothing.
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
      // Null is returned only when there is no host context and the flag is false. Otherwise the
      // lazily built wrapper is returned.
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
      this.injectIfNeeded();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the clone get the fragment-bound wrapper as their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * Casts this instance to PayNowFragment and the component to FragmentComponentImpl, then stores
    * the singleton pay repository wrapped in Optional. A ClassCastException follows if either
    * object is another type, and Optional.of throws if the provider yields null.
    */
   public final void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         PayNowFragmentEntryPoint injector = (PayNowFragmentEntryPoint)this.generatedComponent();
         ((PayNowFragment)this).payRepository = Optional.of((PayRepository)((FragmentComponentImpl)injector).singletonComponent.payRepositoryProvider.get());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentManager;
      // An existing wrapper whose activity differs from the attaching one triggers
      // IllegalStateException.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.createComponentManager();
      this.injectIfNeeded();
   }
}
