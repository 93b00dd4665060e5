/*
 * Builds the app-wide dependency component and the app-open ad manager once, when the process
 * starts. It then publishes the Application through a static field and through two helpers that
 * cast from a Service or an Activity.
 */
package com.evvirio.background.video.recorder;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import com.evvirio.background.video.recorder.ads.AdsAppOpenManagerApex;
import com.evvirio.background.video.recorder.daggerClasses.khComponents.DaggerKhComponent;
import com.evvirio.background.video.recorder.daggerClasses.khComponents.KhComponent;

import modules.ContextModule;

public class MyApplication extends Application {

    /**
     * Holds null until onCreate reaches its last line, so getInstance also returns null before
     * then.
     */
    public static MyApplication instance;

    public AdsAppOpenManagerApex appOpenAdsManager;


    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * The cast succeeds only when this class is the one the manifest registers as the application;
     * otherwise it throws ClassCastException.
     */
    public static MyApplication fromService(Service service) {
        return (MyApplication) service.getApplication();
    }


    private KhComponent appComponent;


    public static MyApplication fromActivity(Activity activity) {
        return (MyApplication) activity.getApplication();
    }

    public KhComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The component and the ads manager are built before instance is assigned, so any
        // getInstance call made while they are being built returns null.
        appComponent = DaggerKhComponent.builder()
                .contextModule(new ContextModule(MyApplication.this))
                .build();
        appOpenAdsManager = new AdsAppOpenManagerApex(this);
        instance = MyApplication.this;
    }

}
