/*
 * Stand-in for the support-library class of the same name: SmartRefreshLayout 2.0.x (the served
 * io.github.scwang90 build) is compiled against the old support library, which AndroidX replaced
 * and no registry here re-maps (no jetifier run). It hands on to the AndroidX class.
 */
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
