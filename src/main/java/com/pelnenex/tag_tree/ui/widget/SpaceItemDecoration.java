/*
 * Adds spacing around the items of a RecyclerView that uses a LinearLayoutManager, in either
 * orientation. The orientation picks which side gets the gap between items, and the first and last
 * items are adjusted so the list edges get the right spacing.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义ItemDecoration，完成拓展样式
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Horizontal and vertical spacing in pixels, applied as item offsets.
     */
    private int leftRight = 0;
    private int topBottom = 0;

    public SpaceItemDecoration(int leftRight, int topBottom) {
        super();
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        //绘制ItemView之前回调，通过绘制实现ItemView的分割线或高亮
        super.onDraw(c, parent, state);
    }

    /**
     * Casts the layout manager, so the list needs a LinearLayoutManager or a subclass; any other
     * manager fails the cast.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //设置ItemView的相关位置数据
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        // Vertical: each item gets top, left and right space, and the last one also bottom.
        // Example: topBottom 10 gives 10 above the first item, 10 between neighbours and 10 below
        // the last.
        if (manager.getOrientation() == LinearLayoutManager.VERTICAL) {
            if (parent.getChildAdapterPosition(view) == manager.getItemCount() - 1) {//如果是最后一个
                outRect.bottom = topBottom;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.right = leftRight;
        } else {
            // Horizontal: each item gets left space except the first, and the last also gets right
            // space, so leftRight 8 gives 0 before the first item, 8 between items and 8 after the
            // last.
            if (parent.getChildAdapterPosition(view) == manager.getItemCount() - 1) {//如果是最后一个
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = 0;
            }
            outRect.bottom = topBottom;
        }
    }
}
