/*
 * Tells whether a context can still be used for a request by checking whether the activity behind
 * it is finishing or destroyed.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * 判断context是否可用
     * true代表可用 false代表不可用
     */
    public static boolean assertValidRequest(Context context) {
        // Only an Activity, or one level of ContextWrapper around an Activity, is checked; any
        // other context, including null, counts as usable.
        if (context instanceof Activity) {
           return !isDestroy((Activity) context);
        }else if (context instanceof ContextWrapper){
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) contextWrapper.getBaseContext());
            }
        }
        return true;
    }

    private static boolean isDestroy(Activity activity){
        // A null activity counts as destroyed, so the request is treated as not usable.
        if (activity == null){
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }
}
