package com.valvovik.base.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dalrotix.viewx.activity.CrashActivity;
import com.valvovik.commonbase.plugin.login.LoginDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import ads.AdConfig;
import prefs.SpUtils;
import sdk.SdkManager;

/**
 * Application base of the app: holds the injected ad manager and login plugins, the running
 * activities, and starts the SDKs once the user has agreed to the privacy terms.
 */
public abstract class BaseConfig extends Application {
    public static BaseConfig application;
    public static final Map<String, Object> configMap = new HashMap<>();
    public static final Map<String, Object> settings = new HashMap<>();

    public AdConfig adConfig;
    public Optional<LoginDispatcher> qqLogin;
    public Optional<LoginDispatcher> wechatLogin;
    private final List<Activity> activities = new ArrayList<>();

    public static BaseConfig get() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        registerActivityLifecycleCallbacks(new BaseLifecycleCallbacks(0) {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        CrashActivity.install(this);
        // Before consent the SDKs wait for the privacy dialog, which starts them on agreement.
        if (SpUtils.sp(this).getBoolean("READ_AND_AGREE", false)) {
            SdkManager.getInstance().init();
        }
    }

    /** Starts the third-party SDKs; runs once, after the privacy terms are agreed. */
    public void initSdk() {
        adConfig.init(this);
    }

    public AdConfig adManager() {
        return adConfig;
    }

    public AdConfig getAdManager() {
        return adConfig;
    }

    public AdConfig adCallbacks() {
        return adConfig;
    }

    /** The created activities, oldest first; kept by {@link BaseLifecycleCallbacks}. */
    public List<Activity> getActivities() {
        return activities;
    }
}
