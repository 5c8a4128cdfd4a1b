/*
 * Lists NewlySlashTagBean results as fixed-width cells, each with a coloured tag icon and the tag
 * name, and opens a tag detail screen when a cell is tapped. append adds entries and skips ones
 * already present, clear removes them, and each call redraws all rows. Each bind sets the cell's
 * width, picks the icon from the tag type and installs a click listener that passes the entry's
 * tagNo to NewTagDetail_v2Activity.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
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
import com.pelnenex.tag_tree.api.bean.NewlySlashTagBean;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SlashTagAdapter extends AbsRecyclerViewAdapter {

    private List<NewlySlashTagBean.BodyBean.ResultBean> mList = new ArrayList<>();

    public SlashTagAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }



    public void clear(){
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * The list must not be null because its size is read directly. Duplicates are judged by equals
     * against current entries only, so repeats within one call are all added.
     */
    public void append(List<NewlySlashTagBean.BodyBean.ResultBean> list){
        List<NewlySlashTagBean.BodyBean.ResultBean> nList = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            NewlySlashTagBean.BodyBean.ResultBean bean = list.get(i);
            if (!mList.contains(bean)){
                nList.add(bean);
            }
        }
        mList.addAll(nList);
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        // The inflated root keeps the layout params it got from inflation, and onBindViewHolder
        // changes their width in place.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_ribao_slash_new, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder itemHolder = (Holder) holder;
        NewlySlashTagBean.BodyBean.ResultBean bean = mList.get(position);
        if (bean!=null){
            // Converts 70 dp to pixels for the screen density and writes the result into the
            // existing params, so every bound cell gets the same width.
            itemHolder.llParent.getLayoutParams().width = DensityUtil.dip2px(getContext(),70.0F);
            // The icon changes only when name, number and type are all non-empty; otherwise the
            // recycled cell keeps the icon from its last bind. Type "red" gives the red icon,
            // "free" the purple one, and any other type the blue one.
            if (!TextUtils.isEmpty(bean.getTagName())&&!TextUtils.isEmpty(bean.getTagNo())&&!TextUtils.isEmpty(bean.getTagType())){
                if ("red".equals(bean.getTagType())){
                    itemHolder.ivTag.setImageResource(R.mipmap.ic_red_tag);
                }else if ("free".equals(bean.getTagType())){
                    itemHolder.ivTag.setImageResource(R.mipmap.ic_purple_tag);
                }else {
                    itemHolder.ivTag.setImageResource(R.mipmap.ic_blue_tag);
                }
            }
            itemHolder.tvTag.setText(bean.getTagName());
            itemHolder.itemView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // tagNo is read at tap time from the entry captured at bind time. An empty
                    // tagNo shows a toast instead of starting the screen.
                    if (!TextUtils.isEmpty(bean.getTagNo())){
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo",bean.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }else {
                        ToastUtils.showToast("Tag异常");
                    }

                }
            });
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
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
