/*
 * Lists LabelBean list entries as rows that show a type icon, the tag name and an optional count.
 * Entries arrive through either append overload and are removed by clear, and each call redraws
 * all rows. getItem gives callers the entry at a position. onBindViewHolder maps each entry's type
 * and fans values onto the row's views.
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

/**
 * Tag适配器
 */
public class SlashLabelAdapter extends AbsRecyclerViewAdapter {

    private Activity mActivity;

    /**
     * Entries in display order; getItem and binding index straight into this list, so every
     * position must be below its size.
     */
    private List<LabelBean.BodyBean.ResultBean.ListBean> mList = new ArrayList<LabelBean.BodyBean.ResultBean.ListBean>();

    public SlashLabelAdapter(RecyclerView recyclerView, Activity mActivity) {
        super(recyclerView);
        this.mActivity = mActivity;
    }


    public void clear(){
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds one entry with no duplicate check, unlike the list overload.
     */
    public void append(LabelBean.BodyBean.ResultBean.ListBean bean){
        mList.add(bean);
        notifyDataSetChanged();
    }

    /**
     * Skips entries that are already present according to equals, so what counts as a duplicate
     * depends on ListBean.equals. A null or empty list adds nothing but still redraws.
     */
    public void append(List<LabelBean.BodyBean.ResultBean.ListBean> list){
        List<LabelBean.BodyBean.ResultBean.ListBean> nList = new ArrayList<LabelBean.BodyBean.ResultBean.ListBean>();
        if (list!=null&&list.size()>0){
            for (int i=0;i<list.size();i++){
                LabelBean.BodyBean.ResultBean.ListBean bean = list.get(i);
                // Only entries already in mList are checked, not earlier ones from the same call.
                // With mList [A] and list [A, B, B], both B entries are added.
                if (!mList.contains(bean)){
                    nList.add(bean);
                }
            }
        }

        mList.addAll(nList);
        notifyDataSetChanged();
    }


    /**
     * Throws IndexOutOfBoundsException for any position outside 0 to getItemCount() - 1.
     */
    public LabelBean.BodyBean.ResultBean.ListBean getItem(int position){
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_label_ori, parent, false);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder itemHolder = (Holder) holder;
        LabelBean.BodyBean.ResultBean.ListBean bean = mList.get(position);
        // A null entry leaves the recycled row's previous icon, text and count showing.
        if (bean!=null){
            // A null or unhandled tag type clears ivTag.
            switch (bean.getTagType() == null ? "" : bean.getTagType()){
                case "red":
                    itemHolder.ivTag.setImageResource(R.mipmap.ic_pre_red);
                    break;
                case "blue":
                    itemHolder.ivTag.setImageResource(R.mipmap.ic_pre_blue);
                    break;
                case "free":
                    itemHolder.ivTag.setImageResource(R.mipmap.ic_pre_free);
                    break;
                default:
                    itemHolder.ivTag.setImageDrawable(null);
                    break;
            }


            // A count of zero or less hides the view; for example, 12 fans shows "+12".
            if (bean.getFans()>0){
                itemHolder.tvCount.setVisibility(View.VISIBLE);
                itemHolder.tvCount.setText("+"+bean.getFans());
            }else {
                itemHolder.tvCount.setVisibility(View.GONE);
            }


            itemHolder.tvTag.setText(bean.getTagName());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class Holder extends ClickableViewHolder {

        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


}
