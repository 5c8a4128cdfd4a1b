/*
 * Footer for a paged list that implements the library's BaseLoadMore. The constructor builds a
 * vertical stack of a spinner row, a no-more text, a failure text and a zero-height spacer.
 * setState shows at most one of the first three. getFailureView hands out the failure text as the
 * view that takes the retry click, and setLoadingMoreBottomHeight sizes the spacer.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.jingbin.library.BaseLoadMore;

/**
 * 列表底部的加载更多：正在加载 / 没有更多了 / 加载失败，点击重试
 */
public class TagTreeLoadMoreView extends LinearLayout implements BaseLoadMore {

    private final View viewBottom;
    private final LinearLayout llMoreLoading;
    private final TextView tvNoMore;
    private final TextView tvMoreFailed;

    public TagTreeLoadMoreView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Converted once and reused as the top and bottom padding of each row; 12dp at density 3
        // gives 36px.
        int padding = dip2px(12);

        llMoreLoading = new LinearLayout(context);
        llMoreLoading.setOrientation(HORIZONTAL);
        llMoreLoading.setGravity(Gravity.CENTER);
        llMoreLoading.setPadding(0, padding, 0, padding);
        ProgressBar progressBar = new ProgressBar(context);
        llMoreLoading.addView(progressBar, new LayoutParams(dip2px(18), dip2px(18)));
        TextView tvLoading = createText(context, "正在加载...");
        tvLoading.setPadding(dip2px(8), 0, 0, 0);
        llMoreLoading.addView(tvLoading);
        addView(llMoreLoading, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvNoMore = createText(context, "没有更多了");
        tvNoMore.setPadding(0, padding, 0, padding);
        addView(tvNoMore, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvMoreFailed = createText(context, "加载失败，点击重试");
        tvMoreFailed.setPadding(0, padding, 0, padding);
        addView(tvMoreFailed, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        viewBottom = new View(context);
        // Starts at zero height, so it takes no space until setLoadingMoreBottomHeight is given a
        // positive value.
        addView(viewBottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Starting in the complete state hides all three rows, leaving the footer visible with
        // only the spacer's height.
        setState(STATE_COMPLETE);
    }

    private TextView createText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#ff999999"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return tv;
    }

    /**
     * 点击“加载失败”重试
     */
    @Override
    public View getFailureView() {
        return tvMoreFailed;
    }

    @Override
    public void setState(int state) {
        // The footer itself is made visible on every call. An unknown state skips the switch and
        // keeps the rows as they were.
        setVisibility(View.VISIBLE);
        switch (state) {
            case STATE_LOADING:
                llMoreLoading.setVisibility(VISIBLE);
                tvNoMore.setVisibility(GONE);
                tvMoreFailed.setVisibility(GONE);
                break;
            // Complete hides every row, whereas no-more keeps its text on screen.
            case STATE_COMPLETE:
                llMoreLoading.setVisibility(GONE);
                tvNoMore.setVisibility(GONE);
                tvMoreFailed.setVisibility(GONE);
                break;
            case STATE_NO_MORE:
                tvNoMore.setVisibility(VISIBLE);
                llMoreLoading.setVisibility(GONE);
                tvMoreFailed.setVisibility(GONE);
                break;
            case STATE_FAILURE:
                tvMoreFailed.setVisibility(VISIBLE);
                llMoreLoading.setVisibility(GONE);
                tvNoMore.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 设置加载更多时最下边的高度
     */
    @Override
    public void setLoadingMoreBottomHeight(float height) {
        // The height is in dp. Zero or negative values are ignored, so this method cannot shrink
        // the spacer back to zero.
        if (height > 0) {
            ViewGroup.LayoutParams params = viewBottom.getLayoutParams();
            params.height = dip2px(height);
            viewBottom.setLayoutParams(params);
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example, 18dp at density
     * 2.75 gives 49.5 + 0.5 = 50.
     */
    private int dip2px(float value) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }
}
