/*
 * Shows tag labels in a RecyclerView. Each row has a type icon, the tag name and a follower-count
 * badge. Items are added one at a time or as a list filtered against what is already held, and
 * clear empties the list. Every change refreshes the whole list. No click handling is set up here.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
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
import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class OriLabelAdapter extends AbsRecyclerViewAdapter {
    private Activity mActivity;

    /**
     * Backing list; every mutator ends with notifyDataSetChanged.
     */
    private List<LabelBean.BodyBean.ResultBean.ListBean> mList = new ArrayList<>();
    public OriLabelAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mActivity = activity;
    }

    public void clear(){
        mList.clear();
        notifyDataSetChanged();
    }
    public void append(LabelBean.BodyBean.ResultBean.ListBean listBean){
        // Unlike the list overload, this one does not check for duplicates and accepts null;
        // binding skips null items.
        mList.add(listBean);
        notifyDataSetChanged();
    }
    public void append(List<LabelBean.BodyBean.ResultBean.ListBean> listBeans){
        List<LabelBean.BodyBean.ResultBean.ListBean> list = new ArrayList<>();
        // A null or empty list adds nothing but still refreshes.
        if (listBeans != null && listBeans.size()>0){
            for (int i = 0;i<listBeans.size();i++){
                LabelBean.BodyBean.ResultBean.ListBean listBean = listBeans.get(i);
                // Only mList is checked, using ListBean's equals, so repeats within the incoming
                // list pass: with a not yet held, appending [a, a] adds a twice.
                if (!mList.contains(listBean)){
                    list.add(listBean);
                }
            }
        }

        mList.addAll(list);
        notifyDataSetChanged();
    }
    public LabelBean.BodyBean.ResultBean.ListBean getItem(int position){
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_label_ori,parent,false);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder myHolder = (Holder) holder;
        LabelBean.BodyBean.ResultBean.ListBean listBean = mList.get(position);
        // For a null item nothing is set, so a reused row keeps its earlier content.
        if (listBean != null){
            // Only "red", "blue" and "free" set an icon; other types, or none, clear it.
            switch (String.valueOf(listBean.getTagType())){
                case "red":
                    myHolder.ivTag.setImageResource(R.mipmap.ic_pre_red);
                    break;
                case "blue":
                    myHolder.ivTag.setImageResource(R.mipmap.ic_pre_blue);
                    break;
                case "free":
                    myHolder.ivTag.setImageResource(R.mipmap.ic_pre_free);
                    break;
                default:
                    myHolder.ivTag.setImageDrawable(null);
                    break;
            }
            // For example, 3 fans shows "+3"; zero or a negative count hides the badge.
            if (listBean.getFans()>0){
                myHolder.tvCount.setVisibility(View.VISIBLE);
                myHolder.tvCount.setText("+"+listBean.getFans());
            }else{
                // GONE also removes the badge's space from the layout.
                myHolder.tvCount.setVisibility(View.GONE);
            }

            myHolder.tvTag.setText(listBean.getTagName());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Fields are bound by ButterKnife.bind in the constructor against the IDs in item_label_ori.
     */
    class Holder extends AbsRecyclerViewAdapter.ClickableViewHolder{
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_count)
        TextView tvCount;
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
