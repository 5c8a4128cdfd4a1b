/*
 * Shows a post's comments as RecyclerView rows: avatar with optional frame, coloured name, floor
 * number and relative time, content, and, for replies, a quote of the parent comment. Comments
 * enter through append, which skips ones already held, and leave through clear. onCreateViewHolder
 * inflates a row whose views ButterKnife injects into Holder, and onBindViewHolder fills it from
 * the comment at that position. Taps open the commenter's home page, a reply dialog or a
 * hide/complaint dialog, or pass the position to the like listener set through
 * setLikeClickListener.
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
import com.pelnenex.tag_tree.ui.dialog.HideComplaintPost2Dialog;
import com.pelnenex.tag_tree.ui.dialog.ReplyAuthorPostDialog;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PostLeavingAuthorAdapter extends AbsRecyclerViewAdapter {
    /**
     * Callback for like taps. The adapter only reports the row position to it.
     */
    public interface onCommentLikeClickListener{
        void onCommentLike(int position);
    }
    /**
     * Backing list for every row. getItemCount and onBindViewHolder read it by position, and only
     * append and clear change it.
     */
    private List<PostLeavingBean.BodyEntity.PostsCommentListEntity> mList = new ArrayList<>();
    private Activity mContext;
    private onCommentLikeClickListener likeClickListener;
    /**
     * Passed unchanged to HideComplaintPost2Dialog for each row.
     */
    private String createUserId;

    public PostLeavingAuthorAdapter(Activity context, RecyclerView recyclerView,String createUserId) {
        super(recyclerView);
        mContext=context;
        this.createUserId=createUserId;
    }

    /**
     * Adds only comments not yet in the list, using contains, so the comment type's equals decides
     * what counts as a duplicate. Items repeated within one incoming batch are not checked against
     * each other, so all of them are added. A null or empty list adds nothing but still triggers a
     * full refresh.
     */
    public void append(List<PostLeavingBean.BodyEntity.PostsCommentListEntity> messages) {
        List<PostLeavingBean.BodyEntity.PostsCommentListEntity> temp = new ArrayList<>();
        if (messages != null && messages.size() > 0) {
            for (int i = 0; i < messages.size(); i++) {
                PostLeavingBean.BodyEntity.PostsCommentListEntity message = messages.get(i);
                if (!mList.contains(message)) {
                    temp.add(message);
                }
            }
        }
        mList.addAll(temp);
        // Whole-list refresh, so every visible row is rebound after an append.
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change when rows shift and do not follow a comment.
        return position;
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Binds the parent's context before getContext is used below to inflate the row.
        bindContext(parent.getContext());
        Holder holder = new Holder(LayoutInflater.from(getContext()).inflate(R.layout.item_post_author_leaving, parent, false));
        // Replaces the row's layout params with full-width, content-height ones.
        holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return holder;
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder1, final int position) {
        // The base call runs before the cast. The holder must be a Holder made by
        // onCreateViewHolder, or the cast fails.
        super.onBindViewHolder(holder1, position);
        Holder holder = (Holder) holder1;

        final PostLeavingBean.BodyEntity.PostsCommentListEntity message = mList.get(position);
        //头像环
        if (!TextUtils.isEmpty(message.getHeadFrame())) {
            holder.ivBorder.setVisibility(View.VISIBLE);
            SystemUtils.loadPic(getContext(), message.getHeadFrame(), holder.ivBorder);
        } else {
            holder.ivBorder.setVisibility(View.GONE);
        }
        //头像
        SystemUtils.loadPic3(mContext,message.getHeadImg(),holder.civAvatar);
        //用户名
        holder.tvName.setTextColor(Color.parseColor(TextUtils.isEmpty(message.getNameColour()) ? "#ff78787c" : message.getNameColour()));
        holder.tvName.setText(message.getUsername());
        //时间
        holder.tvReplyTime.setText(message.getFloor() + "楼·" + getTimePosted(message.getCreateTime()));
        //回复
        if ("replay".equals(message.getCommentType())) {
            if (TextUtils.isEmpty(message.getParentCommentId())) {
                holder.llParent.setVisibility(View.GONE);
                holder.tvReply.setVisibility(View.GONE);
            } else {
                holder.llParent.setVisibility(View.VISIBLE);
                if (message.getParenCommenttMap() != null && !TextUtils.isEmpty(message.getParentUserId())) {
                    holder.llParentMessage.setVisibility(View.VISIBLE);
                    holder.tvReply.setVisibility(View.VISIBLE);
                    PostLeavingBean.BodyEntity.PostsCommentListEntity.ParenCommenttMap parenCommenttMap = message.getParenCommenttMap();
                    //解析回复内容
                    holder.tvParentName.setText(parenCommenttMap.getUsername() + ":");
                    holder.tvParentContent.setText(parenCommenttMap.getCommentContent());
                } else {
                    holder.llParentMessage.setVisibility(View.GONE);
                    holder.tvReply.setVisibility(View.GONE);
                }
            }
        } else {
            holder.llParent.setVisibility(View.GONE);
            holder.tvReply.setVisibility(View.GONE);
        }
        //主留言
        holder.tvContent.setText(message.getCommentContent());

        // Listeners are re-created on every bind and capture this row's comment, so a recycled row
        // acts on the comment it now shows.
        holder.civAvatar.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // An empty user id shows a toast instead of opening the home page.
                if(!TextUtils.isEmpty(message.getUserId())){
                    Intent i=new Intent(getContext(),OtherHomePage_v2Activity.class);
                    Bundle b=new Bundle();
                    b.putString("authorId", message.getUserId());
                    i.putExtras(b);
                    v.getContext().startActivity(i);
                }else{
                    ToastUtils.showToast("用户信息异常");
                }
            }
        });

        holder.tvContent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Constructs the reply dialog from the host activity and this comment, without
                // keeping a reference to it.
                new ReplyAuthorPostDialog(mContext,message);
            }
        });
        holder.ivLike.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if(likeClickListener!=null){
                    // Reports the position captured at bind time rather than looking it up again.
                    // With no listener set, the tap does nothing.
                    likeClickListener.onCommentLike(position);
                }
            }
        });
        holder.ivSomething.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                new HideComplaintPost2Dialog(mContext,message,createUserId);
            }
        });
    }

    /**
     * Can be set at any time, because taps check the listener when they happen.
     */
    public void setLikeClickListener(onCommentLikeClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    /**
     * Inner class of this adapter whose annotated fields ButterKnife.bind fills from the row view.
     * Each id here needs a matching view in the item layout.
     */
    class Holder extends ClickableViewHolder {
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

    /**
     * Formats a timestamp relative to now. A time DateFormatter reports as yesterday returns the
     * yesterday string first, whatever its exact age. Otherwise the difference is bucketed into
     * seconds, minutes or hours, and anything a day or older gets a yyyy/MM/dd date.
     */
    public String getTimePosted(long createTime) {
        BaseApplication application = BaseApplication.getInstance();
        String time = "";
        if (DateFormatter.isYesterday(createTime)) {
            time = application.getString(R.string.yesterday);
            return time;
        }
        long now = System.currentTimeMillis();
        long diff = now - createTime;
        // A createTime later than now makes diff negative, which lands in this branch and formats
        // a negative count.
        if (diff < Constants.Time.MILLISECONDS_PER_MINUTE) {
            time = String.format(application.getString(R.string.seconds_ago), diff / Constants.Time.MILLISECONDS_PER_SECOND);
        } else if (diff < Constants.Time.MILLISECONDS_PER_HOUR) {
            // Integer division truncates, so a difference of 2.9 minutes shows as 2.
            time = String.format(application.getString(R.string.minutes_ago), diff / Constants.Time.MILLISECONDS_PER_MINUTE);
        } else if (diff < Constants.Time.MILLISECONDS_PER_DAY) {
            time = String.format(application.getString(R.string.hours_ago), diff / Constants.Time.MILLISECONDS_PER_HOUR);
        } else {
            time = DateFormatter.format(createTime, "yyyy/MM/dd");
        }
        return time;
    }
}
