/*
 * A base class that lazily builds an activity component and uses it to fill WXEntryActivity's
 * login plugin and auth helper. The constructor registers inject as a context-available listener,
 * so the fields are set during super.onCreate. The injected flag makes every later call do
 * nothing.
 */
package com.valvovik.login.wechat.wxapi;

import androidx.activity.ComponentActivity;

import app.res.SingletonComponent;
import auth.AuthHelper;

import com.valvovik.commonbase.plugin.login.LoginDispatcher;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import inject.ComponentProvider;

/**
 * Activity base of WXEntryActivity: fills its injected fields from the component once the context
 * is available.
 */
public abstract class Hilt_WXEntryActivity extends ComponentActivity implements ComponentProvider {
   public volatile ActivityComponentManager component;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_WXEntryActivity() {
      this.addOnContextAvailableListener(context -> inject());
   }

   @Override
   public final Object generatedComponent() {
      // In this double-checked locking, the volatile field lets the first check skip the lock once
      // the manager exists. The second check, inside the lock, stops two threads from each
      // creating one.
      if (this.component == null) {
         synchronized(this.componentLock) {
            if (this.component == null) {
               this.component = new ActivityComponentManager(this);
            }
         }
      }
      return this.component.generatedComponent();
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         // The casts require this object to be a WXEntryActivity; any other subclass throws
         // ClassCastException here.
         SingletonComponent component = (SingletonComponent) this.generatedComponent();
         ((WXEntryActivity) this).loginDispatcher = (LoginDispatcher) component.wechatLogin.get();
         ((WXEntryActivity) this).authHelper = (AuthHelper) component.getWechatApi().get();
      }
   }
}
