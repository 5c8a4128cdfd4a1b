// Stand-in for me.jingbin.library.skeleton.BySkeleton (ByRecyclerView skeleton, not served here):
// builds a skeleton screen that fills a RecyclerView with placeholder rows while data loads.
package me.jingbin.library.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class BySkeleton {

    private BySkeleton() {
    }

    public static ByRVItemSkeletonScreen.Builder bindItem(RecyclerView recyclerView) {
        return new ByRVItemSkeletonScreen.Builder(recyclerView);
    }
}
