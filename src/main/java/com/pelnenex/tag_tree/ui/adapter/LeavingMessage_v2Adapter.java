/*
 * Shows a list of comment messages in a RecyclerView, each row with avatar, optional frame, name,
 * text and relative time, plus a quoted parent message when the comment is a reply. append adds
 * messages not already present and refreshes the whole list, and clear empties it.
 * onCreateViewHolder inflates a row into a Holder, and onBindViewHolder fills it from mList at
 * that position and attaches click handlers for deleting, replying and opening the poster's home
 * page. Because holders are reused, the bind sets most visibilities and the name colour in both
 * branches rather than relying on what the layout started with.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.LeaveMessageBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.DelLeavingDialog;
import com.pelnenex.tag_tree.ui.dialog.ReplyDialog;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 留言列表，支持回复
 */
public class LeavingMessage_v2Adapter extends AbsRecyclerViewAdapter {
    private Activity mContext;

    /**
     * Backing list for getItemCount and onBindViewHolder; an adapter position is used directly as
     * the index into it.
     */
    private List<LeaveMessageBean.BodyBean.CommentListBean> mList = new ArrayList<>();
    /**
     * Passed unchanged to ReplyDialog when a row's content is tapped.
     */
    private String mWorksType = "";  // 作品类型

    public LeavingMessage_v2Adapter(Activity mContext, RecyclerView recyclerView, String mWorksType) {
        super(recyclerView);
        this.mContext = mContext;
        this.mWorksType = mWorksType;
    }

    /**
     * Each incoming item is checked only against mList via contains, which relies on
     * CommentListBean's equals. An item repeated inside list itself is therefore added as many
     * times as it appears: with mList holding A and list being [A, B, B], B is added twice. A null
     * or empty list still triggers a full refresh.
     */
    public void append(List<LeaveMessageBean.BodyBean.CommentListBean> list) {
        List<LeaveMessageBean.BodyBean.CommentListBean> beans = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                LeaveMessageBean.BodyBean.CommentListBean bean = list.get(i);
                if (!mList.contains(bean))
                    beans.add(bean);
            }
        }
        mList.addAll(beans);
        notifyDataSetChanged();
    }


    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }


    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_leaving_v2_message, parent, false);
        // Row params are replaced with match-parent width and wrap-content height, so each row
        // spans the list and grows with its text.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return new Holder(view);
    }

    private DelLeavingDialog delLeaveDialog;
    private ReplyDialog replyDialog;

    /**
     * The yesterday check runs first, so a post from yesterday shows that label even if it is
     * under a day old. Otherwise the elapsed milliseconds pick the unit: under a minute gives
     * seconds, under an hour minutes, under a day hours, and anything older a yyyy/MM/dd date.
     * Integer division truncates, so a post 90 seconds old shows 1 minute. A timestamp in the
     * future gives a negative difference, which falls in the seconds branch.
     */
    public String getTimePosted(long timePosted) {
        BaseApplication instance = BaseApplication.getInstance();
        if (DateFormatter.isYesterday(timePosted)) {
            return instance.getString(R.string.yesterday);
        } else {
            long differenceMilliseconds = System.currentTimeMillis() - timePosted;
            if (differenceMilliseconds < Constants.Time.MILLISECONDS_PER_MINUTE) {
                long seconds = differenceMilliseconds / Constants.Time.MILLISECONDS_PER_SECOND;
                return String.format(instance.getString(R.string.seconds_ago), seconds);
            } else if (differenceMilliseconds < Constants.Time.MILLISECONDS_PER_HOUR) {
                long minutes = differenceMilliseconds / Constants.Time.MILLISECONDS_PER_MINUTE;
                return String.format(instance.getString(R.string.minutes_ago), minutes);
            } else if (differenceMilliseconds < Constants.Time.MILLISECONDS_PER_DAY) {
                long hours = differenceMilliseconds / Constants.Time.MILLISECONDS_PER_HOUR;
                return String.format(instance.getString(R.string.hours_ago), hours);
            } else {
                return DateFormatter.format(timePosted, "yyyy/MM/dd");
            }
        }
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {

        super.onBindViewHolder(holder, position);
        final Holder itemHolder = ((Holder) holder);
        final LeaveMessageBean.BodyBean.CommentListBean message = mList.get(position);

        // The frame is hidden when there is no frame URL, so a reused holder never keeps the frame
        // of a previously bound row.
        if (!TextUtils.isEmpty(message.getHeadFrame())) {
            itemHolder.ivBorder.setVisibility(View.VISIBLE);
            SystemUtils.loadPic(getContext(), message.getHeadFrame(), itemHolder.ivBorder);
        } else {
            itemHolder.ivBorder.setVisibility(View.GONE);
        }

        SystemUtils.loadPic3(mContext, message.getHeadImg(), itemHolder.civAvatar);

        // VIP names use their own colour, or a fixed fallback when none is set; Color.parseColor
        // throws on an unparseable string. Other names get the colour captured when the holder was
        // built, undoing any VIP tint from an earlier row.
        if (message.isVip())
            itemHolder.tvName.setTextColor(Color.parseColor(TextUtils.isEmpty(message.getNameColour()) ? "#FFF45C42" : message.getNameColour()));
        else
            itemHolder.tvName.setTextColor(itemHolder.defaultNameColors);
        itemHolder.tvName.setText(message.getUserName());
        itemHolder.tvContent.setText(SystemUtils.returnOnlyText(message.getComment()));

        itemHolder.tvTime.setText(getTimePosted(message.getCreateTime()));// 时间


        // 没有回复的时候..
        if (message.hasNoReply()) {
            itemHolder.tvReply.setVisibility(View.GONE);
            itemHolder.llParent.setVisibility(View.GONE);

        } else {
            itemHolder.tvReply.setVisibility(View.VISIBLE);
            itemHolder.llParent.setVisibility(View.VISIBLE);
            // A reply whose parent map or parent id is missing shows the deleted label in place of
            // the quoted parent.
            if (message.getParentMap() == null || TextUtils.isEmpty(message.getParentId())) {
                itemHolder.tvLeavingMessageDeleted.setVisibility(View.VISIBLE);// 已删除
                itemHolder.llParentMessage.setVisibility(View.GONE);
            } else {
                itemHolder.tvLeavingMessageDeleted.setVisibility(View.GONE);
                itemHolder.llParentMessage.setVisibility(View.VISIBLE);// 回复
                LeaveMessageBean.BodyBean.CommentListBean.ParentMapBean leavingMessageBeanParentBean = message.getParentMap();
                itemHolder.tvParentName.setText(leavingMessageBeanParentBean.getUserName() + ":");// 回复上层用户名字
                itemHolder.tvParentContent.setText(leavingMessageBeanParentBean.getComment());// 回复上层留言信息
                // The toggle decides the state from the label's current text: the collapsed state
                // limits the parent text to two lines, and the expanded state removes the limit.
                itemHolder.tvExpand.setOnClickListener(new View.OnClickListener() {// 添加点击事件
                    @Override
                    public void onClick(View view) {
                        if ("展开".equals(itemHolder.tvExpand.getText())) {
                            itemHolder.tvExpand.setText("收起");
                            itemHolder.tvParentContent.setMaxLines(Integer.MAX_VALUE);
                        } else {
                            itemHolder.tvExpand.setText("展开");
                            itemHolder.tvParentContent.setMaxLines(2);
                        }
                    }
                });
            }
        }
        // 当前用户是作者时才显示删除按钮
        itemHolder.tvDel.setVisibility(LoginInfoUtils.getUID().equals(message.getAuthorId()) ? View.VISIBLE : View.GONE);
        // The delete dialog receives the whole message; the field keeps only the most recently
        // created dialog.
        itemHolder.tvDel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                delLeaveDialog = new DelLeavingDialog(mContext, message);
            }
        });

        itemHolder.llContent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Tapping the content opens a reply dialog for this message, carrying the works
                // type given to the adapter.
                replyDialog = new ReplyDialog(mContext, message, mWorksType);
            }
        });

        itemHolder.civAvatar.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The poster's id is passed as the authorId extra to their home page; an empty id
                // shows an error toast instead of starting the activity.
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

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Ids equal positions, so an item's id changes whenever items before it are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    class Holder extends AbsRecyclerViewAdapter.ClickableViewHolder {

        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.tvLeavingMessageDeleted)
        TextView tvLeavingMessageDeleted;// 已删除
        @BindView(R.id.tv_parent_name)
        TextView tvParentName;// 名字
        @BindView(R.id.tvParentContent)
        TextView tvParentContent;// 内容
        @BindView(R.id.tv_expand)
        TextView tvExpand;//  展开
        @BindView(R.id.llParentMessage)
        LinearLayout llParentMessage;// 留言信息
        @BindView(R.id.llParent)
        LinearLayout llParent;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_del)
        TextView tvDel;

        /**
         * Captured right after binding, before any bind changes the colour, so it keeps the
         * layout's own name colour for non-VIP rows.
         */
        final ColorStateList defaultNameColors;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultNameColors = tvName.getTextColors();
        }
    }
}
