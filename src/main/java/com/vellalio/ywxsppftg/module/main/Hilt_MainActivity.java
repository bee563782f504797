/*
 * Base for a data-binding main activity that holds a Hilt activity component manager, created
 * lazily and shared by all callers. In onCreate it fetches the saved-state handle holder from that
 * manager. If the holder is invalid, it gives the holder the activity's default view-model
 * creation extras. onDestroy clears the holder again.
 */
package com.vellalio.ywxsppftg.module.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseMainActivity;
import com.valvovik.base.base.ContextReadyListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import inject.ComponentProvider;
import viewmodel.ViewModelFactories;

public abstract class Hilt_MainActivity<T extends ViewDataBinding> extends BaseMainActivity<T> implements ComponentProvider {
   public volatile ActivityComponentManager component;
   public final Object componentLock;
   public SavedStateHandleHolder savedStateHandleHolder;
   public boolean injected;

   public Hilt_MainActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // Registered in the constructor so that the listener is in place before the context becomes
      // available.
      this.addOnContextAvailableListener(new ContextReadyListener(this, 3));
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final ActivityComponentManager getComponentManager() {
      // Double-checked under componentLock; the volatile field lets threads see a finished manager
      // without taking the lock.
      if (this.component == null) {
         synchronized(this.componentLock) {
            if (this.component == null) {
               this.component = new ActivityComponentManager(this);
            }
         }
      }

      return this.component;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The holder is read only when the application is a ComponentProvider. Otherwise it stays
      // null and onDestroy skips clearing it.
      if (this.getApplication() instanceof ComponentProvider) {
         this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }

   }
}
