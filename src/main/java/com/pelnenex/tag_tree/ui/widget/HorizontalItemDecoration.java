/*
 * Adds an even gap between items in a horizontal RecyclerView. The spacing is given in dp,
 * converted to pixels once, and split in half on each side of an item, with no padding on the
 * outer edges of the first and last items.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDecoration extends  RecyclerView.ItemDecoration {

    /**
     * 每个item的间隔px
     */
    private int space;

    public HorizontalItemDecoration(int space,Context context) {
        // Example: 10 dp at density 3 gives 30 px, so each inner side gets 15 px and two
        // neighbours end up 30 px apart.
        this.space =dip2px(space,context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount() - 1;
        // With a single item, position 0 also equals count and this first branch wins, leaving a
        // right padding of half the space.
        if (pos == 0) {
            outRect.left = 0;
            outRect.right = space / 2;
        } else if (pos == count) {
            outRect.right = 0;
            outRect.left = space / 2;
        } else {
            outRect.left = space / 2;
            outRect.right = space / 2;
        }
    }

    /**
     * 根据手机分辨率从dp转成px
     * @param dpValue 需要转换的值
     * @param context 上下文
     * @return 对应的px值
     */
    public int dip2px(float dpValue, Context context){
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel; for example, 10
        // dp at density 2.625 is 26.25 and gives 26.
        return  (int)(dpValue*scale + 0.5f);

    }
}
