/*
 * Adds nothing to OriginalWorksDetailAdapter and only passes the RecyclerView on, so all binding
 * comes from the parent class.
 */
package com.pelnenex.tag_tree.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 同人作品详情页的作品标签列表，与原创作品详情页的 OriginalWorksDetailAdapter 相同
 * （WorkDetailBean 的 worksTags，布局 item_work_tag_new）。
 */
public class WorksDetailAdapter extends OriginalWorksDetailAdapter {

    public WorksDetailAdapter(RecyclerView rv) {
        super(rv);
    }
}
