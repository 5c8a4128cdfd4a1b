/*
 * Feeds a RecyclerView with one row per followed user, using the same item_home_interest row as
 * the fans list. Each row shows an avatar with an optional frame, a name coloured by VIP status,
 * and a short self-description. append adds entries not yet present and clear empties the list,
 * each redrawing all rows. onBindViewHolder and getItem both read mList at the given position.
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
import com.pelnenex.tag_tree.api.bean.HomeInterestBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeInterestAdapter extends AbsRecyclerViewAdapter {
    /**
     * Holds the rows in append order; positions and item ids index into it.
     */
    private List<HomeInterestBean.BodyBean.FollowListBean> mList = new ArrayList<>();
    private Activity mActivity;

    public HomeInterestAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mActivity=activity;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Skips entries already in mList, as judged by the bean's equals. Entries are not compared
     * with each other within the incoming list. Example: mList holds A and B and the list is B, C,
     * C, so A, B, C, C results. An empty list still redraws everything.
     */
    public void append(List<HomeInterestBean.BodyBean.FollowListBean> list) {
        List<HomeInterestBean.BodyBean.FollowListBean> tempList = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                HomeInterestBean.BodyBean.FollowListBean dto = list.get(i);
                if (!mList.contains(dto)) {
                    tempList.add(dto);
                }
            }
        }
        mList.addAll(tempList);
        notifyDataSetChanged();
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
        HomeInterestBean.BodyBean.FollowListBean followListBean =mList.get(position);
        if (followListBean != null){
            // Shows the frame only for a non-empty frame URL. Otherwise it uses GONE, so a
            // recycled row does not show the previous user's frame.
            if (!TextUtils.isEmpty(followListBean.getHeadFrame())){
                myHolder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic3(mActivity,followListBean.getHeadFrame(),myHolder.ivBorder);
            }else {
                myHolder.ivBorder.setVisibility(View.GONE);
            }
            SystemUtils.loadPic3(mActivity,followListBean.getHeadImg(),myHolder.civAvatar);
            myHolder.tvName.setText(followListBean.getUsername());
            // Only the exact string yes counts as VIP, and null falls to grey. A VIP without a
            // name colour gets the fixed default. A given colour must parse with Color.parseColor,
            // such as #RRGGBB or #AARRGGBB.
            if ("yes".equals(followListBean.getIsVip())){
                myHolder.tvName.setTextColor(Color.parseColor(TextUtils.isEmpty(followListBean.getNameColour())?"#FFF45C42":followListBean.getNameColour()));
            }else {
                myHolder.tvName.setTextColor(Color.parseColor("#ff363638"));
            }
            // A null or empty description is replaced by a fixed placeholder text.
            if (!TextUtils.isEmpty(followListBean.getUserDesc())){
                myHolder.tvContent.setText(followListBean.getUserDesc());
            }else {
                myHolder.tvContent.setText("暂无个人简介");
            }
        }
    }

    public HomeInterestBean.BodyBean.FollowListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public long getItemId(int position) {
        // The id equals the position, so it moves with the row rather than staying with the user.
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
