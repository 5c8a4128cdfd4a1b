/*
 * Shows a post's comments in a RecyclerView, one item_post_leaving row per entry of mList. Callers
 * add rows with append, which skips entries already present, or empty the list with clear, and
 * both rebind every row. onBindViewHolder fills a Holder from one comment, marks the post's
 * creator using the createUserId given at construction, and quotes the parent comment for replies.
 * It also wires taps to the poster's home page, a reply dialog, a hide/complaint dialog and the
 * listener from setLikeClickListener, while getTimePosted builds the relative time shown after the
 * floor number.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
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

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.PostLeavingBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.HideComplaintPostDialog;
import com.pelnenex.tag_tree.ui.dialog.ReplyPostDialog;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子评论 adapter
 */
public class PostLeavingAdapter extends AbsRecyclerViewAdapter {

    /**
     * Backing list in display order; the positions given to onBindViewHolder and to the like
     * listener index into it.
     */
    private List<PostLeavingBean.BodyEntity.PostsCommentListEntity> mList = new ArrayList<>();

    private Activity mContext;

    private onCommentLikeClickListener likeClickListener;

    /**
     * ID of the post's creator; rows whose userId equals it show the author marker, and it is also
     * passed to the hide/complaint dialog.
     */
    private String createUserId;

    public PostLeavingAdapter(Activity context, RecyclerView view, String createUserId) {
            super(view);
        this.mContext = context;
        this.createUserId = createUserId;
    }

    /**
     * Entries are checked against mList with contains, so the entity's equals decides what counts
     * as a duplicate; repeats inside the incoming list itself are all kept because only mList is
     * checked. A null or empty list adds nothing but still notifies.
     */
    public void append(List<PostLeavingBean.BodyEntity.PostsCommentListEntity> list) {
        List<PostLeavingBean.BodyEntity.PostsCommentListEntity> temp = new ArrayList<>();
            if (list != null && list.size() > 0) {
              for (int i = 0;i < list.size() ; i ++) {
                  PostLeavingBean.BodyEntity.PostsCommentListEntity item =  list.get(i);
                  if (!mList.contains(item))
                      temp.add(item);
              }
            }
        mList.addAll(temp);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_post_leaving, parent,false);
        // The inflated root's layout params are replaced so each row fills the list's width and
        // wraps its height.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder h, int position) {
        super.onBindViewHolder(h, position);
        Holder holder = (Holder) h;

        PostLeavingBean.BodyEntity.PostsCommentListEntity message = mList.get(position);

        // Rows are reused, so each visibility is set in both branches; otherwise a frame, author
        // marker or parent block left from the previously bound comment would stay visible.
        if (!TextUtils.isEmpty(message.getHeadFrame())) {
            holder.ivBorder.setVisibility(View.VISIBLE);
            SystemUtils.loadPic(getContext(),message.getHeadFrame(),holder.ivBorder);
        } else {
            holder.ivBorder.setVisibility(View.GONE);
        }

        SystemUtils.loadPic3(mContext, message.getHeadImg(), holder.civAvatar);
        // An empty name colour falls back to a fixed grey; a non-empty value that Color.parseColor
        // cannot read throws IllegalArgumentException.
        holder.tvName.setTextColor(Color.parseColor(TextUtils.isEmpty(message.getNameColour()) ? "#ff78787c" : message.getNameColour()));
        holder.tvName.setText(message.getUsername());
        // TextUtils.equals is null-safe, so a comment with no userId counts as the author's only
        // when createUserId is also null.
        if (TextUtils.equals(message.getUserId(), createUserId)) {
            holder.ivIsAuthor.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsAuthor.setVisibility(View.GONE);
        }
        holder.tvReplyTime.setText(message.getFloor() + "楼·" + getTimePosted(message.getCreateTime()));
        // 如果是回复，显示回复的数据

        if ("replay".equals(message.getCommentType())) {
            if (TextUtils.isEmpty(message.getParentCommentId())) {
                holder.llParent.setVisibility(View.GONE);
                holder.tvReply.setVisibility(View.GONE);
            } else {
                holder.llParent.setVisibility(View.VISIBLE);
                if (message.getParenCommenttMap() == null || TextUtils.isEmpty(message.getParentUserId())) {
                    holder.llParentMessage.setVisibility(View.GONE);
                    holder.tvReply.setVisibility(View.GONE);
                } else {
                    holder.llParentMessage.setVisibility(View.VISIBLE);
                    holder.tvReply.setVisibility(View.VISIBLE);
                    PostLeavingBean.BodyEntity.PostsCommentListEntity.ParenCommenttMap parenCommenttMap = message.getParenCommenttMap();
                    holder.tvParentName.setText(parenCommenttMap.getUsername() + ":");
                    holder.tvParentContent.setText(parenCommenttMap.getCommentContent());
                }
            }
        } else {
            holder.llParent.setVisibility(View.GONE);
            holder.tvReply.setVisibility(View.GONE);
        }
        holder.tvContent.setText(message.getCommentContent());



        // 点击头像打开他的主页
        holder.civAvatar.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Without a user ID no home page can be opened, so a toast is shown instead; the
                // ID is passed under the key "authorId".
                if (!TextUtils.isEmpty(message.getUserId())) {
                    Intent intent = new Intent(PostLeavingAdapter.this.getContext(), OtherHomePage_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("authorId", message.getUserId());
                    intent.putExtras(bundle);
                    view.getContext().startActivity(intent);
                } else {
                    ToastUtils.showToast("用户信息异常");
                }
            }
        });

        holder.tvContent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                new ReplyPostDialog(mContext, message);
            }
        });

        // 点赞
        holder.ivLike.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Liking is left entirely to the listener, which receives the bound position; with
                // no listener set the tap does nothing.
                if (likeClickListener != null) {
                    likeClickListener.onCommentLike(position);
                }
            }
        });

        holder.ivSomething.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                new HideComplaintPostDialog(mContext,message,createUserId);
            }
        });

    }

    /**
     * The yesterday check runs first, so a comment from late yesterday shows the yesterday string
     * even when less than a day has passed. Otherwise the elapsed milliseconds pick seconds,
     * minutes or hours ago, and anything older gets a yyyy/MM/dd date.
     */
    public String getTimePosted(long timePosted) {
        BaseApplication context = BaseApplication.getInstance();

        if (DateFormatter.isYesterday(timePosted)) {
            return context.getString(R.string.yesterday);
        }

        long timeDiff = System.currentTimeMillis() - timePosted;

        // Counts use integer division, so an elapsed time of two and a half MILLISECONDS_PER_HOUR
        // shows as 2 hours ago. A creation time ahead of the device clock gives a negative
        // difference, which lands in this seconds branch.
        if (timeDiff < Constants.Time.MILLISECONDS_PER_MINUTE) {
            return String.format(context.getString(R.string.seconds_ago),
                    timeDiff / Constants.Time.MILLISECONDS_PER_SECOND);
        } else if (timeDiff < Constants.Time.MILLISECONDS_PER_HOUR) {
            return String.format(context.getString(R.string.minutes_ago),
                    timeDiff / Constants.Time.MILLISECONDS_PER_MINUTE);
        } else if (timeDiff < Constants.Time.MILLISECONDS_PER_DAY) {
            return String.format(context.getString(R.string.hours_ago),
                    timeDiff / Constants.Time.MILLISECONDS_PER_HOUR);
        } else {
            return DateFormatter.format(timePosted, "yyyy/MM/dd");
        }
    }

    public void setLikeClickListener(onCommentLikeClickListener likeClickListener){
        this.likeClickListener = likeClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        // The ID is just the position, so it does not follow an item when the list changes.
        return i;
    }

    public interface onCommentLikeClickListener{
        void onCommentLike(int position);
    }

    /**
     * Fields are package-visible because the binding class assigns them directly; ButterKnife.bind
     * in the constructor fills all of them from the row view.
     */
    class Holder extends ClickableViewHolder{
        @BindView(R.id.ivIsAuthor)
        ImageView ivIsAuthor;
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.rl_head)
        RelativeLayout rlHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_reply_time)
        TextView tvReplyTime;
        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.iv_something)
        ImageView ivSomething;
        @BindView(R.id.tvLeavingMessageDeleted)
        TextView tvLeavingMessageDeleted;
        @BindView(R.id.tv_parent_name)
        TextView tvParentName;
        @BindView(R.id.tvParentContent)
        TextView tvParentContent;
        @BindView(R.id.tv_expand)
        TextView tvExpand;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.llParentMessage)
        LinearLayout llParentMessage;
        @BindView(R.id.llParent)
        LinearLayout llParent;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
