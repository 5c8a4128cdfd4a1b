/*
 * Subclasses RiBaoBoardAdapter without changes, so all data, layout and click handling are
 * inherited.
 */
package com.pelnenex.tag_tree.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 友情推荐页（FriendsActivity）的广告位宫格，与日报的 RiBaoBoardAdapter 相同。
 */
public class RiBaoBoard_v2Adapter extends RiBaoBoardAdapter {

    public RiBaoBoard_v2Adapter(RecyclerView recyclerView) {
        super(recyclerView);
    }
}
