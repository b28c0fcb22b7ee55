package com.velvitor.app.medgretraining.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.robolectric.util.ReflectionHelpers;

/**
 * The manifest's Application under Robolectric (found by its Test prefix). An Activity's Resources
 * carry the JVM's class loader there, so framework drawables (the default ProgressBar's) can't load:
 * point them at the sandbox loader before onCreate.
 */
public class TestMyapplication extends Myapplication {

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPreCreated(Activity a, Bundle b) {
                ReflectionHelpers.setField(a.getResources(), "mClassLoader", a.getClassLoader());
            }
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
    }
}
