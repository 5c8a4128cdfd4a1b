/*
 * Feeds a RecyclerView with comment entries. Each row shows an avatar with an optional frame, a
 * coloured name, the comment text, the entry's post title and a relative time. append adds to
 * mList and clear empties it, and each refreshes every row. onCreateViewHolder inflates the row
 * and builds a Holder, and onBindViewHolder copies the entry at that position into the Holder's
 * views. getTimePosted uses the same yesterday, seconds, minutes, hours and date rules as in
 * MyPostAdapter.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.MyLeavingBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyPostLeavingAdapter extends AbsRecyclerViewAdapter {

    /**
     * Backing list, indexed directly by adapter position.
     */
    private List<MyLeavingBean.BodyEntity.ListEntity> mList = new ArrayList<>();
    /**
     * Used only to load the avatar. The frame image is loaded with getContext() instead.
     */
    private Activity mActivity;

    public MyPostLeavingAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mActivity = activity;
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException from the ArrayList.
     */
    public MyLeavingBean.BodyEntity.ListEntity getItem(int position) {
        return mList.get(position);
    }

    /**
     * Appends after the existing entries, so call clear first to replace the contents. A null list
     * throws NullPointerException from addAll.
     */
    public void append(List<MyLeavingBean.BodyEntity.ListEntity> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }


    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is bound before getContext() is read for inflation.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_my_post_leaving, parent, false);
        // Each row spans the full list width.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder myHolder = (Holder) holder;
        MyLeavingBean.BodyEntity.ListEntity responseBean = mList.get(position);
        if (responseBean != null) {
            // An empty or null frame URL hides the frame view. Visibility is set in both branches
            // so a reused row never keeps a previous entry's frame.
            if (!TextUtils.isEmpty(responseBean.getUserHeadFrame())) {
                myHolder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(),responseBean.getUserHeadFrame(), myHolder.ivBorder);
            } else {
                myHolder.ivBorder.setVisibility(View.GONE);
            }
            SystemUtils.loadPic3(mActivity, responseBean.getUserHead(), myHolder.civAvatar);
            // Only the exact value "yes" counts as VIP. A VIP uses their own name colour when one
            // is present, and a fixed default otherwise. Color.parseColor throws
            // IllegalArgumentException if that colour string cannot be parsed. Non-VIP names
            // always get another fixed colour.
            if ("yes".equals(responseBean.getUserIsVip())) {
                myHolder.tvName.setTextColor(Color.parseColor(TextUtils.isEmpty(responseBean.getUserNameColour()) ? "#FFF45C42" : responseBean.getUserNameColour()));
            } else {
                myHolder.tvName.setTextColor(Color.parseColor("#ff78787c"));
            }
            myHolder.tvName.setText(responseBean.getUserName());

            myHolder.tvContent.setContent(responseBean.getCommentContent());
            responseBean.getParenCommenttMap();
            myHolder.tvParentContent.setText(responseBean.getPostsTitle());


            // The relative creation time is shown in the tvReply view.
            myHolder.tvReply.setText(getTimePosted(responseBean.getCreateTime()));
        }

    }

    /**
     * Row views for item_my_post_leaving, filled by MyPostLeavingAdapter$Holder_ViewBinding when
     * ButterKnife.bind runs in the constructor. rlHead, tvExpand, llParentMessage and llParent are
     * bound, but onBindViewHolder does not set them.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.rl_head)
        RelativeLayout rlHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.tv_content)
        ExpandableTextView tvContent;
        @BindView(R.id.tvParentContent)
        TextView tvParentContent;

        @BindView(R.id.tv_expand)
        TextView tvExpand;
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.llParentMessage)
        LinearLayout llParentMessage;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Follows the same steps as MyPostAdapter.getTimePosted. isYesterday is checked first. Then
     * differences under one minute, hour or day give seconds, minutes or hours, each rounded down
     * by integer division, and anything else gives an "M-dd" date.
     */
    private String getTimePosted(long timePosted) {
        BaseApplication app = BaseApplication.getInstance();

        if (DateFormatter.isYesterday(timePosted)) {
            return app.getString(R.string.yesterday);
        }

        long now = System.currentTimeMillis();
        long difference = now - timePosted;
        if (difference < Constants.Time.MILLISECONDS_PER_MINUTE) {
            return String.format(app.getString(R.string.seconds_ago),
                    difference / Constants.Time.MILLISECONDS_PER_SECOND);
        }
        if (difference < Constants.Time.MILLISECONDS_PER_HOUR) {
            return String.format(app.getString(R.string.minutes_ago),
                    difference / Constants.Time.MILLISECONDS_PER_MINUTE);
        }
        if (difference < Constants.Time.MILLISECONDS_PER_DAY) {
            return String.format(app.getString(R.string.hours_ago),
                    difference / Constants.Time.MILLISECONDS_PER_HOUR);
        }
        // Reached when the difference is at least the per-day constant and isYesterday returned
        // false.
        return DateFormatter.format(timePosted, "M-dd");
    }
}
