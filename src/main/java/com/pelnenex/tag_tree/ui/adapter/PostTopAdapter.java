/*
 * Lists post title entries, one text row each. append adds to the end and redraws all rows, and
 * clear empties the list. onBindViewHolder writes each entry's title into tvTitle, and getItem
 * lets a caller map a position back to its entry.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.PostTitleBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动帖子页顶部的热门帖子列表，每行一个帖子标题，点击由页面打开帖子详情。
 */
public class PostTopAdapter extends AbsRecyclerViewAdapter {
    /**
     * Entries in display order. Null entries are allowed and are skipped at bind time.
     */
    private List<PostTitleBean.BodyEntity.PostsListMapEntity> mList = new ArrayList<>();

    public PostTopAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list throws from addAll.
     */
    public void append(List<PostTitleBean.BodyEntity.PostsListMapEntity> l) {
        mList.addAll(l);
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_post_top, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder vh = (Holder) holder;
        PostTitleBean.BodyEntity.PostsListMapEntity bean = mList.get(position);
        // A null entry leaves the recycled row's previous title in place.
        if (bean != null) {
            vh.tvTitle.setText(bean.getPostsTitle());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside the list, and may return null.
     */
    public PostTitleBean.BodyEntity.PostsListMapEntity getItem(int position) {
        return mList.get(position);
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        /**
         * ButterKnife fills tvTitle here, before any bind runs.
         */
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
