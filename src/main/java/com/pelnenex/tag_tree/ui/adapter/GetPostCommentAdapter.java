/*
 * Lists, in a RecyclerView, the replies and messages left on the logged-in user's posts. The
 * backing list changes only through append() and clear(), and each call redraws everything.
 * onCreateViewHolder inflates an item_get_post_comment row, and onBindViewHolder fills it with the
 * commenter's frame, avatar, coloured name, comment type, post title and content. It then sets an
 * avatar click that opens the commenter's home page.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.GetPostCommentBean;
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
 * 帖子回复列表
 */
public class GetPostCommentAdapter extends AbsRecyclerViewAdapter {
    /**
     * Rows follow this list by index; getItemCount reports its size.
     */
    private List<GetPostCommentBean.BodyEntity.ListEntity> mList = new ArrayList<>();

    public GetPostCommentAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void clear() {
        this.mList.clear();
        notifyDataSetChanged();
    }
    public void append(List<GetPostCommentBean.BodyEntity.ListEntity> mList) {
        // New entries go after the existing ones, duplicates included; a null argument makes
        // addAll throw NullPointerException.
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public GetPostCommentBean.BodyEntity.ListEntity getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return this.mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is bound before getContext() supplies the inflater on the next
        // line.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_get_post_comment, parent, false);
        // Forces full width and content height on the row, replacing the params from inflating
        // with attachToRoot false.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder itemHolder = ((Holder) holder);
        final GetPostCommentBean.BodyEntity.ListEntity comment = mList.get(position);
        // Null entries are skipped, and their row's views are left as they were.
        if (comment != null) {
            //评论者头像外框
            if (!TextUtils.isEmpty(comment.getUserHeadFrame())) {
                itemHolder.ivBorder.setVisibility(View.VISIBLE);//设置可见
                SystemUtils.loadPic(getContext(), comment.getUserHeadFrame(), itemHolder.ivBorder);
            } else {
                itemHolder.ivBorder.setVisibility(View.GONE);
            }
            //评论者头像
            SystemUtils.loadPic(getContext(), comment.getUserHead(), itemHolder.civAvatar);
            //评论者昵称
            itemHolder.tvUsername.setText(comment.getUserName());
            //是否是VIP
            if ("yes".equals(comment.getUserIsVip())) {
                // A VIP flag of exactly yes selects the server's name colour, or #FFF45C42 when it
                // is empty; every other value, null included, gives #ff333333.
                itemHolder.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(comment.getUserNameColour()) ? "#FFF45C42" : comment.getUserNameColour()));//评论者昵称颜色
            } else {
                itemHolder.tvUsername.setTextColor(Color.parseColor("#ff333333"));
            }
            //回复类型
            if ("replay".equals(comment.getCommentType())){
                // Only the exact type replay gets the replied-to-my-post label; every other type,
                // null included, gets the left-a-message label.
                itemHolder.tvIsMine.setText("回复了我的主贴");
            }else {
                itemHolder.tvIsMine.setText("留言了我的主贴");
            }
            //评论的帖子标题
            itemHolder.tvWork.setText("“"+comment.getPostsTitle()+"”");
            //评论内容
            itemHolder.tvComment.setContent(comment.getCommentContent());

            //点击头像打开主页面
            itemHolder.civAvatar.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // The comment author's id decides the target. The logged-in user goes to the
                    // own home page, and anyone else goes to the other-user home page with
                    // authorId set to that id.
                    if (LoginInfoUtils.getUID().equals(comment.getCommentUserId())) {
                        view.getContext().startActivity(new Intent(view.getContext(), HomePage_v2Activity.class));
                    } else {
                        Intent intent = new Intent(GetPostCommentAdapter.this.getContext(), OtherHomePage_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("authorId", comment.getCommentUserId());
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
     * Views of one row, assigned by GetPostCommentAdapter$Holder_ViewBinding when ButterKnife.bind
     * runs in the constructor.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.tvUsername)
        TextView tvUsername;
        @BindView(R.id.tvIsMine)
        TextView tvIsMine;
        @BindView(R.id.tvWork)
        TextView tvWork;
        @BindView(R.id.tvComment)
        ExpandableTextView tvComment;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
