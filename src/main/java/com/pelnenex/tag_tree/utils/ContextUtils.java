/*
 * Finds the Activity behind a possibly wrapped Context by unwrapping base contexts one level at a
 * time.
 */
package com.pelnenex.tag_tree.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 从 View 的 Context 找到所在的 Activity
 */
public class ContextUtils {

    /**
     * 沿 ContextWrapper 向上找 Activity，找不到返回 null
     */
    public static Activity getActivity(Context context) {
        // The loop ends on the first context that is not a ContextWrapper, null included, so a
        // chain without an Activity yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
