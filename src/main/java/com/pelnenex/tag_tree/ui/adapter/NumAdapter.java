/*
 * Keeps a list of answer items and shows one full-width row per item from the item_num layout.
 * Each row's holder exposes a single NumTextView. Items are added one at a time at the end of the
 * list. Every add or clear redraws the whole list.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AnswerLedgeBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.NumTextView;

import java.util.ArrayList;
import java.util.List;

public class NumAdapter extends AbsRecyclerViewAdapter {
    /**
     * The answer items in display order; its size is the row count.
     */
    private List<AnswerLedgeBean.BodyBean.ResultMapsBean.NowledgeQuestionBean.AnswerListBeanX> mList = new ArrayList<>();

    public NumAdapter(RecyclerView rv) {
        super(rv);
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list.
     */
    public AnswerLedgeBean.BodyBean.ResultMapsBean.NowledgeQuestionBean.AnswerListBeanX getItem(int i){
        return mList.get(i);
    }
    /**
     * Appends at the end, so a new item takes the highest position.
     */
    public void append(AnswerLedgeBean.BodyBean.ResultMapsBean.NowledgeQuestionBean.AnswerListBeanX answerList) {
        mList.add(answerList);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_num, parent, false);
        // Forces match-parent width so the row spans the list regardless of the layout's root
        // params.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        // The base call runs first, then the row's item is looked up by the same position.
        super.onBindViewHolder(holder, position);
        Holder h = (Holder) holder;
        final AnswerLedgeBean.BodyBean.ResultMapsBean.NowledgeQuestionBean.AnswerListBeanX bean = mList.get(position);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends ClickableViewHolder {


        @BindView(R.id.num)
        NumTextView num;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
