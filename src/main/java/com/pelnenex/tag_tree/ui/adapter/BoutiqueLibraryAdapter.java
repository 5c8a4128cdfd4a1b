/*
 * Displays works as rows with a title, a summary, a collected marker, up to two tags and a heat
 * count. append and clear change the backing list and redraw every row. onBindViewHolder maps one
 * bean onto one row, and getItem gives callers the bean at a position.
 */
package com.pelnenex.tag_tree.ui.adapter;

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
import com.pelnenex.tag_tree.api.bean.BoutiqueLibraryBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.TagView;

import java.util.ArrayList;
import java.util.List;

public class BoutiqueLibraryAdapter extends AbsRecyclerViewAdapter {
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

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Rows in display order. getItem and getItemCount read this list directly.
     */
    private List<BoutiqueLibraryBean.BodyBean.BoutiqueWorksListBean> mList = new ArrayList<>();

    public BoutiqueLibraryAdapter(RecyclerView parent) {
        super(parent);
    }

    public void append(List<BoutiqueLibraryBean.BodyBean.BoutiqueWorksListBean> list) {
        // Adds after the existing rows and redraws all of them.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Called before getContext() is used to inflate the row below.
        bindContext(parent.getContext());

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_boutique_with_text, parent, false);
        // Forces full-width rows whose height wraps their content.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final BoutiqueLibraryBean.BodyBean.BoutiqueWorksListBean bean = mList.get(position);
        Holder holder1 = (Holder) holder;
        if (bean != null) {
            holder1.tvTitle.setText(bean.getWorksTitle());
            holder1.tvSummary.setText(bean.getSummary());
            // TextUtils.isEmpty treats null and "" alike, so the marker shows only for a non-empty
            // collection id. Both branches set visibility because holders are reused.
            if (!TextUtils.isEmpty(bean.getCollectionId())) {
                holder1.ivIsCollection.setVisibility(View.VISIBLE);
            } else {
                holder1.ivIsCollection.setVisibility(View.GONE);
            }
            // A null or empty tag list hides both tag views. One tag shows only the first view.
            // Two or more tags show the first two, and any further tags are not displayed.
            if (bean.getTagsList() != null && bean.getTagsList().size() > 0) {
                if (bean.getTagsList().size() == 1) {
                    holder1.tag1View.setVisibility(View.VISIBLE);
                    holder1.tag2View.setVisibility(View.GONE);
                    holder1.tag1View.setTag(bean.getTagsList().get(0));
                } else {
                    holder1.tag1View.setVisibility(View.VISIBLE);
                    holder1.tag2View.setVisibility(View.VISIBLE);
                    holder1.tag1View.setTag(bean.getTagsList().get(0));
                    holder1.tag2View.setTag(bean.getTagsList().get(1));
                }
            } else {
                holder1.tag1View.setVisibility(View.GONE);
                holder1.tag2View.setVisibility(View.GONE);
            }
            // The count shows only when it is non-zero and browseUser is exactly "yes". For
            // example, heat 12 with browseUser "no" hides the view.
            if (bean.getHeatNum() != 0 && "yes".equals(bean.getBrowseUser())) {
                holder1.heatCountView.setVisibility(View.VISIBLE);
                holder1.heatCountView.setCount(bean.getHeatNum());
            } else {
                holder1.heatCountView.setVisibility(View.GONE);
            }
        }


    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getItemCount() minus one.
     */
    public BoutiqueLibraryBean.BodyBean.BoutiqueWorksListBean getItem(int index) {
        return mList.get(index);
    }
}
