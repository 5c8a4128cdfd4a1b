/*
 * Lists, in a RecyclerView, the likes that other users gave to the logged-in user's works.
 * append() and clear() change the backing list and redraw everything. onCreateViewHolder inflates
 * an item_get_like row, and onBindViewHolder fills it with the liker's frame, avatar, coloured
 * name and liked work. It then sets an avatar click that opens the liker's home page.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.pelnenex.tag_tree.api.bean.GetLikeBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 点赞Adapter
 */
public class GetLikeAdapter extends AbsRecyclerViewAdapter {
    /**
     * Only entries in this list are shown; getItemCount returns its size and binding reads it by
     * position.
     */
    private List<GetLikeBean.BodyBean.LikeWorksListBean> mList=new ArrayList<>();
    public GetLikeAdapter(RecyclerView recyclerView){
        super(recyclerView);
    }
    public  void clear(){
        mList.clear();
        notifyDataSetChanged();
    }
    public void append(List<GetLikeBean.BodyBean.LikeWorksListBean> mList){
        // Appends without removing duplicates and redraws the whole list; passing null makes
        // addAll throw NullPointerException.
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }
    public GetLikeBean.BodyBean.LikeWorksListBean getItem(int position){
        return this.mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is bound before getContext() supplies the inflater.
        bindContext(parent.getContext());

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_get_like, parent, false);
        // Full-width, content-height params replace the params from inflating with attachToRoot
        // false.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder itemHolder=((Holder) holder);
        final GetLikeBean.BodyBean.LikeWorksListBean bean=mList.get(position);
        // Null entries leave the row's views unchanged.
        if (bean!=null){
            //头像外框
            if (!TextUtils.isEmpty(bean.getHeadFrame())) {
                itemHolder.ivBorder.setVisibility(View.VISIBLE);//设置可见
                SystemUtils.loadPic(getContext(), bean.getHeadFrame(), itemHolder.ivBorder);
            } else {
                itemHolder.ivBorder.setVisibility(View.GONE);//设置不可见
            }
            //头像
            SystemUtils.loadPic(getContext(),bean.getHeadImg(),itemHolder.civAvatar);
            //昵称
            itemHolder.tvUsername.setText(bean.getUserName());
            //点赞的作品
            itemHolder.tvWork.setText("“" + bean.getWorksTitle() + "”");
            //是否是VIP
            if ("yes".equals(bean.getIsVip())){
                // Only the exact string yes marks a VIP. A VIP's name uses its own colour, or
                // #FFF45C42 when none is given; everyone else gets #ff333333.
                itemHolder.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getNameColour()) ? "#FFF45C42" : bean.getNameColour()));//昵称颜色
            } else {
                itemHolder.tvUsername.setTextColor(Color.parseColor("#ff333333"));
            }
            if (!TextUtils.isEmpty(bean.getWorksTitle())) {
                itemHolder.tvWork.setText("“" + bean.getWorksTitle() + "”");
            }else if ("draw".equals(bean.getWorksRegion())) {
                itemHolder.tvWork.setText("“分享图片”");
            }
            //点击头像打开主页面
            itemHolder.civAvatar.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // If the liking user's id equals the logged-in id, the user's own home page
                    // opens; any other id is passed as authorId to the other-user home page.
                    if (LoginInfoUtils.getUID().equals(bean.getUserId())) {
                        view.getContext().startActivity(new Intent(view.getContext(), HomePage_v2Activity.class));
                    } else {
                        Intent intent = new Intent(GetLikeAdapter.this.getContext(), OtherHomePage_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("authorId", bean.getUserId());
                        intent.putExtras(bundle);
                        view.getContext().startActivity(intent);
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
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.rl_head)
        RelativeLayout rlHead;
        @BindView(R.id.tvUsername)
        TextView tvUsername;
        @BindView(R.id.tvIsMine)
        TextView tvIsMine;
        @BindView(R.id.tvWork)
        TextView tvWork;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
