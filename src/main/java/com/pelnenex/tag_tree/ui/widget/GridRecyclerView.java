/*
 * A RecyclerView that builds its own GridLayoutManager, with the span count read from its XML
 * attributes.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenex.tag_tree.R;

public class GridRecyclerView extends RecyclerView {
    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GridRecyclerView);
        // Reads index 0 of the GridRecyclerView styleable as the span count, defaulting to 0.
        // GridLayoutManager needs at least 1, so the attribute must be set in XML.
        int count=typedArray.getInteger(0,0);
        setLayoutManager(new GridLayoutManager(context,count));
        // Recycling returns the TypedArray for reuse, so it must come after the value has been
        // read.
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(widthSpec,heightSpec);
        super.onMeasure(widthSpec, heightSpec);
    }
}
