// Part of the ByRecyclerView stand-in (me.jingbin.library, not served here): the default
// load-more view, a single line of text, used until setLoadingMoreView gives another.
package me.jingbin.library;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

class SimpleLoadMoreView extends TextView implements BaseLoadMore {

    SimpleLoadMoreView(Context context) {
        super(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        setState(STATE_COMPLETE);
    }

    @Override
    public View getFailureView() {
        return this;
    }

    @Override
    public void setState(int state) {
        switch (state) {
            case STATE_LOADING:
                setText("正在加载...");
                setVisibility(VISIBLE);
                break;
            case STATE_NO_MORE:
                setText("没有更多内容了");
                setVisibility(VISIBLE);
                break;
            case STATE_FAILURE:
                setText("加载失败，点击重试");
                setVisibility(VISIBLE);
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void setLoadingMoreBottomHeight(float height) {
        if (height > 0) {
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                    (int) (height * getResources().getDisplayMetrics().density + 0.5f));
        }
    }
}
