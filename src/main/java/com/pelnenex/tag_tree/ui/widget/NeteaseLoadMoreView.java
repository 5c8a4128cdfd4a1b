/*
 * A load-more footer for the BaseLoadMore contract. According to the state it is given, it shows
 * one of three rows: a loading row with a spinning icon, a no-more row or a failure row. setState
 * makes the footer visible, shows the matching row, hides the other two, and starts or clears the
 * rotation on the progress icon. A spacer at the bottom can be given a height in dp.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;

import me.jingbin.library.BaseLoadMore;

/**
 * @desc: 仿网易新闻加载更多布局
 */
public class NeteaseLoadMoreView extends LinearLayout implements BaseLoadMore {

    private boolean isShowLoadingMoreHeight = false;
    private View viewBottom;
    /**
     * Loaded once from the rotate_refresh resource and reused each time the loading state starts.
     */
    private Animation mAnimation;
    private ImageView ivProgress;
    private LinearLayout llMoreLoading;
    private TextView tvMoreFailed;
    private TextView tvNoMore;

    public NeteaseLoadMoreView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.load_more_view_netease, this);
        viewBottom = findViewById(R.id.view_bottom);
        tvNoMore = findViewById(R.id.tv_no_more);
        tvMoreFailed = findViewById(R.id.tv_more_failed);
        llMoreLoading = findViewById(R.id.ll_more_loading);
        ivProgress = findViewById(R.id.iv_progress);
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_refresh);
        // The footer sets its own layout params, so it spans the full width and wraps its height
        // wherever it is added.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * No separate failure view is supplied; failure is shown by the failure row that setState
     * reveals.
     */
    @Override
    public View getFailureView() {
        return null;
    }

    @Override
    public void setState(int state) {
        // Made visible on every call, so a hidden footer reappears on the next state change; an
        // unlisted state leaves the rows as they were.
        setVisibility(View.VISIBLE);
        switch (state) {
            case STATE_LOADING:
                // loading: spin the progress icon
                llMoreLoading.setVisibility(VISIBLE);
                tvNoMore.setVisibility(GONE);
                tvMoreFailed.setVisibility(GONE);
                ivProgress.startAnimation(mAnimation);
                break;
            // Complete keeps the loading row shown but stops the spin, so the row stays in place
            // and still until the next state.
            case STATE_COMPLETE:
                llMoreLoading.setVisibility(VISIBLE);
                tvNoMore.setVisibility(GONE);
                tvMoreFailed.setVisibility(GONE);
                ivProgress.clearAnimation();
                break;
            case STATE_NO_MORE:
                // no more data
                tvNoMore.setVisibility(VISIBLE);
                llMoreLoading.setVisibility(GONE);
                tvMoreFailed.setVisibility(GONE);
                ivProgress.clearAnimation();
                break;
            case STATE_FAILURE:
                // loading failed
                tvMoreFailed.setVisibility(VISIBLE);
                llMoreLoading.setVisibility(GONE);
                tvNoMore.setVisibility(GONE);
                ivProgress.clearAnimation();
                break;
        }
    }

    /**
     * 设置加载更多时最下边的高度
     */
    @Override
    public void setLoadingMoreBottomHeight(float height) {
        // Heights of zero or less are ignored, and the spacer keeps its current layout.
        if (height > 0) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip2px(height));
            viewBottom.setLayoutParams(params);
            isShowLoadingMoreHeight = true;
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10dp at density 2.75 gives 27.5
     * + 0.5 = 28.0, so 28px.
     */
    private int dip2px(float value) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }
}
