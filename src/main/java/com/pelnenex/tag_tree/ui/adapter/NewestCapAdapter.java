/*
 * Shows works as cards in a RecyclerView with title, summary, collection icon, up to two tags and
 * a heat count. The adapter owns mList; append and clear change it and call notifyDataSetChanged,
 * and the bind methods read entries by position. A full bind sets every view, while a bind with
 * payloads refreshes only the heat count.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.NewestCapBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.TagView;

import java.util.ArrayList;
import java.util.List;

public class NewestCapAdapter extends AbsRecyclerViewAdapter {
    private List<NewestCapBean.BodyBean.NewBottleCapWorksListBean> mList = new ArrayList<>();

    public NewestCapAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * Returns the backing list itself rather than a copy, so a caller's changes alter the
     * adapter's data with no notify call.
     */
    public List<NewestCapBean.BodyBean.NewBottleCapWorksListBean> getList() {
        return mList;
    }

    /**
     * Skips incoming entries already in mList, judged by contains and thus by the entries' equals,
     * but keeps repeats within the incoming list: with mList [A] and list [A, B, B], appendList
     * becomes [B, B]. A null or empty list still triggers notifyDataSetChanged.
     */
    public void append(List<NewestCapBean.BodyBean.NewBottleCapWorksListBean> list) {
        List<NewestCapBean.BodyBean.NewBottleCapWorksListBean> appendList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                NewestCapBean.BodyBean.NewBottleCapWorksListBean itemBean = list.get(i);
                if (!mList.contains(itemBean)) {
                    appendList.add(itemBean);
                }
            }
        }
        mList.addAll(appendList);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public NewestCapBean.BodyBean.NewBottleCapWorksListBean getItem(int index) {
        return mList.get(index);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_work_with_text, parent, false);
        // Replaces the inflated root's params with full width and wrap-content height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full rebind; a non-empty one updates only the heat count
        // view.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Holder itemHolder = (Holder) holder;
            NewestCapBean.BodyBean.NewBottleCapWorksListBean item = mList.get(position);
            if (item != null) {
                // Same rule as the full bind; a null browseUser fails the equals check and hides
                // the view.
                if (item.getHeatNum() != 0 && "yes".equals(item.getBrowseUser())) {
                    itemHolder.heatCountView.setVisibility(View.VISIBLE);
                    itemHolder.heatCountView.setCount(item.getHeatNum());
                } else {
                    itemHolder.heatCountView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder itemHolder = (Holder) holder;
        NewestCapBean.BodyBean.NewBottleCapWorksListBean item = mList.get(position);
        if (item != null) {
            itemHolder.tvTitle.setText(item.getWorksTitle());
            itemHolder.tvSummary.setText(item.getSummary());

            // Each branch sets visibility both ways because a recycled holder may still show the
            // previous entry's state; TextUtils.isEmpty treats null and "" alike.
            if (TextUtils.isEmpty(item.getCollectionId())) {
                itemHolder.ivIsCollection.setVisibility(View.GONE);
            } else {
                itemHolder.ivIsCollection.setVisibility(View.VISIBLE);
            }

            // No tags hides both views, one tag shows only tag1View, and two or more show the
            // first two, so a third tag is not displayed.
            if (item.getTagsList() != null && item.getTagsList().size() > 0) {
                if (item.getTagsList().size() == 1) {
                    itemHolder.tag1View.setVisibility(View.VISIBLE);
                    itemHolder.tag2View.setVisibility(View.GONE);
                    itemHolder.tag1View.setTag(item.getTagsList().get(0));
                } else {
                    itemHolder.tag1View.setVisibility(View.VISIBLE);
                    itemHolder.tag2View.setVisibility(View.VISIBLE);
                    itemHolder.tag1View.setTag(item.getTagsList().get(0));
                    itemHolder.tag2View.setTag(item.getTagsList().get(1));
                }
            } else {
                itemHolder.tag1View.setVisibility(View.GONE);
                itemHolder.tag2View.setVisibility(View.GONE);
            }

            // Example: heatNum 5 with browseUser "yes" shows count 5; heatNum 0 or any browseUser
            // other than "yes" hides the view.
            if (item.getHeatNum() != 0 && "yes".equals(item.getBrowseUser())) {
                itemHolder.heatCountView.setVisibility(View.VISIBLE);
                itemHolder.heatCountView.setCount(item.getHeatNum());
            } else {
                itemHolder.heatCountView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fields stay null until ButterKnife.bind runs in the constructor.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivIsCollection)
        ImageView ivIsCollection;
        @BindView(R.id.tvSummary)
        TextView tvSummary;
        @BindView(R.id.tag1View)
        TagView tag1View;
        @BindView(R.id.tag2View)
        TagView tag2View;
        @BindView(R.id.heatCountView)
        HeatCountView heatCountView;
        @BindView(R.id.rootLayout)
        FrameLayout rootLayout;

        public Holder(View itemView) {
            super(itemView);
            // Throws if the inflated view lacks any of the bound ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
