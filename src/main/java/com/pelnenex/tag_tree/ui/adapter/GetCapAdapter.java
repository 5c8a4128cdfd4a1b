/*
 * Shows LikeWorksListBean entries in a RecyclerView, one row per entry with an avatar, an optional
 * head frame, a coloured name and a work title. Callers fill it through clear and append, and each
 * of these redraws the whole list. onCreateViewHolder inflates a row and wraps it in Holder.
 * onBindViewHolder copies one entry into those views. Tapping the avatar opens the user's own home
 * page when the entry's user id matches the logged-in id, and otherwise opens another user's home
 * page with that id.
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

public class GetCapAdapter extends AbsRecyclerViewAdapter {
    /**
     * Rows in display order. append copies the passed elements in, so later changes to the
     * caller's list don't reach the adapter until append runs again.
     */
    private List<GetLikeBean.BodyBean.LikeWorksListBean> mList = new ArrayList<>();
    public GetCapAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list throws from addAll, and an empty one only triggers a full redraw.
     */
    public void append(List<GetLikeBean.BodyBean.LikeWorksListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public GetLikeBean.BodyBean.LikeWorksListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is bound first because the inflater below and the image loads in
        // onBindViewHolder both read getContext.
        bindContext(parent.getContext());
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_get_cap, parent, false);
        // These params make the row span the parent's width, with its height fitted to its
        // content.
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder h, int position) {
        super.onBindViewHolder(h, position);
        Holder holder = (Holder) h;
        GetLikeBean.BodyBean.LikeWorksListBean item = mList.get(position);
        if (item == null) return;

        // 加载框架
        if (!TextUtils.isEmpty(item.getHeadFrame())) {
            // Visibility is set on both branches because holders are reused, and a frame shown or
            // hidden for an earlier entry would otherwise carry over.
            holder.ivBorder.setVisibility(View.VISIBLE);
            SystemUtils.loadPic(getContext(), item.getHeadFrame(), holder.ivBorder);
        } else {
            holder.ivBorder.setVisibility(View.GONE);
        }

        // 加载头像
        SystemUtils.loadPic(getContext(), item.getHeadImg(), holder.civAvatar);

        // 昵称处理
        holder.tvUsername.setText(item.getUserName());
        // The literal comes first, so a null flag counts as not VIP; only the exact text yes
        // counts. For a VIP, an empty nameColour gives the default #FFF45C42, while #FF00AA00 is
        // used as given. Color.parseColor throws IllegalArgumentException on a string it can't
        // parse.
        if ("yes".equals(item.getIsVip())) {
            String nameColor = TextUtils.isEmpty(item.getNameColour())
                    ? "#FFF45C42" // VIP默认颜色
                    : item.getNameColour();
            holder.tvUsername.setTextColor(Color.parseColor(nameColor));
        } else {
            holder.tvUsername.setTextColor(Color.parseColor("#ff333333")); // 普通用户颜色
        }

        // 作品标题处理
        if (!TextUtils.isEmpty(item.getWorksTitle())) {
            // A title of Sunset shows as “Sunset” inside curly quotes.
            holder.tvWork.setText("“" + item.getWorksTitle() + "”");
        } else {
            // 无标题时处理
            if("draw".equals(item.getWorksRegion())){
                holder.tvWork.setText("“分享图片”");
            } else {
                // The text is cleared so that a reused row doesn't keep an earlier entry's title.
                holder.tvWork.setText("");
            }
        }

        // 点击事件
        holder.civAvatar.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The listener is set again on each bind and replaces the one from the holder's
                // previous entry, so it always compares this entry's user id.
                if (LoginInfoUtils.getUID().equals(item.getUserId())){
                    v.getContext().startActivity(new Intent(v.getContext(), HomePage_v2Activity.class));
                }else {
                    Intent otherHome = new Intent(getContext(), OtherHomePage_v2Activity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("authorId", item.getUserId());
                    otherHome.putExtras(bundle1);
                    v.getContext().startActivity(otherHome);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    class Holder extends ClickableViewHolder {
        @BindView(R.id.rl_head)
        RelativeLayout rlHead;
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.tvUsername)
        TextView tvUsername;
        @BindView(R.id.tvIsMine)
        TextView tvIsMine;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.tvWork)
        TextView tvWork;

        public Holder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds GetCapAdapter$Holder_ViewBinding by this holder's class name
            // and runs it, which fills the annotated fields from itemView.
            ButterKnife.bind(this,itemView);
        }
    }
}
