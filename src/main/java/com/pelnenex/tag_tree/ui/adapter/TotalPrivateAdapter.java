/*
 * Renders user search entries. append and clear manage the list, and onBindViewHolder fills each
 * row's avatar, optional border, name and description. Images load through SystemUtils.loadPic
 * with the Activity passed to the constructor, not the bound context. The name color depends on
 * the entry's VIP flag and its own color string.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.SearchUserBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 私信选人列表：头像（及头像框）、名字（会员用名字颜色）和简介，点击由页面打开私信。
 */
public class TotalPrivateAdapter extends AbsRecyclerViewAdapter {
    private List<SearchUserBean.BodyBean.ListBean> mList = new ArrayList<>();
    /**
     * Activity used for image loading, held for the adapter's lifetime.
     */
    private Activity mContext;

    public TotalPrivateAdapter(RecyclerView recyclerView, Activity mContext) {
        super(recyclerView);
        this.mContext = mContext;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list throws from addAll.
     */
    public void append(List<SearchUserBean.BodyBean.ListBean> l) {
        mList.addAll(l);
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_total_private, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder vh = (Holder) holder;
        SearchUserBean.BodyBean.ListBean bean = mList.get(position);
        if (bean != null) {
            // With no frame URL the border is set to GONE, so it takes no space. Visibility is set
            // on every bind, so recycled rows never keep a stale border.
            if (!TextUtils.isEmpty(bean.getHeadFrame())) {
                vh.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(mContext, bean.getHeadFrame(), vh.ivBorder);
            } else {
                vh.ivBorder.setVisibility(View.GONE);
            }
            SystemUtils.loadPic(mContext, bean.getHeadImg(), vh.civAvatar);
            // Only the exact string yes counts as VIP. A VIP with an empty color string gets the
            // fixed default, and a non-empty string that is not a valid color makes
            // Color.parseColor throw.
            if ("yes".equals(bean.getIsVip())) {
                vh.tvName.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getNameColour()) ? "#FFF45C42" : bean.getNameColour()));
            } else {
                vh.tvName.setTextColor(Color.parseColor("#ff0d0e15"));
            }
            vh.tvName.setText(bean.getAuthorName());
            // A null or empty description shows the placeholder text instead.
            vh.tvDesc.setText(TextUtils.isEmpty(bean.getAuthorDesc()) ? "暂无个人简介" : bean.getAuthorDesc());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Throws IndexOutOfBoundsException outside the list range, and may return null.
     */
    public SearchUserBean.BodyBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.ivBorder)
        ImageView ivBorder;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDesc)
        TextView tvDesc;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
