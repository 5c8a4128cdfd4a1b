package com.pelnenex.scroll_module;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import androidx.core.widget.NestedScrollView;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

/**
 * 把竖直进度条和 NestedScrollView 绑在一起：滚动时进度条跟着走，拖动进度条时内容跟着滚；
 * 内容不够一屏时隐藏进度条
 */
public class ScrollBindHelper implements SeekBar.OnSeekBarChangeListener, NestedScrollView.OnScrollChangeListener {

    private static final int MAX = 1000;

    private final VerticalSeekBar seekBar;
    private final NestedScrollView scrollView;
    /**
     * 正在拖动进度条：此时滚动不回写进度，免得互相触发
     */
    private boolean isUserSeeking;

    private ScrollBindHelper(VerticalSeekBar seekBar, NestedScrollView scrollView) {
        this.seekBar = seekBar;
        this.scrollView = scrollView;
    }

    public static ScrollBindHelper bind(VerticalSeekBar seekBar, NestedScrollView scrollView) {
        final ScrollBindHelper helper = new ScrollBindHelper(seekBar, scrollView);
        seekBar.setMax(MAX);
        seekBar.setOnSeekBarChangeListener(helper);
        scrollView.setOnScrollChangeListener(helper);
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                helper.updateVisibility();
            }
        });
        return helper;
    }

    /**
     * 可滚动的总距离
     */
    private int getScrollRange() {
        if (scrollView.getChildCount() == 0) {
            return 0;
        }
        View child = scrollView.getChildAt(0);
        return Math.max(0, child.getHeight() - (scrollView.getHeight() - scrollView.getPaddingTop() - scrollView.getPaddingBottom()));
    }

    private void updateVisibility() {
        int visibility = getScrollRange() > 0 ? View.VISIBLE : View.GONE;
        if (seekBar.getVisibility() != visibility) {
            seekBar.setVisibility(visibility);
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (isUserSeeking) {
            return;
        }
        int range = getScrollRange();
        if (range > 0) {
            seekBar.setProgress((int) ((long) scrollY * MAX / range));
        }
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        int range = getScrollRange();
        scrollView.scrollTo(0, (int) ((long) range * progress / MAX));
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        isUserSeeking = true;
        scrollView.stopNestedScroll();
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        isUserSeeking = false;
    }
}
