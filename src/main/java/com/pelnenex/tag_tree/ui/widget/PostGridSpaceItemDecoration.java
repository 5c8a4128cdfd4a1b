/*
 * Gives every item a left offset of space pixels, except every third layout position starting at
 * 0, which gets no left offset.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PostGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public PostGridSpaceItemDecoration(int space){
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = this.space;

        // For example, with space 8, positions 1 and 2 get a left offset of 8, and positions 0 and
        // 3 get 0.
        if (parent.getChildLayoutPosition(view)%3 ==0){
            outRect.left = 0;
        }
    }
}
