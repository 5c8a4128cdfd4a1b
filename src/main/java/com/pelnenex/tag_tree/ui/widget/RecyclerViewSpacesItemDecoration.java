/*
 * Gives every item the same four offsets, read from a caller-supplied map under the four key
 * constants. A missing key, or a null map, counts as 0.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * 条目间距：按 top_decoration、bottom_decoration、left_decoration、right_decoration 给出（px），没给的为 0
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    public static final String TOP_DECORATION = "top_decoration";
    public static final String BOTTOM_DECORATION = "bottom_decoration";
    public static final String LEFT_DECORATION = "left_decoration";
    public static final String RIGHT_DECORATION = "right_decoration";

    /**
     * The map is held by reference, not copied, so later edits take effect on the next layout
     * pass. Values are used as px with no density scaling.
     */
    private final HashMap<String, Integer> mSpaceValueMap;

    public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> mSpaceValueMap) {
        this.mSpaceValueMap = mSpaceValueMap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // There is no position check, so first and last items get the same offsets as the rest.
        // Gaps add up: top 10 and bottom 10 give 20 px between two items.
        outRect.top = value(TOP_DECORATION);
        outRect.left = value(LEFT_DECORATION);
        outRect.right = value(RIGHT_DECORATION);
        outRect.bottom = value(BOTTOM_DECORATION);
    }

    private int value(String key) {
        Integer v = mSpaceValueMap == null ? null : mSpaceValueMap.get(key);
        return v == null ? 0 : v;
    }
}
