/*
 * Feeds a RecyclerView of novel cards from a list of ResultBean items. The list grows through
 * append, which skips items it already holds, and empties through clear; both end in a full
 * notifyDataSetChanged. Each card inflates item_ribao_with_text. onBindViewHolder copies the
 * item's title and summary into text views and shows at most two of its tags in the two TagViews.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BoutiqueNovelBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.TagView;

import java.util.ArrayList;
import java.util.List;

public class RiBaoNovelAdapter extends AbsRecyclerViewAdapter {


    private List<BoutiqueNovelBean.BodyBean.ResultBean> mList = new ArrayList<>();

    public RiBaoNovelAdapter(RecyclerView recyclerView) {
        super(recyclerView);

    }

    /**
     * Keeps the incoming order and adds only items not already in mList, comparing them with the
     * bean's equals through List.contains. For example, holding A,B and appending B,C leaves
     * A,B,C.
     */
    public void append(List<BoutiqueNovelBean.BodyBean.ResultBean> list) {
        List<BoutiqueNovelBean.BodyBean.ResultBean> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BoutiqueNovelBean.BodyBean.ResultBean resultBean = list.get(i);
            // Only mList is checked, so two equal items within one incoming list are both added.
            if (mList.contains(resultBean)) {

            } else {
                newList.add(resultBean);
            }
        }
        mList.addAll(newList);

        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public BoutiqueNovelBean.BodyBean.ResultBean getItem(int position) {
        return mList.get(position);
    }


    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is bound before getContext() supplies the inflater on the next line.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ribao_with_text, parent, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast holds because onCreateViewHolder only ever returns a Holder.
        Holder vh = (Holder) holder;
        BoutiqueNovelBean.BodyBean.ResultBean item = mList.get(position);
        if (item != null) {

            vh.tvTitle.setText(item.getWorkTitle());
            vh.tvSummary.setText(item.getSummary());
            // Visibility is set in every branch because holders are reused, and each card must
            // undo whatever the previous item showed.
            if (item.getWorksTags() != null && item.getWorksTags().size() > 0) {
                if (item.getWorksTags().size() == 1) {
                    vh.tag1View.setVisibility(View.VISIBLE);
                    vh.tag2View.setVisibility(View.GONE);
                    vh.tag1View.setTag(item.getWorksRegion(), item.getWorksTags().get(0));
                } else {
                    vh.tag1View.setVisibility(View.VISIBLE);
                    vh.tag2View.setVisibility(View.VISIBLE);
                    vh.tag1View.setTag(item.getWorksRegion(), item.getWorksTags().get(0));
                    vh.tag2View.setTag(item.getWorksRegion(), item.getWorksTags().get(1));
                }
            } else {
                // A null or empty tag list hides both tag views.
                vh.tag1View.setVisibility(View.GONE);
                vh.tag2View.setVisibility(View.GONE);
            }


        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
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
            ButterKnife.bind(this, itemView);
        }
    }


}
