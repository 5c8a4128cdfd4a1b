/*
 * Shows the comments on a work as rows. Each row has an avatar with an optional frame, a name, the
 * comment text, optional tags, a relative posting time and an optional author reply. Rows come in
 * through append, which adds without deduping, and through clear; both refresh the whole list.
 * Each bind sets every piece of per-row view state, because holders are reused. It then wires taps
 * on the expand/collapse label, the comment text and the avatar, which opens the commenter's home
 * page. getTimePosted turns creation times into relative text.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CommentBean;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.ReplyDialog;
import com.pelnenex.tag_tree.ui.widget.CommentTagsView;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentRecyclerViewAdapter extends AbsRecyclerViewAdapter {

    private List<CommentBean.BodyBean.CommentListBean> mList = new ArrayList<>();

    private Activity mContext;

    private WorkDetailBean.BodyBean.WorksDetailBean mDetails;

    public CommentRecyclerViewAdapter(RecyclerView rv, Activity context, WorkDetailBean.BodyBean.WorksDetailBean detailBean) {
        super(rv);
        mContext = context;
        mDetails = detailBean;
    }

    public void append(List<CommentBean.BodyBean.CommentListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ClickableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_comment, parent, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Holder itemHolder = (Holder) holder;
        final CommentBean.BodyBean.CommentListBean listBean = mList.get(position);
        if (listBean != null) {
            // The frame is shown only when its URL is non-empty. The GONE branch hides a frame
            // left over from a recycled row.
            if(!TextUtils.isEmpty(listBean.getHeadFrame())){
                itemHolder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(), listBean.getHeadFrame(), itemHolder.ivBorder);
            }else{
                itemHolder.ivBorder.setVisibility(View.GONE);
            }
            SystemUtils.loadPic(getContext(), listBean.getHeadImg(), itemHolder.civAvatar);
            if (listBean.isVip()) {
                // VIP names use the server's colour string, or a fixed colour when that string is
                // empty. Color.parseColor throws IllegalArgumentException on a string it cannot
                // parse.
                itemHolder.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(listBean.getNameColour()) ? "#FFF45C42" : listBean.getNameColour()));
            } else {
                // Non-VIP rows get back the colours captured when the holder was built, which
                // undoes a VIP colour from an earlier row.
                itemHolder.tvUsername.setTextColor(itemHolder.defaultNameColors);
            }
            itemHolder.tvUsername.setText(listBean.getUserName());
            itemHolder.tvContent.setText(SystemUtils.returnOnlyText(listBean.getComment()));

            if (!TextUtils.isEmpty(listBean.getPoint())) {
                // Tags arrive as one comma-separated string, so "a,b" becomes two tags.
                String[] s = listBean.getPoint().split(",");
                if (s == null) {
                    itemHolder.llCommentTags.setVisibility(View.GONE);
                } else {
                    itemHolder.llCommentTags.setVisibility(View.VISIBLE);
                    itemHolder.commentTagsView.setTags(s);
                }
            } else {
                itemHolder.llCommentTags.setVisibility(View.GONE);
            }

            itemHolder.tvTimePosted.setText(getTimePosted(listBean.getCreateTime()));

            final CommentBean.BodyBean.CommentListBean.AuthorMapBean map = listBean.getAuthorMap();

            // The reply block is shown only when the comment carries an author map, and it is
            // hidden again for rows without one.
            if (map == null) {
                itemHolder.llReply.setVisibility(View.GONE);
            } else {
                itemHolder.llReply.setVisibility(View.VISIBLE);
                itemHolder.tvAuthorReply.setText(map.getComment());
            }

            // getLineCount is only meaningful after the TextView is laid out, so the check is
            // posted to run after layout. Text of seven or more lines is clamped to seven and the
            // toggle is shown. Shorter text gets no limit and the toggle is hidden. For example, 9
            // lines shows 7 plus the toggle, and 4 lines shows all 4.
            itemHolder.tvContent.post(() -> {
                if (itemHolder.tvContent.getLineCount() >= 7) {
                    itemHolder.tvExpandCollapse.setVisibility(View.VISIBLE);
                    itemHolder.tvContent.setMaxLines(7);
                } else {
                    itemHolder.tvExpandCollapse.setVisibility(View.GONE);
                    itemHolder.tvContent.setMaxLines(Integer.MAX_VALUE);
                }
            });

            //展开收起评论
            itemHolder.tvExpandCollapse.setOnClickListener(new PerfectClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The label's own text holds the toggle state. If it reads "展开", tapping
                    // removes the line limit and switches the label to "收起". Any other text
                    // switches the label back to "展开" and clamps the content to seven lines again.
                    if ("展开".equals(itemHolder.tvExpandCollapse.getText())) {
                        itemHolder.tvExpandCollapse.setText("收起");
                        itemHolder.tvContent.setMaxLines(Integer.MAX_VALUE);
                    } else {
                        itemHolder.tvExpandCollapse.setText("展开");
                        itemHolder.tvContent.setMaxLines(7);
                    }
                }
            });

            itemHolder.tvContent.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    if (map == null) {
                        mDetails.isMyWork();
                    }
                }
            });

            itemHolder.civAvatar.setOnClickListener(new PerfectClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Starts the commenter's home page with the user id under the "authorId"
                    // extra. An empty or null id shows a toast instead.
                    if(!TextUtils.isEmpty(listBean.getUserId())){
                        Intent userInfoIntent = new Intent(getContext(), OtherHomePage_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("authorId",listBean.getUserId());
                        userInfoIntent.putExtras(bundle);
                        getContext().startActivity(userInfoIntent);
                    }else {
                        ToastUtils.showToast("用户信息异常");
                    }
                }
            });
        }
    }

    /**
     * 反馈时间转换
     */
    private String getTimePosted(long createTime) {
        // The yesterday check comes first, so a time from yesterday reads as yesterday even when
        // fewer than a day's worth of milliseconds have passed. Otherwise delta, truncated by
        // integer division, picks seconds, then minutes, then hours. A delta of a full day or more
        // is shown as a yyyy/MM/dd date. A createTime later than now makes delta negative, which
        // lands in the seconds branch.
        BaseApplication application = BaseApplication.getInstance();
        if (DateFormatter.isYesterday(createTime)) {
            return application.getString(R.string.yesterday);
        }
        long delta = System.currentTimeMillis() - createTime;
        if (delta < Constants.Time.MILLISECONDS_PER_MINUTE) {
            long seconds = delta / Constants.Time.MILLISECONDS_PER_SECOND;
            return String.format(application.getString(R.string.seconds_ago), seconds);
        }
        if (delta < Constants.Time.MILLISECONDS_PER_HOUR) {
            long minutes = delta / Constants.Time.MILLISECONDS_PER_MINUTE;
            return String.format(application.getString(R.string.minutes_ago), minutes);
        }
        if (delta < Constants.Time.MILLISECONDS_PER_DAY) {
            long hours = delta / Constants.Time.MILLISECONDS_PER_HOUR;
            return String.format(application.getString(R.string.hours_ago), hours);
        }
        return DateFormatter.format(createTime, "yyyy/MM/dd");
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private ReplyDialog replyDialog;

    public ReplyDialog getReplyDialog() {
        return replyDialog;
    }

   class Holder extends AbsRecyclerViewAdapter.ClickableViewHolder {
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.tvUsername)
        CheckedTextView tvUsername;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.commentTagsView)
        CommentTagsView commentTagsView;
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
        @BindView(R.id.iv_border)
        ImageView ivBorder;

        /**
         * Holds the name view's original colours, so non-VIP rows can be reset to them.
         */
        ColorStateList defaultNameColors;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured right after binding, before any onBindViewHolder call changes the colour,
            // so it holds the colours the layout defines.
            defaultNameColors = tvUsername.getTextColors();
        }

    }
}
