/*
 * Shows a flat list of tag names in a RecyclerView, one full-width row each. Callers fill it with
 * append, which adds to the end, or empty it with clear, and both refresh every row.
 * onCreateViewHolder inflates the row, and onBindViewHolder runs the base class's binding first
 * and then puts the item's tag name into the row's text view.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeRightBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class OriginalTagTreeRightAdapter extends AbsRecyclerViewAdapter {

    private List<OriginalTagTreeRightBean.BodyBean.ListBean> mList = new ArrayList<>();

    public OriginalTagTreeRightAdapter(RecyclerView rv) {
        super(rv);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds the beans after any already held, so repeated calls accumulate until clear; passing a
     * null list throws from addAll.
     */
    public void append(List<OriginalTagTreeRightBean.BodyBean.ListBean> ListBeans) {
        mList.addAll(ListBeans);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
     */
    public OriginalTagTreeRightBean.BodyBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_original_tag_tree_right, parent, false);
        // Replaces the inflated params so each row spans the parent's width and wraps its own
        // height.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final OriginalTagTreeRightBean.BodyBean.ListBean bean = mList.get(position);
        Holder h = (Holder) holder;
        // A null entry skips the text update, so the row keeps whatever text its reused holder
        // last showed.
        if (bean != null) {
            h.tvName.setText(bean.getTagName());
        }

    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
