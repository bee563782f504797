package com.vellalio.app.module;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseSplashActivity;
import com.valvovik.base.base.ContextAvailableCallback;

import di.ComponentHolder;
import viewmodel.ViewModelFactories;

/**
 * Base for the splash activity. The constructor registers a listener that runs once a context is
 * available.
 */
public abstract class Hilt_SplashActivity extends BaseSplashActivity implements ComponentHolder {

    public volatile dagger.hilt.android.internal.managers.b componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.j_2 retainedComponentManager;

    public Hilt_SplashActivity() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking on componentLock, so concurrent callers share one instance.
     */
    public final dagger.hilt.android.internal.managers.b componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This only runs when the application holds a component. Otherwise
        // retainedComponentManager stays null and onDestroy clears nothing.
        if (getApplication() instanceof ComponentHolder) {
            retainedComponentManager = componentManager().b();
            // The field is filled only while it is empty, so an existing value is never
            // overwritten here.
            if (retainedComponentManager.a == null) {
                retainedComponentManager.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (retainedComponentManager != null) {
            // Clearing it stops the creation extras from being held past this activity's destroy.
            retainedComponentManager.a = null;
        }
    }
}
