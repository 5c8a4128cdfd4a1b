/*
 * Shows a list of posts from PostDetailBean in a RecyclerView, backed by an in-memory list that
 * append extends and clear empties. onCreateViewHolder inflates item_search_post into a Butter
 * Knife bound Holder, and onBindViewHolder copies the entry at the holder's position into it:
 * cover image, plain title, avatar and frame, name colour, relative time with a 更新 suffix, and
 * like and comment counts. A tap on the author area routes to the user's own home page or to
 * another user's page carrying that author's id. State changes call notifyDataSetChanged, so the
 * whole list rebinds each time.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.PostDetailBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PostTitleAdapter extends AbsRecyclerViewAdapter {
    /**
     * Rows in display order, indexed directly by bind and getItem positions.
     */
    private List<PostDetailBean.BodyEntity.PostsListMapEntity> mList = new ArrayList<>();
    private String keyContent = "";
    /**
     * Used for SystemUtils.loadPic3 on the cover and avatar, while the frame goes through
     * getContext().
     */
    private Activity mActivity;

    /**
     * Its fields are assigned by PostTitleAdapter$Holder_ViewBinding when ButterKnife.bind runs in
     * the constructor.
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

    public PostTitleAdapter(RecyclerView recyclerView, Activity mContext) {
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
     * Extends the existing rows; nothing is replaced unless clear was called before.
     */
    public void append(List<PostDetailBean.BodyEntity.PostsListMapEntity> postsListMap) {
        mList.addAll(postsListMap);
        notifyDataSetChanged();
    }


    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Called before getContext() supplies the inflater; the row is not attached here because
        // the RecyclerView does that.
        bindContext(parent.getContext());
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_search_post, parent, false);
        return new Holder(contentView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final Holder mHolder = (Holder) holder;

        final PostDetailBean.BodyEntity.PostsListMapEntity bean = mList.get(position);
        // A null entry leaves the holder unbound for this position.
        if (bean != null) {
            // Visibility is set in both cases since a reused holder may still show a previous
            // row's image.
            if (!TextUtils.isEmpty(bean.getImgUrl())) {
                mHolder.ivImg1.setVisibility(View.VISIBLE);
                SystemUtils.loadPic3(mActivity, bean.getImgUrl(), mHolder.ivImg1);
            } else {
                mHolder.ivImg1.setVisibility(View.GONE);
            }

            mHolder.tvTitle.setText(bean.getPostsTitle());

            if (!TextUtils.isEmpty(bean.getUserHeadFrame())) {
                mHolder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(), bean.getUserHeadFrame(), mHolder.ivBorder);
            } else {
                mHolder.ivBorder.setVisibility(View.GONE);
            }

            SystemUtils.loadPic3(mActivity, bean.getUserHead(), mHolder.civAvatar);

            // The default #ff78787c is applied to non-VIPs and to VIPs without a colour, and some
            // colour is always set so a reused row drops a previous VIP colour.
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
            // Unlike the starred list, the label goes after the relative time here.
            mHolder.tvTime.setText(getTimePosted(bean.getCreateTime()) + "更新");


            // Null and empty counts both display as "0".
            String likeCount = TextUtils.isEmpty(bean.getLikePostsCount()) ? "0" : (bean.getLikePostsCount() + "");
            mHolder.tvLike.setText(likeCount);

            String commentCount = TextUtils.isEmpty(bean.getCommentPostsCount()) ? "0" : (bean.getCommentPostsCount() + "");
            mHolder.tvCommentCount.setText(commentCount);


            // Rebound each time with the current bean captured, so taps follow the post shown. An
            // empty user id only toasts; the logged-in user's id opens the own home page, any
            // other id opens the other user's page with it under "authorId".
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
     * Builds the relative-time label from an epoch time in milliseconds. A time
     * DateFormatter.isYesterday accepts returns the yesterday string before any age check.
     * Otherwise the age goes to the first bucket it is under, seconds, minutes or hours, with
     * truncating division (an age of 2.5 times MILLISECONDS_PER_HOUR shows 2 hours), and anything
     * older is formatted with "M-dd"; a future time lands in the seconds bucket with a negative
     * count.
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
     * List.get throws IndexOutOfBoundsException for positions outside the list.
     */
    public PostDetailBean.BodyEntity.PostsListMapEntity getItem(int position) {
        return mList.get(position);
    }

}
