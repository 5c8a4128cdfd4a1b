/*
 * Supplies a RecyclerView with starred posts from an in-memory list that append fills and clear
 * empties, and which also backs getItemCount and getItem. onCreateViewHolder inflates
 * item_star_post into a Holder whose views Butter Knife binds, and onBindViewHolder fills that
 * holder from the entry at its position: cover image, title with an icon for essence posts, avatar
 * and frame, name colour, relative time from getTimePosted, and like and comment counts. Tapping
 * the author area opens the current user's own home page, or another user's home page with that
 * author's id. Each method that changes state calls notifyDataSetChanged, so the whole list
 * rebinds after any change.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.pelnenex.tag_tree.api.bean.StartPostBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.CenteredImageSpan;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PostStarAdapter extends AbsRecyclerViewAdapter {
    /**
     * Rows in display order; positions from onBindViewHolder and getItem index straight into it,
     * so changes made outside the notifying methods would not show until the next notify.
     */
    private List<StartPostBean.BodyEntity.ResultEntity.ListEntity> mList = new ArrayList<>();
    private String keyContent = "";
    /**
     * Passed to SystemUtils.loadPic3 for the post image and avatar; the frame image is loaded with
     * getContext() instead.
     */
    private Activity mActivity;

    /**
     * Row holder whose fields are filled by PostStarAdapter$Holder_ViewBinding during
     * ButterKnife.bind, so they are ready as soon as the constructor returns.
     */
    class Holder extends ClickableViewHolder {

        @BindView(R.id.iv_img1)
        OvalImage_v2View ivImg1;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_home)
        LinearLayout llHome;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.ll_like)
        LinearLayout llLike;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @BindView(R.id.ll_comment)
        LinearLayout llComment;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public PostStarAdapter(RecyclerView recyclerView, Activity mContext) {
        super(recyclerView);
        mActivity = mContext;
    }


    public void setKeyContent(String keyContent) {
        this.keyContent = keyContent;
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds the entries after the existing rows rather than replacing them; call clear first for a
     * fresh list.
     */
    public void append(List<StartPostBean.BodyEntity.ResultEntity.ListEntity> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }


    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs before getContext() is used for inflation; attachToRoot is false so the
        // RecyclerView attaches the row itself.
        bindContext(parent.getContext());
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_star_post, parent, false);
        return new Holder(contentView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final Holder mHolder = (Holder) holder;

        final StartPostBean.BodyEntity.ResultEntity.ListEntity bean = mList.get(position);
        // A null entry skips all binding for this position.
        if (bean != null) {
            // Both branches set visibility because holders are reused: without the GONE case, a
            // row with no image would keep the view a previous row made visible.
            if (!TextUtils.isEmpty(bean.getImgUrl())) {
                mHolder.ivImg1.setVisibility(View.VISIBLE);
                SystemUtils.loadPic3(mActivity, bean.getImgUrl(), mHolder.ivImg1);
            } else {
                mHolder.ivImg1.setVisibility(View.GONE);
            }
            String title = bean.getPostsTitle();
            if ("yes".equals(bean.getIsEssence())) {
                // append an icon after the title of essence posts
                SpannableString span = new SpannableString(title + " ");
                // The span covers only the appended space, from length - 1 to length, so the icon
                // replaces it after the title; e.g. "Hi" becomes "Hi " of length 3 and the icon
                // takes index 2.
                int length = span.length();
                final Drawable dw = getContext().getResources().getDrawable(R.mipmap.ic_inshot);
                dw.setBounds(0, 0, dw.getIntrinsicWidth(), dw.getIntrinsicHeight());
                span.setSpan(new CenteredImageSpan(getContext(), R.mipmap.ic_inshot), length - 1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mHolder.tvTitle.setText(span);
            } else {
                mHolder.tvTitle.setText(title);
            }

            if (!TextUtils.isEmpty(bean.getUserHeadFrame())) {
                mHolder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(), bean.getUserHeadFrame(), mHolder.ivBorder);
            } else {
                mHolder.ivBorder.setVisibility(View.GONE);
            }

            SystemUtils.loadPic3(mActivity, bean.getUserHead(), mHolder.civAvatar);

            // Non-VIP users, and VIPs without a colour, get #ff78787c; a colour is set in every
            // case so a reused row does not keep a previous VIP's colour.
            if ("yes".equals(bean.getUserIsVip())) {
                String color = "#ff78787c";
                if (!TextUtils.isEmpty(bean.getUserNameColour())) {
                    color = bean.getUserNameColour();
                }
                mHolder.tvName.setTextColor(Color.parseColor(color));
            } else {
                mHolder.tvName.setTextColor(Color.parseColor("#ff78787c"));
            }

            mHolder.tvName.setText(bean.getUserName());
            mHolder.tvTime.setText("更新于 " + getTimePosted(bean.getCreateTime()));


            // TextUtils.isEmpty is true for both null and "", so either shows "0".
            String likeCount = TextUtils.isEmpty(bean.getLikePostsCount()) ? "0" : (bean.getLikePostsCount() + "");
            mHolder.tvLike.setText(likeCount);

            String commentCount = TextUtils.isEmpty(bean.getCommentPostsCount()) ? "0" : (bean.getCommentPostsCount() + "");
            mHolder.tvCommentCount.setText(commentCount);


            // The listener is replaced on every bind and captures this bind's bean, so a tap acts
            // on the post now shown. An empty user id shows a toast instead; an id equal to the
            // logged-in UID opens the own home page with no extras, and any other id opens the
            // other user's page with it under "authorId".
            mHolder.llHome.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    if (!TextUtils.isEmpty(bean.getUserId())) {
                        if (LoginInfoUtils.getUID().equals(bean.getUserId())) {
                            Context context = v.getContext();
                            Intent intent = new Intent(context, HomePage_v2Activity.class);
                            context.startActivity(intent);
                        } else {
                            Context context = v.getContext();
                            Intent intent = new Intent(context, OtherHomePage_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("authorId", bean.getUserId());
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    } else {
                        ToastUtils.showToast("用户信息异常");
                    }
                }
            });

        }
    }

    /**
     * Turns an epoch time in milliseconds into a short label. The yesterday check runs first, so a
     * time DateFormatter.isYesterday accepts gets the yesterday string even if it is under an hour
     * old. Otherwise the age picks the first unit it falls below: seconds, minutes, hours, else
     * the date with pattern "M-dd". Integer division truncates, so an age of one and a half
     * MILLISECONDS_PER_MINUTE reports 1 minute; a future time gives a negative diff and takes the
     * seconds branch.
     */
    public String getTimePosted(long time) {

        BaseApplication baseApp = BaseApplication.getInstance();

        if (DateFormatter.isYesterday(time)) {
            return baseApp.getString(R.string.yesterday);
        }

        Date today = new Date();
        long diff = today.getTime() - time;
        if (diff < Constants.Time.MILLISECONDS_PER_MINUTE) {
            long number = diff / Constants.Time.MILLISECONDS_PER_SECOND;
            return String.format(baseApp.getString(R.string.seconds_ago), number);
        } else if (diff < Constants.Time.MILLISECONDS_PER_HOUR) {
            long number = diff / Constants.Time.MILLISECONDS_PER_MINUTE;
            return String.format(baseApp.getString(R.string.minutes_ago), number);
        } else if (diff < Constants.Time.MILLISECONDS_PER_DAY) {
            long number = diff / Constants.Time.MILLISECONDS_PER_HOUR;
            return String.format(baseApp.getString(R.string.hours_ago), number);
        }
        return DateFormatter.format(time, "M-dd");
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * A position outside the list makes List.get throw IndexOutOfBoundsException.
     */
    public StartPostBean.BodyEntity.ResultEntity.ListEntity getItem(int position) {
        return mList.get(position);
    }

}
