/*
 * Shows the comments on a work in a RecyclerView, with one item_leaving_message row per comment.
 * The caller fills the list with append and empties it with clear, and both refresh every row.
 * onBindViewHolder maps each comment onto its row: avatar frame and avatar images, a name colour
 * for VIP users, the text, a relative posting time from getTimePosted, a quoted parent comment for
 * replies, and a delete button shown only when the work detail given to the constructor reports
 * the work as the user's own. Tapping the avatar opens the commenter's home page.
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
import com.pelnenex.tag_tree.api.bean.LeaveMessageBean;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.NewShowDlgAction;
import com.pelnenex.tag_tree.ui.dialog.ReplyDialog;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LeavingMessageRecyclerViewAdapter extends AbsRecyclerViewAdapter{
    /**
     * This Activity is used to build the delete dialog, while starting the profile screen uses
     * getContext instead.
     */
    private Activity mContext;

    /**
     * Backing data for the rows; rows follow the order of the append calls, and duplicate items
     * become separate rows.
     */
    private List<LeaveMessageBean.BodyBean.CommentListBean> mList = new ArrayList<>();
    private ReplyDialog replyDialog;
    /**
     * Holds the dialog most recently shown by any row's delete tap and is exposed through
     * getDelLeaveDialog.
     */
    private NewShowDlgAction delLeaveDialog;

    //界面详情bean，用来判断是不是是我发布的作品，是的话可以删除自己的留言
    private WorkDetailBean.BodyBean.WorksDetailBean mWorksDetails;

    /**
     * works_detail is read on every bind through isMyWork, so it must not be null.
     */
    public LeavingMessageRecyclerViewAdapter(Activity context, RecyclerView recyclerView, WorkDetailBean.BodyBean.WorksDetailBean works_detail) {
        super(recyclerView);
        this.mContext = context;
        this.mWorksDetails = works_detail;
    }

    public void append(List<LeaveMessageBean.BodyBean.CommentListBean> items) {
        mList.addAll(items);
        // Calls notifyDataSetChanged, which rebinds every row and not only the appended range.
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AbsRecyclerViewAdapter.ClickableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Called before getContext() on the next line, which reads the context bound here.
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext())
                .inflate(R.layout.item_leaving_message, parent, false);
        // Replaces the inflated root's layout params, so each row fills the list's width and is
        // only as tall as its content.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new LeavingMessageRecyclerViewAdapter.Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AbsRecyclerViewAdapter.ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast holds because onCreateViewHolder only creates Holder instances.
        final Holder itemHolder = (Holder) holder;
        final LeaveMessageBean.BodyBean.CommentListBean message = mList.get(position);
        //头像框可能为空字段
        if (!TextUtils.isEmpty(message.getHeadFrame())) {
            itemHolder.ivBorder.setVisibility(View.VISIBLE);
            SystemUtils.loadPic(getContext(), message.getHeadFrame(), itemHolder.ivBorder);
        } else {
            itemHolder.ivBorder.setVisibility(View.GONE);
        }
        SystemUtils.loadPic(getContext(), message.getHeadImg(), itemHolder.civAvatar);
        if (message.isVip()) {
            // Only VIP names are coloured, falling back to a fixed colour when the server's colour
            // string is empty; Color.parseColor throws IllegalArgumentException on a malformed
            // string.
            itemHolder.ctvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(message.getNameColour()) ? "#FFF45C42" : message.getNameColour()));
        }
        itemHolder.ctvUsername.setText(message.getUserName());
        itemHolder.tvContent.setText(SystemUtils.returnOnlyText(message.getComment()));
        itemHolder.tvTimePosted.setText(getTimePosted(message.getCreateTime()));

        // A reply shows the reply marker and the parent block; within that block, a missing parent
        // map or an empty parent id shows the deleted-message notice in place of the quoted
        // parent.
        if (!message.hasNoReply()) {
            itemHolder.tvReply.setVisibility(View.VISIBLE);
            itemHolder.llParent.setVisibility(View.VISIBLE);
            boolean hasNoParent = message.getParentMap() == null || TextUtils.isEmpty(message.getParentId());
            if (hasNoParent) {
                itemHolder.tvLeavingMessageDeleted.setVisibility(View.VISIBLE);
                itemHolder.llParentMessage.setVisibility(View.GONE);
            } else {
                itemHolder.llParentMessage.setVisibility(View.VISIBLE);
                LeaveMessageBean.BodyBean.CommentListBean.ParentMapBean parentMap = message.getParentMap();
                if (parentMap == null) return;
                itemHolder.tvParentUsername.setText(parentMap.getUserName() + ":");
                itemHolder.tvParentContent.setText(parentMap.getComment());
                // The toggle compares the label's current text with the first literal; any other
                // text, including the layout's initial text if it differs, makes a tap set the
                // first literal and limit the parent text to two lines, and the next tap lifts the
                // limit.
                itemHolder.tvExpandCollapse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("展开".equals(itemHolder.tvExpandCollapse.getText())) {
                            itemHolder.tvExpandCollapse.setText("收起");
                            itemHolder.tvParentContent.setMaxLines(Integer.MAX_VALUE);
                        } else {
                            itemHolder.tvExpandCollapse.setText("展开");
                            itemHolder.tvParentContent.setMaxLines(2);
                        }
                    }
                });
            }
        } else {
            itemHolder.tvReply.setVisibility(View.GONE);
            itemHolder.llParent.setVisibility(View.GONE);
        }

        //如果是我发布的作品，可以删除留言
        itemHolder.tvDelete.setVisibility(mWorksDetails.isMyWork() ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind, so a recycled row never keeps the previous
        // comment's handler.
        itemHolder.tvDelete.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                delLeaveDialog = NewShowDlgAction.getInstance(mContext);
                delLeaveDialog.showAlertDialog("提示", "是否删除该留言", true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses the dialog through the shared field, which holds whichever
                        // dialog any row showed most recently.
                        if (delLeaveDialog != null) {
                            delLeaveDialog.dismiss();
                        }
                    }
                });
            }
        });

        itemHolder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // message is captured for this bind, so a tap acts on the comment bound to this row at
        // that moment; an empty user id shows a toast and opens no page.
        itemHolder.civAvatar.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(message.getUserId())) {
                    Intent intent = new Intent(getContext(), OtherHomePage_v2Activity.class);
                    Bundle bundle = new Bundle();
                    // The user id is passed in the extras bundle under the key authorId.
                    bundle.putString("authorId", message.getUserId());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                } else {
                    ToastUtils.showToast("用户信息异常");
                }
            }
        });

    }
    /**
     * 时间格式化
     *
     * @return 距今多久形式的时间
     */
    public String getTimePosted(long createTime) {
        // Yesterday is checked before the elapsed-time ranges, so a comment posted yesterday shows
        // the yesterday string even when it is under a day old.
        BaseApplication app = BaseApplication.getInstance();
        if (DateFormatter.isYesterday(createTime)) {
            return app.getString(R.string.yesterday);
        } else {
            // A createTime later than now gives a negative difference, which falls into the
            // seconds branch.
            long timeDifference = System.currentTimeMillis() - createTime;

            // Each branch divides by the next smaller unit and integer division truncates, so a
            // difference of two and a half minute units is below the hour bound and is shown as 2
            // minutes.
            if (timeDifference < Constants.Time.MILLISECONDS_PER_MINUTE) {
                return String.format(app.getString(R.string.seconds_ago),
                        timeDifference / Constants.Time.MILLISECONDS_PER_SECOND);
            } else if (timeDifference < Constants.Time.MILLISECONDS_PER_HOUR) {
                return String.format(app.getString(R.string.minutes_ago),
                        timeDifference / Constants.Time.MILLISECONDS_PER_MINUTE);
            } else if (timeDifference < Constants.Time.MILLISECONDS_PER_DAY) {
                return String.format(app.getString(R.string.hours_ago),
                        timeDifference / Constants.Time.MILLISECONDS_PER_HOUR);
            } else {
                // Comments that are a day or more old and were not posted yesterday show an
                // absolute date formatted as yyyy/MM/dd.
                return DateFormatter.format(createTime, "yyyy/MM/dd");
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public ReplyDialog getReplyDialog() {
        return replyDialog;
    }

    /**
     * Returns null until a delete tap has shown a dialog.
     */
    public NewShowDlgAction getDelLeaveDialog() {
        return delLeaveDialog;
    }

    /**
     * Row holder whose annotated fields are assigned by
     * LeavingMessageRecyclerViewAdapter$Holder_ViewBinding; the fields are package-private so that
     * class can set them directly.
     */
    class Holder extends AbsRecyclerViewAdapter.ClickableViewHolder {
        @BindView(R.id.iv_border)
        ImageView ivBorder;//头像框
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.ctvUsername)
        CheckedTextView ctvUsername;
        @BindView(R.id.tvReply)
        TextView tvReply;
        @BindView(R.id.tvLeavingMessageDeleted)
        TextView tvLeavingMessageDeleted;
        @BindView(R.id.tvParentUsername)
        TextView tvParentUsername;
        @BindView(R.id.tvParentContent)
        TextView tvParentContent;
        @BindView(R.id.tvExpandCollapse)
        TextView tvExpandCollapse;
        @BindView(R.id.llParentMessage)
        LinearLayout llParentMessage;
        @BindView(R.id.llParent)
        LinearLayout llParent;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvTimePosted)
        TextView tvTimePosted;
        @BindView(R.id.tvDelete)
        TextView tvDelete;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        public Holder(View itemView) {
            super(itemView);
            // Binding in the constructor sets every field before onBindViewHolder first uses it;
            // the Unbinder returned here is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
