/*
 * Stand-in for the support-library class of the same name: SmartRefreshLayout 2.0.x (the served
 * io.github.scwang90 build) is compiled against the old support library, which AndroidX replaced
 * and no registry here re-maps (no jetifier run). It hands on to the AndroidX class.
 */
package android.support.v4.content;

import android.content.Context;

/**
 * Offers only getColor, unlike the fuller support class.
 */
public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
