/*
 * Spaces RecyclerView items by half of the dp value passed in, converted to pixels once. Every
 * item gets a top offset; all but the first get a left half, and the last also gets a right half.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemCataTagDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public DividerItemCataTagDecoration(int space, Context context) {

        this.space = dip2px(space, context);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 获取view 在adapter中的位置。
        int itemPosition = parent.getChildAdapterPosition(view);
        // A lone item is both first and last, and the first branch wins, so it gets only the top
        // offset. For example, 10dp at density 3 is 30px, giving 15px halves.
        int itemMaxCount = parent.getAdapter().getItemCount() - 1;
        //第一个标签
        if (itemPosition == 0) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = space / 2;
            //最后一个标签
        } else if (itemPosition == itemMaxCount) {
            outRect.left = space / 2;
            outRect.right = space / 2;
            outRect.top = space / 2;
        } else
            {
            outRect.left = space / 2;
            outRect.right = 0;
            outRect.top = space / 2;
        }

    }

    public int dip2px(float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
