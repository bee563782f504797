/*
 * Gives a splash activity a lazily created Hilt ActivityComponentManager and wraps its default
 * ViewModel factory. onCreate fetches the manager's SavedStateHandleHolder and seeds it with the
 * default creation extras, and onDestroy clears it, so the two calls bracket the holder's use.
 */
package com.vellalio.app.module;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseSplashActivity;
import com.valvovik.base.base.ContextAvailableCallback;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import di.ComponentHolder;
import viewmodel.ViewModelFactories;

public abstract class Hilt_SplashActivity extends BaseSplashActivity implements ComponentHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SplashActivity() {
        // Registering here puts the callback in place before the activity's context becomes
        // available during creation.
        addOnContextAvailableListener(new ContextAvailableCallback(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the manager is created before its component is
        // requested.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the default factory to ViewModelFactories.activityFactory and
        // returns its result.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking on the volatile field hands every caller the same manager, created at
     * most once.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This only runs when the application holds a component. Otherwise
        // savedStateHandleHolder stays null and onDestroy clears nothing.
        if (getApplication() instanceof ComponentHolder) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // The extras are set only while the holder has none, so an existing value is never
            // overwritten here.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
