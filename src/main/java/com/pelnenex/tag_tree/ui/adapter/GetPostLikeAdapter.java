/*
 * Shows the users who liked a post: an avatar with an optional frame overlay, the name coloured by
 * membership, and the liked post's title in quotes. Callers fill the list through clear and
 * append, and each of these refreshes the whole list. onCreateViewHolder inflates a row and
 * records the context that binding later uses for image loading and intents. Tapping an avatar
 * opens the current user's own home page when the liker's id matches the logged-in id, and another
 * user's home page otherwise.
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
import com.pelnenex.tag_tree.api.bean.GetPostLikeBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GetPostLikeAdapter extends AbsRecyclerViewAdapter {
    /**
     * Backing list read by getItem, getItemCount and binding. append adds to it without removing
     * duplicates, and only clear empties it.
     */
    private List<GetPostLikeBean.BodyEntity.ListEntity> mList = new ArrayList<>();

    public GetPostLikeAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void append(List<GetPostLikeBean.BodyEntity.ListEntity> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public GetPostLikeBean.BodyEntity.ListEntity getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Records the parent's context before inflating, because the inflater below and the
        // binding code read it back through getContext.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_get_like, parent, false);
        // Replaces the inflated root's params so each row fills the list's width and wraps its own
        // height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder viewHolder = (Holder) holder;
        final GetPostLikeBean.BodyEntity.ListEntity bean = mList.get(position);
        // A null entry skips all binding, so the recycled row keeps whatever it showed before.
        if (null != bean) {
            // The frame is hidden when no frame URL is set, so a recycled row never keeps another
            // user's frame.
            if (!TextUtils.isEmpty(bean.getUserHeadFrame())) {
                viewHolder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(),bean.getUserHeadFrame(),viewHolder.ivBorder);
            }else {
                viewHolder.ivBorder.setVisibility(View.GONE);
            }
            SystemUtils.loadPic(getContext(),bean.getUserHead(),viewHolder.civAvatar);
            viewHolder.tvUsername.setText(bean.getUserName());
            // Wraps the title in curly quotes; for example, a title Spring is shown as “Spring”.
            viewHolder.tvWork.setText("“" + bean.getPostsTitle() + "”");
            // Only a flag exactly equal to "yes" uses the member's own name colour, or the
            // fallback colour when none is set. That string must be in a form Color.parseColor
            // accepts, or binding throws. All other users get the fixed dark colour.
            if ("yes".equals(bean.getUserIsVip())) {
                viewHolder.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getUserNameColour()) ? "#FFF45C42" : bean.getUserNameColour()));
            } else {
                viewHolder.tvUsername.setTextColor(Color.parseColor("#ff333333"));
            }
            viewHolder.civAvatar.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // Compares the logged-in id with the liker's id. Another user's page receives
                    // the liker id as a string extra under the key authorId.
                    if (LoginInfoUtils.getUID().equals(bean.getUserId())) {
                        view.getContext().startActivity(new Intent(view.getContext(), HomePage_v2Activity.class));
                    } else {
                        Intent intent = new Intent(getContext(), OtherHomePage_v2Activity.class);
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

    /**
     * Row views are bound by id in the constructor. rlHead and tvIsMine are bound here but never
     * set by this adapter.
     */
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
