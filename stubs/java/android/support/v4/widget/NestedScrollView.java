/*
 * Stand-in for the support-library class of the same name: SmartRefreshLayout 2.0.x (the served
 * io.github.scwang90 build) is compiled against the old support library, which AndroidX replaced
 * and no registry here re-maps (no jetifier run). It hands on to the AndroidX class.
 */
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
