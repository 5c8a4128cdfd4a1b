/*
 * Stand-in for the support-library class of the same name: SmartRefreshLayout 2.0.x (the served
 * io.github.scwang90 build) is compiled against the old support library, which AndroidX replaced
 * and no registry here re-maps (no jetifier run). It hands on to the AndroidX class.
 */
package android.support.design.widget;

import android.content.Context;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    /**
     * Unlike the support class, registers a new wrapper, so the listener can't be removed.
     */
    public void addOnOffsetChangedListener(final OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener)
                (appBarLayout, verticalOffset) -> listener.onOffsetChanged(AppBarLayout.this, verticalOffset));
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
