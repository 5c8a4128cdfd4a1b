/*
 * Lists news entries as RecyclerView items, each showing a title, a summary rendered from HTML, an
 * optional image and a divider that is hidden under the last item. append adds every incoming
 * entry without checking for duplicates, and clear empties the list; both calls refresh the whole
 * list. The context stored in onCreateViewHolder is the one used for image loading while binding.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.RiBaoNewsBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class RiBaoNewsAdapter extends AbsRecyclerViewAdapter {

    private List<RiBaoNewsBean.BodyBean.ResultBean> mList = new ArrayList<>();

    public RiBaoNewsAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * No deduplication: an entry that arrives twice is shown twice.
     */
    public void append(List<RiBaoNewsBean.BodyBean.ResultBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public RiBaoNewsBean.BodyBean.ResultBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_ribao_news, parent, false);
        // Replaces the root's inflated params with LinearLayout params, full width and wrapped
        // height, before RecyclerView attaches the view.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final Holder myHolder = (Holder) holder;
        final RiBaoNewsBean.BodyBean.ResultBean bean = mList.get(position);
        if (bean != null) {

            // hide the divider below the last item
            if (mList != null && mList.size() >= 1 && position == mList.size() - 1) {
                // Since the check runs on every bind, a row that stops being last after an append
                // gets its divider back once it is rebound.
                myHolder.view.setVisibility(View.GONE);
            } else {
                myHolder.view.setVisibility(View.VISIBLE);
            }


            // An empty or null image URL hides the image completely instead of leaving an empty
            // box.
            if (!TextUtils.isEmpty(bean.getNewsImg())) {
                myHolder.iv.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(), bean.getNewsImg(), myHolder.iv);
            } else {
                myHolder.iv.setVisibility(View.GONE);
            }
            myHolder.tvTitle.setText(bean.getMewsTitle());
            if (!TextUtils.isEmpty(bean.getContent())) {
                // Html.fromHtml turns markup into styled text, so a summary of "<b>x</b>" shows x
                // in bold.
                myHolder.tvSummary.setText(Html.fromHtml(bean.getContent()));
            } else {
                // The summary is reset explicitly so a reused holder does not keep the previous
                // entry's text.
                myHolder.tvSummary.setText("");
            }
            SystemUtils.loadPic(getContext(), bean.getNewsImg(), myHolder.iv);
        }
    }

    /**
     * Return the size of your dataset (invoked by the layout manager)
     */
    @Override
    public int getItemCount() {
        // Counts every appended entry, duplicates included.
        return mList.size();
    }

    class Holder extends ClickableViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_summary)
        TextView tvSummary;
        @BindView(R.id.iv)
        ImageView iv;
        /**
         * Divider under the entry; its visibility depends on whether the entry is the last one in
         * the list.
         */
        @BindView(R.id.view)
        View view;


        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
