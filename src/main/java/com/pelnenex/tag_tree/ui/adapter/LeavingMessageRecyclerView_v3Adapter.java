/*
 * Feeds a RecyclerView with comment rows for one work: append and clear change the backing list
 * and refresh the whole list, onCreateViewHolder inflates one row layout per item, and
 * onBindViewHolder fills a Holder from the comment at that position. Each bind sets the avatar
 * frame, avatar, name colour, text, relative post time, the replied-to parent block and the delete
 * link. It also wires click handlers that capture that holder and comment. getTimePosted turns a
 * millisecond timestamp into a yesterday label, a seconds, minutes or hours-ago string, or a date.
 * The Activity passed in is used for the delete dialog, while inflation, image loading and
 * navigation use getContext().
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

public class LeavingMessageRecyclerView_v3Adapter extends AbsRecyclerViewAdapter {

    /**
     * Backing list in display order; the position in onBindViewHolder indexes straight into it,
     * and getItemCount reports its size.
     */
    private List<LeaveMessageBean.BodyBean.CommentListBean> mList = new ArrayList<>();
    private Activity mContext;
    /**
     * Work whose comments are listed; its isMyWork flag decides whether rows show the delete link.
     */
    private WorkDetailBean.BodyBean.WorksDetailBean mWorksDetails;
    private ReplyDialog replyDialog;

    /**
     * Holds the dialog from the latest delete tap, so getDelLeaveDialog and the dialog's own
     * button handler see that instance.
     */
    private NewShowDlgAction delLeaveDialog;

    public LeavingMessageRecyclerView_v3Adapter(Activity context, RecyclerView recyclerView, WorkDetailBean.BodyBean.WorksDetailBean worksDetailBean) {
        super(recyclerView);
        mContext = context;
        mWorksDetails = worksDetailBean;
    }

    /**
     * Adds items after the existing ones without removing duplicates; notifyDataSetChanged rebinds
     * every visible row, not just the new range.
     */
    public void append(List<LeaveMessageBean.BodyBean.CommentListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }


    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs before inflating because the next line reads getContext() to get the inflater.
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_leaving_message, parent, false);
        // Replaces the inflated params with width MATCH_PARENT and height WRAP_CONTENT,
        // so each row fills the list's width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(layoutParams);
        return new Holder(itemView);

    }

    /**
     * Row holder; ButterKnife.bind in the constructor fills the annotated fields from the row
     * view.
     */
    class Holder extends ClickableViewHolder {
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

        @BindView(R.id.iv_border)
        ImageView ivBorder;

        /**
         * Name colours as inflated, captured once so non-VIP rows can restore them after a
         * recycled VIP row changed the colour.
         */
        ColorStateList defaultNameColors;

        public Holder(View itemView) {
            super(itemView);
            // Must run before ctvUsername is read below, since the field is null until bound.
            ButterKnife.bind(this, itemView);
            defaultNameColors = ctvUsername.getTextColors();
        }
    }


    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final Holder itemHolder = (Holder) holder;
        final LeaveMessageBean.BodyBean.CommentListBean message = this.mList.get(position);

        // Visibility is set in both branches because holders are reused; a frame left visible by
        // an earlier row would otherwise show on a row without one.
        if (!TextUtils.isEmpty(message.getHeadFrame())) {
            itemHolder.ivBorder.setVisibility(View.VISIBLE);
            SystemUtils.loadPic(getContext(), message.getHeadFrame(), itemHolder.ivBorder);
        } else {
            itemHolder.ivBorder.setVisibility(View.GONE);
        }
        SystemUtils.loadPic(getContext(), message.getHeadImg(), itemHolder.civAvatar);

        if (message.isVip()) {
            // A VIP with no colour of their own falls back to a fixed ARGB value; Color.parseColor
            // throws IllegalArgumentException if a non-empty string is not a colour format it
            // accepts.
            String nameColour = TextUtils.isEmpty(message.getNameColour()) ? "#FFF45C42" : message.getNameColour();
            itemHolder.ctvUsername.setTextColor(Color.parseColor(nameColour));
        } else {
            itemHolder.ctvUsername.setTextColor(itemHolder.defaultNameColors);
        }

        itemHolder.ctvUsername.setText(message.getUserName());
        itemHolder.tvContent.setText(SystemUtils.returnOnlyText(message.getComment()));
        itemHolder.tvTimePosted.setText(getTimePosted(message.getCreateTime()));
        // Rows without a reply hide both the reply label and the parent block; otherwise the block
        // shows either the quoted parent or the deleted notice.
        if (message.hasNoReply()) {
            itemHolder.tvReply.setVisibility(View.GONE);
            itemHolder.llParent.setVisibility(View.GONE);
        } else {
            itemHolder.tvReply.setVisibility(View.VISIBLE);
            itemHolder.llParent.setVisibility(View.VISIBLE);
            // The parent counts as present only when both the map and its id are set; any other
            // case takes the deleted-notice branch.
            if (message.getParentMap() != null && !TextUtils.isEmpty(message.getParentId())) {
                itemHolder.llParentMessage.setVisibility(View.VISIBLE);
                // the view may be recycled from a row whose parent message was deleted
                itemHolder.tvLeavingMessageDeleted.setVisibility(View.GONE);
                LeaveMessageBean.BodyBean.CommentListBean.ParentMapBean parentMap = message.getParentMap();
                if (parentMap == null) {
                    return;
                }
                itemHolder.tvParentUsername.setText(parentMap.getUserName() + ":");
                itemHolder.tvParentContent.setText(parentMap.getComment());
                // A new listener is set on each bind so it refers to this holder; the current
                // label text picks the next state, switching the parent text between unlimited
                // lines and two lines.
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
            } else {
                itemHolder.tvLeavingMessageDeleted.setVisibility(View.VISIBLE);
                itemHolder.llParentMessage.setVisibility(View.GONE);
            }
        }
        // isMyWork comes from the work held since construction, so every row gets the same
        // visibility.
        itemHolder.tvDelete.setVisibility(mWorksDetails.isMyWork() ? View.VISIBLE : View.GONE);
        itemHolder.tvDelete.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Each tap gets a dialog from NewShowDlgAction.getInstance and stores it in the
                // field before showing it.
                delLeaveDialog = NewShowDlgAction.getInstance(mContext);
                delLeaveDialog.showAlertDialog(
                        "提示",
                        "是否删除该留言",
                        true,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Reads the field, so it dismisses whichever dialog the latest tap
                                // stored.
                                if (delLeaveDialog != null)
                                    delLeaveDialog.dismiss();

                            }
                        });
            }
        });

        itemHolder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Opens the commenter's home page with their id under the authorId key; an empty id shows
        // a toast instead of starting the activity.
        itemHolder.civAvatar.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(message.getUserId())) {
                    Intent intent = new Intent(getContext(), OtherHomePage_v2Activity.class);
                    Bundle bundle = new Bundle();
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
     * The yesterday check comes first, so any time DateFormatter.isYesterday accepts reads as
     * yesterday even if it is under an hour old.
     */
    public String getTimePosted(long time) {

        BaseApplication application = BaseApplication.getInstance();

        if (DateFormatter.isYesterday(time)) {
            return application.getString(R.string.yesterday);
        } else {

            // mss is negative for a future time, which lands in the seconds branch with a negative
            // count.
            long mss = System.currentTimeMillis() - time;

            // Each unit comes from integer division, so it truncates: with constants of 1000 and
            // 60000 ms, an mss of 90000 gives ss = 90, but since it is not under a minute the
            // minutes branch returns mm = 1.
            long ss = mss / Constants.Time.MILLISECONDS_PER_SECOND;
            if (mss < Constants.Time.MILLISECONDS_PER_MINUTE) {
                return String.format(application.getString(R.string.seconds_ago), ss);
            }

            long mm = mss / Constants.Time.MILLISECONDS_PER_MINUTE;
            if (mss < Constants.Time.MILLISECONDS_PER_HOUR) {
                return String.format(application.getString(R.string.minutes_ago), mm);
            }

            long h = mss / Constants.Time.MILLISECONDS_PER_HOUR;
            if (mss < Constants.Time.MILLISECONDS_PER_DAY) {
                return String.format(application.getString(R.string.hours_ago), h);
            }

            // Anything a day old or more that is not yesterday is shown as a date.
            return DateFormatter.format(time, "yyyy/MM/dd");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public ReplyDialog getReplyDialog() {
        return this.replyDialog;
    }


    /**
     * Returns null until the first delete tap has created a dialog.
     */
    public NewShowDlgAction getDelLeaveDialog() {
        return this.delLeaveDialog;
    }
}
