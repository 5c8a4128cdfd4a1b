/*
 * Used with a GridLayoutManager so that section headers and footers span the whole row while each
 * item takes one cell. It asks the adapter about each flat position.
 */
package com.pelnenex.tag_tree.ui.adapter.helper;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格分组列表：头部、尾部占满一行，条目占一格
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    protected SectionedRecyclerViewAdapter<?, ?, ?> adapter = null;
    protected GridLayoutManager layoutManager = null;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Example: with 3 spans, a header returns 3 and takes a row of its own, while an item
        // returns 1, so three items share a row.
        if (adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position)) {
            return layoutManager.getSpanCount();
        } else {
            return 1;
        }
    }
}
