/*
 * Feeds a RecyclerView a list of posts and renders each one as a card showing the author's avatar
 * and optional frame, name, relative update time, title, optional image, description, like and
 * comment counts and a category icon. Callers add items with append and empty the list with clear,
 * and each of these refreshes the whole list. onCreateViewHolder inflates a card and binds its
 * views through Holder. onBindViewHolder fills those views from the item at that position and
 * wires the header so it opens the viewer's own home page or the author's page.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.InspirationBean;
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
import java.util.List;

public class InsAdapter extends AbsRecyclerViewAdapter {

    /**
     * Context used when loading the avatar, frame and post images.
     */
    private Activity mActivity;
    /**
     * Backing list for every position. A null entry skips all binding, so that row keeps whatever
     * its recycled views last showed.
     */
    private List<InspirationBean.BodyEntity.PostsListMapEntity> mList = new ArrayList<>();
    private boolean flag = true;

    public InsAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mActivity = activity;
    }

    /**
     * Reads the backing list directly, so a position outside 0 to getItemCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public InspirationBean.BodyEntity.PostsListMapEntity getItem(int position) {
        return mList.get(position);
    }

    /**
     * Adds the items after the existing ones, as when a further page is loaded, then redraws every
     * row. res must not be null, because ArrayList.addAll rejects null.
     */
    public void append(List<InspirationBean.BodyEntity.PostsListMapEntity> res) {
        mList.addAll(res);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores the parent's context so that getContext() works here and later in
        // onBindViewHolder, where it resolves the essence icon.
        bindContext(parent.getContext());
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_ins_home, parent, false);
        // Replaces the layout params from inflation so that each card spans the full width and
        // wraps its height.
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder viewHolder = (Holder) holder;
        final InspirationBean.BodyEntity.PostsListMapEntity bean = mList.get(position);
        if (bean != null) {

            // The frame is shown only when a frame URL is present. It is hidden otherwise, so a
            // recycled card never keeps the previous author's frame.
            if (!TextUtils.isEmpty(bean.getUserHeadFrame())) {
                viewHolder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(mActivity, bean.getUserHeadFrame(), viewHolder.ivBorder);
            } else {
                viewHolder.ivBorder.setVisibility(View.GONE);
            }

            SystemUtils.loadPic3(mActivity, bean.getUserHead(), viewHolder.civAvatar);

            // Only VIP authors get their custom name colour, falling back to the default grey when
            // that colour is empty. Color.parseColor throws on a colour string it cannot parse.
            if ("yes".equals(bean.getUserIsVip())) {
                viewHolder.tvName.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getUserNameColour()) ? ("#ff363638") : (bean.getUserNameColour())));
            } else {
                viewHolder.tvName.setTextColor(Color.parseColor("#ff363638"));
            }
            viewHolder.tvName.setText(bean.getUserName());
            // Prefixes the relative time from getTimePosted with the update label.
            viewHolder.tvReplyTime.setText("更新于 " + getTimePosted(bean.getReplayTime()));
            String title = bean.getPostsTitle();
            if ("yes".equals(bean.getIsEssence())) {
                // A space is added after the title so that the icon span can cover it. For the
                // title "Hi", ss is "Hi " with length 3, so the span covers [2, 3), the trailing
                // space, and the icon appears after the text.
                SpannableString ss = new SpannableString(title + " ");
                int index = ss.length();
                Drawable drawable_pic = getContext().getResources().getDrawable(R.mipmap.ic_inshot);
                drawable_pic.setBounds(0, 0, drawable_pic.getIntrinsicWidth(), drawable_pic.getIntrinsicHeight());
                ss.setSpan(new CenteredImageSpan(getContext(), R.mipmap.ic_inshot), index - 1, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.tvTitle.setText(ss);
            } else {
                viewHolder.tvTitle.setText(title);
            }
            // The image container shows only when an image URL exists and is otherwise collapsed
            // with GONE, so the card shrinks to fit.
            if (!TextUtils.isEmpty(bean.getImgUrl())) {
                viewHolder.llImgParent.setVisibility(View.VISIBLE);

                SystemUtils.loadPic3(mActivity, bean.getImgUrl(), viewHolder.ivImg1);
            } else {
                viewHolder.llImgParent.setVisibility(View.GONE);

            }
            viewHolder.tvDesc.setText((bean.getPostsDesc()));
            // Empty or null counts are shown as "0", and any other value is shown as given.
            viewHolder.tvLike.setText(TextUtils.isEmpty(bean.getLikePostsCount()) ? "0" : ("" + bean.getLikePostsCount()));
            viewHolder.tvCommentCount.setText(TextUtils.isEmpty(bean.getCommentPostsCount()) ? "0" : (bean.getCommentPostsCount() + ""));

            // The category icon defaults to ic_ins6 and is picked by matching the category name
            // exactly. An unknown or null category keeps the default, which is the same icon as
            // the first category.
            int pic = R.mipmap.ic_ins6;
            if (TextUtils.equals("活动企划", bean.getInspiration())) {
                pic = R.mipmap.ic_ins6;
            } else if (TextUtils.equals("脑洞梗交流", bean.getInspiration())) {
                pic = R.mipmap.ic_ins7;
            } else if (TextUtils.equals("安利整活", bean.getInspiration())) {
                pic = R.mipmap.ic_ins8;
            }
            viewHolder.ivType.setImageResource(pic);

            // The listener is replaced on every bind, and it captures this bean, so a click always
            // acts on the item last bound to the card.
            viewHolder.rlHead.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    if (!TextUtils.isEmpty(bean.getUserId())) {
                        // If the author is the logged-in user, the own home page opens with no
                        // extras. Any other author's id is passed under "authorId" to the
                        // other-user page.
                        if (LoginInfoUtils.getUID().equals(bean.getUserId())) {
                            v.getContext().startActivity(new Intent(v.getContext(),
                                    HomePage_v2Activity.class));
                        } else {
                            Intent intent = new Intent(v.getContext(), OtherHomePage_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("authorId", bean.getUserId());
                            intent.putExtras(bundle);
                            v.getContext().startActivity(intent);
                        }
                    } else {
                        // With no author id there is nowhere to navigate, so only a toast is
                        // shown.
                        ToastUtils.showToast("用户信息异常");
                    }
                }
            });
        }
    }

    /**
     * ButterKnife.bind fills these fields through InsAdapter$Holder_ViewBinding, which assigns
     * them directly, so they must not be private.
     */
    class Holder extends ClickableViewHolder {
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
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.iv_img1)
        OvalImage_v2View ivImg1;
        @BindView(R.id.ll_img_parent)
        LinearLayout llImgParent;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.ll_like)
        LinearLayout llLike;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @BindView(R.id.ll_comment)
        LinearLayout llComment;


        public Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    @Override
    public int getItemCount() {
        // Equals the backing list size, including any null entries.
        return mList.size();
    }

    /*** 显示上次编辑时间* @return* */
    private String getTimePosted(long postedTime) {
        // Text comes from the application's string resources, so this does not depend on the
        // adapter's bound context.
        BaseApplication baseApplication = BaseApplication.getInstance();

        // The yesterday check runs before the elapsed-time buckets, so a post from late yesterday
        // reads as yesterday even if it is only a few hours old.
        if (DateFormatter.isYesterday(postedTime)) {
            return baseApplication.getString(R.string.yesterday);
        }

        // Elapsed time in milliseconds. A posted time in the future makes it negative, which falls
        // into the seconds branch.
        long secondsAgo = System.currentTimeMillis() - postedTime;
        if (secondsAgo < Constants.Time.MILLISECONDS_PER_MINUTE) {
            // Each bucket uses integer division. Elapsed time of 2.5 minutes fails the first test,
            // passes the hour test and shows 2 minutes.
            return String.format(baseApplication.getString(R.string.seconds_ago), secondsAgo / Constants.Time.MILLISECONDS_PER_SECOND);
        } else if (secondsAgo < Constants.Time.MILLISECONDS_PER_HOUR) {
            return String.format(baseApplication.getString(R.string.minutes_ago), secondsAgo / Constants.Time.MILLISECONDS_PER_MINUTE);
        } else if (secondsAgo < Constants.Time.MILLISECONDS_PER_DAY) {
            return String.format(baseApplication.getString(R.string.hours_ago), secondsAgo / Constants.Time.MILLISECONDS_PER_HOUR);
        }
        // Anything at least a day old that is not yesterday shows as a month-day date.
        return DateFormatter.format(postedTime, "M-dd");
    }
}
