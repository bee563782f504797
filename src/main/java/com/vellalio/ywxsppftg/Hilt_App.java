/*
 * Supplies the application's dependency component through componentManager. At the start of
 * onCreate it copies the ad configuration and two login dispatchers from that component into
 * fields of App, once per instance.
 */
package com.vellalio.ywxsppftg;

import task.TaskExecutor;

import com.valvovik.base.base.BaseConfig;
import com.valvovik.commonbase.plugin.login.LoginDispatcher;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import generated.ComponentProvider;

import java.util.Optional;

import res.AppComponent;
import app.res.SingletonComponent;

import ads.AdConfig;

public abstract class Hilt_App extends BaseConfig implements ComponentProvider {
  public boolean injected = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new TaskExecutor(14, this));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The injected flag makes a repeated onCreate skip this block. The casts require this object
    // to be an App, and Optional.of throws if a provider returns null.
    if (!injected) {
      injected = true;
      AppComponent appComponent = (AppComponent) generatedComponent();
      SingletonComponent singletonComponent = (SingletonComponent) appComponent;
      ((App) this).adConfig = (AdConfig) singletonComponent.adConfig.get();
      ((App) this).qqLogin = Optional.of((LoginDispatcher) singletonComponent.qqLogin.get());
      ((App) this).wechatLogin = Optional.of((LoginDispatcher) singletonComponent.wechatLogin.get());
    }
    // Runs after the fields are set, so code reached from BaseConfig.onCreate already sees them.
    super.onCreate();
  }
}
