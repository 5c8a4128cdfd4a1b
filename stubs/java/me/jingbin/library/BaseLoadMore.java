// Stand-in for me.jingbin.library.BaseLoadMore (ByRecyclerView, not served here): the load-more
// view that ByRecyclerView shows after the last item. Implementations are Views.
package me.jingbin.library;

import android.view.View;

public interface BaseLoadMore {
    /** 正在加载 */
    int STATE_LOADING = 0;
    /** 加载完成 */
    int STATE_COMPLETE = 1;
    /** 没有更多 */
    int STATE_NO_MORE = 2;
    /** 加载失败 */
    int STATE_FAILURE = 3;

    View getFailureView();

    void setState(int state);

    void setLoadingMoreBottomHeight(float height);
}
