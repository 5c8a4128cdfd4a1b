/*
 * Shows a list of SlashFristTagBean entries as rows with a check box, an image and a tag name, and
 * reports check-box clicks to a listener by position. append and clear change the list and then
 * redraw every row. onBindViewHolder reads the entry at the bound position, sets the box from
 * isSelect, loads the image and sets the text. The adapter never writes isSelect itself, so the
 * listener decides what a click means for selection.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.InterestBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class InterestAdapter extends AbsRecyclerViewAdapter {
    private List<InterestBean.BodyBean.SlashFristTagBean> mList = new ArrayList<>();
    private StringBuffer sb;
    private onInterestClickLister listener;

    public InterestAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }


    /**
     * New entries go after the existing ones rather than replacing them. Use clear first for a
     * full reload.
     */
    public void append(List<InterestBean.BodyBean.SlashFristTagBean> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public List<InterestBean.BodyBean.SlashFristTagBean> getData() {
        return mList;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public InterestBean.BodyBean.SlashFristTagBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public AbsRecyclerViewAdapter.ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is handed to bindContext before getContext() is read here and again
        // in onBindViewHolder.
        bindContext(parent.getContext());

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.array_list, parent, false);
        // The inflated row's params are replaced so each row spans the parent's width and wraps
        // its content's height.
        inflate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(AbsRecyclerViewAdapter.ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder h = (Holder) holder;
        InterestBean.BodyBean.SlashFristTagBean interestBean = mList.get(position);
        // A null entry leaves the recycled row showing whatever it was last bound to, including
        // its previous click listener.
        if (interestBean != null) {
            h.cbName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position captured at bind time is passed on, and the listener can
                        // resolve it through getItem.
                        listener.onItemClick(position);
                    }
                }
            });
            // Both branches must set the state because holders are reused, and a checked box from
            // an earlier row would otherwise carry over.
            if (interestBean.isSelect()) {
                h.cbName.setChecked(true);
            } else {
                h.cbName.setChecked(false);
            }
            SystemUtils.loadPic(getContext(), interestBean.getTagImg(), h.iv);

            String tagName = interestBean.getTagName();
            h.tv.setText(tagName);
        }
    }

    class Holder extends AbsRecyclerViewAdapter.ClickableViewHolder {
        @BindView(R.id.cb_name)
        DefaultCheckBox cbName;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Makes the check box take clicks itself, so taps on it reach the listener set in
            // onBindViewHolder.
            cbName.setClickable(true);
        }
    }

    public void setListener(onInterestClickLister listener) {
        this.listener = listener;
    }

    public interface onInterestClickLister {
        void onItemClick(int position);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
