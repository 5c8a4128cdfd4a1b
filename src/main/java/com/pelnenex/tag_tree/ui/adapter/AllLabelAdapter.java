/*
 * Lists labels in a RecyclerView. Each row shows an icon picked by tag type, the tag name, and a
 * "+N" count that appears only when fans is positive. Items arrive one at a time, or as a list
 * that skips entries already held. Every change redraws all rows. getItem reads an entry by
 * position for callers.
 */
package com.pelnenex.tag_tree.ui.adapter;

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

public class AllLabelAdapter extends AbsRecyclerViewAdapter {

    private List<LabelBean.BodyBean.ResultBean.ListBean> mList = new ArrayList<>();

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
    /**
     * Adds the single item at the end with no duplicate check, unlike the list overload below.
     */
    public void append(LabelBean.BodyBean.ResultBean.ListBean listBean){
        mList.add(listBean);
        notifyDataSetChanged();
    }

    /**
     * Skips each element that mList already contains, using the element's equals. Elements
     * repeated within list itself are not checked against each other. Example: mList [A] and list
     * [A, B, B] adds B twice. A null or empty list adds nothing but still redraws.
     */
    public void append(List<LabelBean.BodyBean.ResultBean.ListBean> list){
        List<LabelBean.BodyBean.ResultBean.ListBean> tempList=new ArrayList<>();
        if(list!=null && list.size()>0){
            for(int i=0;i<list.size();i++){
                LabelBean.BodyBean.ResultBean.ListBean listBean = list.get(i);
                if(!mList.contains(listBean)){
                    tempList.add(listBean);
                }
            }
        }
        mList.addAll(tempList);
        notifyDataSetChanged();
    }

    public AllLabelAdapter(RecyclerView view) {
        super(view);
    }

    public LabelBean.BodyBean.ResultBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_label_ori, parent, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder vh = (Holder) holder;
        LabelBean.BodyBean.ResultBean.ListBean listBean = mList.get(position);
        if(listBean !=null ){
            // Only "red", "blue" and "free" set an icon. Any other type leaves the recycled row's
            // previous icon, and a null type throws in the string switch.
            switch (listBean.getTagType()){
                case "red":
                    vh.ivTag.setImageResource(R.mipmap.ic_pre_red);
                    break;
                case "blue":
                    vh.ivTag.setImageResource(R.mipmap.ic_pre_blue);
                    break;
                case "free":
                    vh.ivTag.setImageResource(R.mipmap.ic_pre_free);
                    break;
            }
            // Example: fans 7 shows "+7". Zero or a negative count hides the view entirely, so it
            // takes no space in the layout.
            if(listBean.getFans()>0){
                vh.tvCount.setVisibility(View.VISIBLE);
                vh.tvCount.setText("+"+listBean.getFans());
            }else {
                vh.tvCount.setVisibility(View.GONE);
            }
            vh.tvTag.setText(listBean.getTagName());
        }
    }

    class Holder extends ClickableViewHolder {

        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
