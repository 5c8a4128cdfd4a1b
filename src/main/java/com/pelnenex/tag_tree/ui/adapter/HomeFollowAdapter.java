/*
 * Feeds a RecyclerView with one row per fan entry: an avatar with an optional frame, a name
 * coloured by VIP status, and a short self-description. Callers fill it through append and empty
 * it through clear, and each change redraws the whole list. Rows are inflated from
 * item_home_interest and filled in onBindViewHolder from mList at the bound position, and getItem
 * reads the same list.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.pelnenex.tag_tree.api.bean.HomeFanstBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeFollowAdapter extends AbsRecyclerViewAdapter {
    /**
     * Backing list for the rows, kept in append order. Every read indexes into it, so row
     * positions and item ids follow this order.
     */
    private List<HomeFanstBean.BodyBean.FansListBean> mList = new ArrayList<>();
    private Activity mActivity;

    public HomeFollowAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mActivity=activity;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds only entries not already in mList, judged by the bean's equals. Two equal entries
     * inside the same incoming list are both kept, since each is checked against mList only.
     * Example: mList holds A and B and the list is B, C, C, so mList ends as A, B, C, C. An empty
     * list still triggers a full redraw.
     */
    public void append(List<HomeFanstBean.BodyBean.FansListBean> list) {
        List<HomeFanstBean.BodyBean.FansListBean> tempList = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                HomeFanstBean.BodyBean.FansListBean dto = list.get(i);
                if (!mList.contains(dto)) {
                    tempList.add(dto);
                }
            }
        }
        mList.addAll(tempList);
        notifyDataSetChanged();
    }

    public HomeFanstBean.BodyBean.FansListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_home_interest, parent, false);
        // Replaces the inflated layout params so the row fills the parent's width and wraps its
        // height.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder myHolder = (Holder) holder;
        HomeFanstBean.BodyBean.FansListBean fansListBean =mList.get(position);
        if (fansListBean != null){
            // The frame is shown only when a frame URL is present. Otherwise it is set to GONE, so
            // a recycled row does not keep a previous entry's frame.
            if (!TextUtils.isEmpty(fansListBean.getHeadFrame())){
                myHolder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic3(mActivity,fansListBean.getHeadFrame(),myHolder.ivBorder);
            }else {
                myHolder.ivBorder.setVisibility(View.GONE);
            }
            SystemUtils.loadPic3(mActivity,fansListBean.getHeadImg(),myHolder.civAvatar);
            myHolder.tvName.setText(fansListBean.getUsername());
            // VIP means the exact string yes, so a null or any other value falls to the grey
            // colour. A VIP with no name colour gets the fixed default. A supplied colour must be
            // a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB.
            if ("yes".equals(fansListBean.getIsVip())){
                myHolder.tvName.setTextColor(Color.parseColor(TextUtils.isEmpty(fansListBean.getNameColour())?"#FFF45C42":fansListBean.getNameColour()));
            }else {
                myHolder.tvName.setTextColor(Color.parseColor("#ff363638"));
            }
            // An empty or null description shows a fixed placeholder text instead.
            if (!TextUtils.isEmpty(fansListBean.getUserDesc())){
                myHolder.tvContent.setText(fansListBean.getUserDesc());
            }else {
                myHolder.tvContent.setText("暂无个人简介");
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an entry's id changes whenever rows shift.
        return position;
    }


    class Holder extends ClickableViewHolder {
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.rl_head)
        RelativeLayout rlHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
