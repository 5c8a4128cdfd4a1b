/*
 * Process-wide registry of open Activities, kept in a lazily created static Stack behind a lazily
 * created singleton. pushActivity adds a page, popActivity finishes and removes one, and
 * popAllActivity finishes every remaining page from the most recent down.
 */
package com.pelnenex.tag_tree.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈管理：每个页面创建时入栈，销毁时出栈；退出程序时关闭全部页面
 */
public class ActivityManager {

    private static Stack<Activity> activityStack;
    private static ActivityManager instance;

    private ActivityManager() {
    }

    public static synchronized ActivityManager getScreenManager() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    /**
     * 出栈并关闭该页面
     */
    public void popActivity(Activity activity) {
        if (activity != null) {
            // finish is skipped for a page that is already finishing, so calling this from a
            // page's own teardown does not finish it twice. Removing a page that was never pushed
            // does nothing.
            if (!activity.isFinishing()) {
                activity.finish();
            }
            if (activityStack != null) {
                activityStack.remove(activity);
            }
        }
    }

    /**
     * 入栈
     */
    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 关闭全部页面
     */
    public void popAllActivity() {
        if (activityStack == null) {
            return;
        }
        while (!activityStack.empty()) {
            Activity activity = activityStack.pop();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
