/*
 * Shows a list of comments in a RecyclerView, one row per comment with avatar, optional avatar
 * frame, name, text, tag chips, relative post time and an optional author reply. Callers feed rows
 * through append, which skips comments already held, and through clear. Each bind reads the
 * comment at its position and sets every view and click handler again, so a recycled row carries
 * nothing over. Tapping the avatar opens the commenter's home page, the expand label toggles the
 * text's line limit, and tapping the text builds a reply dialog from the activity and works type
 * given to the constructor.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CommentBean;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.DelLeavingDialog;
import com.pelnenex.tag_tree.ui.dialog.ReplyDialog;
import com.pelnenex.tag_tree.ui.widget.CommentTags_v2View;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class Comment_v2Adapter extends AbsRecyclerViewAdapter {

    private Activity mContext;
    private List<CommentBean.BodyBean.CommentListBean> mList = new ArrayList<>();
    private String mWorksType = "";

    private DelLeavingDialog delLeaveDialog;
    private ReplyDialog replyDialog;

    /**
     * Duplicates are found with contains, so they depend on the bean's equals, and only against
     * comments already held: two equal comments inside the same incoming list are both added. A
     * null or empty list adds nothing but still refreshes the whole list.
     */
    public void append(List<CommentBean.BodyBean.CommentListBean> list) {
        List<CommentBean.BodyBean.CommentListBean> templist = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CommentBean.BodyBean.CommentListBean comment = list.get(i);
                if (!mList.contains(comment)) {
                    templist.add(comment);
                }
            }

        }
        mList.addAll(templist);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public Comment_v2Adapter(Activity mContext, RecyclerView list, String mWorksType) {
        super(list);
        this.mContext = mContext;
        this.mWorksType = mWorksType;
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is bound before inflating, because the inflater below reads it back
        // through getContext.
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_comment_v2, parent, false);
        // Forces the row to fill the list's width and wrap its content's height, replacing
        // whatever layout params the inflated layout set.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(params);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder itemHolder = ((Holder) holder);
        CommentBean.BodyBean.CommentListBean commentListBean = mList.get(position);
        if (commentListBean != null) {
            // The frame view is hidden when a comment has no frame URL rather than left as it was,
            // since a recycled row keeps its last visibility.
            if (!TextUtils.isEmpty(commentListBean.getHeadFrame())) {
                itemHolder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(), commentListBean.getHeadFrame(), itemHolder.ivBorder);
            }else{
                itemHolder.ivBorder.setVisibility(View.GONE);
            }
            SystemUtils.loadPic(getContext(), commentListBean.getHeadImg(), itemHolder.civAvatar);
            if(commentListBean.isVip()){
                // VIP names use the comment's own colour string, or a fixed ARGB default when that
                // string is empty; parseColor throws on a malformed string.
                itemHolder.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(commentListBean.getNameColour()) ? "#FFF45C42" : commentListBean.getNameColour()));
            } else {
                itemHolder.tvUsername.setTextColor(ContextCompat.getColor(getContext(), R.color.text_main));
            }
            itemHolder.tvUsername.setText(commentListBean.getUserName());
            itemHolder.tvContent.setText(SystemUtils.returnOnlyText(commentListBean.getComment()));
            if (!TextUtils.isEmpty(commentListBean.getPoint())) {
                // The point string is a comma-separated tag list, so a,b becomes two tags for the
                // tag view.
                String[] tags = commentListBean.getPoint().split(",");
                if (tags == null) {
                    itemHolder.llCommentTags.setVisibility(View.GONE);
                } else {
                    itemHolder.llCommentTags.setVisibility(View.VISIBLE);
                    itemHolder.commentTagsView.setTags(tags);
                }
            } else {
                itemHolder.llCommentTags.setVisibility(View.GONE);
            }
            itemHolder.tvTimePosted.setText(getTimePosted(commentListBean.getCreateTime()));
            // An author reply, when present, fills the reply block; whether it is absent also
            // decides below whether tapping the text can start a reply.
            CommentBean.BodyBean.CommentListBean.AuthorMapBean map = commentListBean.getAuthorMap();
            if (map == null) {
                itemHolder.llReply.setVisibility(View.GONE);
            } else {
                itemHolder.llReply.setVisibility(View.VISIBLE);
                itemHolder.tvAuthorReply.setText(map.getComment());
            }
            // Line count is only known once the text has been laid out, so the check is posted to
            // the view's queue; eight or more lines shows the expand label and caps the text at
            // eight lines.
            itemHolder.tvContent.post(()->{
                if (itemHolder.tvContent.getLineCount() >= 8) {
                    itemHolder.tvExpandCollapse.setVisibility(View.VISIBLE);
                    itemHolder.tvContent.setMaxLines(8);
                } else {
                    itemHolder.tvExpandCollapse.setVisibility(View.GONE);
                    itemHolder.tvContent.setMaxLines(Integer.MAX_VALUE);
                }
            });
            // Toggles by comparing the label's current text: the expand label switches to the
            // collapse label and lifts the line limit, and any other text switches back and caps
            // the content at seven lines.
            itemHolder.tvExpandCollapse.setOnClickListener(new PerfectClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if("查看全部".equals(itemHolder.tvExpandCollapse.getText())){
                        itemHolder.tvExpandCollapse.setText("向上收起");
                        itemHolder.tvContent.setMaxLines(Integer.MAX_VALUE);
                    }else{
                        itemHolder.tvExpandCollapse.setText("查看全部");
                        itemHolder.tvContent.setMaxLines(7);
                    }
                }
            });
            itemHolder.tvContent.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    //如果是作者
                    if(map==null && LoginInfoUtils.getUID().equals(commentListBean.getAuthorId())){
                        replyDialog = new ReplyDialog(mContext, commentListBean, mWorksType);
                    }
                }
            });

            itemHolder.civAvatar.setOnClickListener(new PerfectClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // Opens the commenter's home page with the user id under the authorId key; an
                    // empty id shows an error toast instead.
                    if (!TextUtils.isEmpty(commentListBean.getUserId())) {
                        Intent intent = new Intent(getContext(), OtherHomePage_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("authorId", commentListBean.getUserId());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else {
                        ToastUtils.showToast("用户信息异常");
                    }
                }
            });

        }
    }


    /**
     * Turns a millisecond timestamp into a label: seconds, minutes or hours ago by the gap to now,
     * otherwise a yyyy/MM/dd date. Each count is the gap divided by the unit constant and
     * truncated, so a gap worth 2.9 hours reports 2 hours. A time in the future gives a negative
     * gap, which lands in the seconds branch.
     */
    public String getTimePosted(long time) {
        Context context = BaseApplication.getInstance();
        // This test runs before the gap checks, so a comment posted shortly before midnight reads
        // as yesterday even when it is under an hour old.
        if (DateFormatter.isYesterday(time)) {
            return context.getString(R.string.yesterday);
        }
        long now = System.currentTimeMillis();
        long delta = now - time;
        if (delta < Constants.Time.MILLISECONDS_PER_MINUTE) {
            return String.format(context.getString(R.string.seconds_ago),
                    (delta / Constants.Time.MILLISECONDS_PER_SECOND));
        }
        if (delta < Constants.Time.MILLISECONDS_PER_HOUR) {
            return String.format(context.getString(R.string.minutes_ago),
                    (delta / Constants.Time.MILLISECONDS_PER_MINUTE));
        }
        if (delta < Constants.Time.MILLISECONDS_PER_DAY) {
            return String.format(context.getString(R.string.hours_ago),
                    (delta / Constants.Time.MILLISECONDS_PER_HOUR));
        }
        return DateFormatter.format(time, "yyyy/MM/dd");
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, so a row's id shifts whenever rows before it are inserted or
        // removed.
        return position;
    }

    /**
     * ButterKnife fills the annotated fields through the generated binding class when the
     * constructor runs.
     */
    class Holder extends ClickableViewHolder {//评论控件视图
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;//头像
        @BindView(R.id.iv_border)
        ImageView ivBorder;//头像框
        @BindView(R.id.tvUsername)
        CheckedTextView tvUsername;//昵称
        @BindView(R.id.tvContent)
        TextView tvContent;//评论内容
        @BindView(R.id.commentTagsView)
        CommentTags_v2View commentTagsView;//评论标签
        @BindView(R.id.llCommentTags)
        LinearLayout llCommentTags;
        @BindView(R.id.tvTimePosted)
        TextView tvTimePosted;

        @BindView(R.id.tvAuthorReply)
        TextView tvAuthorReply;
        @BindView(R.id.llReply)
        LinearLayout llReply;
        @BindView(R.id.tvExpandCollapse)
        TextView tvExpandCollapse;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
