/*
 * Keeps a process-wide stack of live activities, in the order they were created. onCreate
 * publishes the instance and registers lifecycle callbacks: each activity is pushed when it is
 * created and dropped when it is destroyed. Other code reads the stack through getAllActivity
 * (BaseActivity.isTop scans it from the end) or uses it to find one activity, finish a class, or
 * close everything. getAppInstance returns null until onCreate has run.
 */
package com.qy.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Application that keeps the stack of live activities, in start order.
 */
public class BaseApplication extends Application {
    private static BaseApplication appInstance;

    /**
     * getAllActivity returns this field itself, so callers see the live stack as it changes.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    public static BaseApplication getAppInstance() {
        return appInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the callbacks are registered, so getAppInstance works for the first activity.
        appInstance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // remove drops only the first equal element; addActivity keeps at most one entry
                // per activity, so this clears it entirely.
                activityStack.remove(activity);
            }
        });
    }

    /**
     * An activity already in the stack is not added twice.
     */
    public void addActivity(Activity activity) {
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public Stack<Activity> getAllActivity() {
        return activityStack;
    }

    /**
     * Whether an activity of that class name is in the stack.
     */
    public boolean isActivityExit(String className) {
        for (Activity activity : activityStack) {
            // Compares the fully qualified name from getName; nested classes use the "Outer$Inner"
            // form.
            if (activity.getClass().getName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    public void finishActivity(Class<?> cls) {
        // Loops over a copy so the stack can change while activities finish. The class must match
        // exactly, so subclasses of cls are left open.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity and ends the process.
     */
    public void exitApp() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // Emptied directly, without waiting for the destroy callbacks, because the process is
        // killed next.
        activityStack.clear();
        Process.killProcess(Process.myPid());
    }
}
