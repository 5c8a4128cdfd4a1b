/*
 * Adds load-more paging to a RecyclerView with a staggered grid layout. A scroll listener
 * installed in the constructor watches downward scrolls and, when the last completely visible item
 * is within TOLAST of the end, sets the isLoadingMore latch and calls the registered listener
 * once. The latch blocks further calls until the caller invokes setLoadingMoreComplete after its
 * data arrives.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggerRecyclerView extends RecyclerView {
    /**
     * Distance from the end, counted in items, at which the next page is requested.
     */
    private static final int TOLAST = 2;
    private boolean isLoadingMore = false;

    public StaggerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);


        addOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();

                    // Reads the first two spans, so the staggered layout needs a span count of at
                    // least two.
                    int[] lastVisibleItemPositions = layoutManager.findLastCompletelyVisibleItemPositions(null);
                    int[] firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(null);

                    // Takes the furthest completely visible item across both spans.
                    int lastVisibleItemPosition = Math.max(lastVisibleItemPositions[0], lastVisibleItemPositions[1]);
                    int firstVisiblePositions = Math.max(firstVisibleItemPositions[0], firstVisibleItemPositions[1]);

                    // Example: 20 items with the last complete item at 18 gives 2, which triggers;
                    // at 17 it gives 3 and does not. Upward scrolls (dy of zero or less) never
                    // trigger.
                    int totalItemCount = layoutManager.getItemCount();
                    //向下滚动且距离末尾不超过TOLAST项时加载更多
                    if (!isLoadingMore && dy > 0 && (totalItemCount - lastVisibleItemPosition) <= TOLAST) {
                        // The latch is set even without a listener, so setLoadingMoreComplete is
                        // needed before another load can fire.
                        isLoadingMore = true;
                        if (onLoadMoreListener != null)
                            onLoadMoreListener.onLoadMore();
                    }
                }
            }
        });
    }

    private OnLoadMoreListener onLoadMoreListener;


    /**
     * Call once the page has been appended, or no further load-more calls will arrive.
     */
    public void setLoadingMoreComplete() {
        isLoadingMore = false;
    }

    public interface OnLoadMoreListener {
        public void onLoadMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
}
