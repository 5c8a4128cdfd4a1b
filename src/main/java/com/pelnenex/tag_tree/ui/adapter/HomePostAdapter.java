/*
 * Shows home-feed posts as rows in a RecyclerView. Callers add rows through append and empty the
 * list through clear, and each of these redraws the whole list. onCreateViewHolder inflates a row
 * and wraps it in a Holder whose fields are bound by id. onBindViewHolder copies one post's title,
 * optional image, description, like and comment counts, category icon and relative post time into
 * that row. The activity passed in is used only to load the post image.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.pelnenex.tag_tree.api.bean.HomePostBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.CenteredImageSpan;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePostAdapter extends AbsRecyclerViewAdapter {
    /**
     * Rows in display order. Positions passed to getItem and onBindViewHolder index straight into
     * this list, so an index outside 0..size-1 throws.
     */
    private List<HomePostBean.BodyEntity.ResultEntity.ListEntity> mList = new ArrayList<>();
    private Activity mActivity;

    public HomePostAdapter(RecyclerView recyclerView, Activity mActivity) {
        super(recyclerView);
        this.mActivity = mActivity;
    }

    public HomePostBean.BodyEntity.ResultEntity.ListEntity getItem(int position) {
        return mList.get(position);
    }

    /**
     * Adds to the end rather than replacing, so call clear first to show a fresh page. Every call
     * refreshes all rows, not just the new ones.
     */
    public void append(List<HomePostBean.BodyEntity.ResultEntity.ListEntity> dataList) {
        mList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is stored first because getContext reads it back here and again in
        // onBindViewHolder.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_my_post, parent, false);
        // A row spans the full width and its height follows its content. These params replace the
        // ones set during inflation.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder vh = (Holder) holder;
        HomePostBean.BodyEntity.ResultEntity.ListEntity posts = mList.get(position);
        // A null entry skips every setter, so a recycled row keeps whatever the previous post put
        // in it.
        if (posts != null) {
            String title = posts.getPostsTitle();
            if ("yes".equals(posts.getIsEssence())) {

                // trailing space is replaced by the "essence" badge icon
                SpannableString spannableString = new SpannableString(title + " ");
                // length - 1 is the index of the appended space, so the span covers exactly that
                // one character. For the title "Hi", the string is "Hi " of length 3 and the span
                // is [2, 3).
                int length = spannableString.length();

                Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_inshot);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                spannableString.setSpan(new CenteredImageSpan(getContext(), R.mipmap.ic_inshot), length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                vh.tvTitle.setText(spannableString);
            } else {
                vh.tvTitle.setText(title);
            }
            // The image container is set to shown or hidden on every bind because a recycled row
            // may still carry the other state from an earlier post.
            if (!TextUtils.isEmpty(posts.getImgUrl())) {
                vh.llImgParent.setVisibility(View.VISIBLE);
                SystemUtils.loadPic3(mActivity, posts.getImgUrl(), vh.ivImg1);
            } else {
                vh.llImgParent.setVisibility(View.GONE);
            }
            String desc = posts.getPostsDesc();
            vh.tvDesc.setText(desc);

            // An empty or null count shows "0"; otherwise the count text is shown as given.
            if (TextUtils.isEmpty(posts.getLikePostsCount())) {
                vh.tvLike.setText("0");
            } else {
                vh.tvLike.setText(posts.getLikePostsCount() + "");
            }
            if (!TextUtils.isEmpty(posts.getCommentPostsCount())) {
                vh.tvCommentCount.setText(posts.getCommentPostsCount() + "");
            } else {
                vh.tvCommentCount.setText("0");
            }

            // The icon follows the category: the second and third category strings select ic_ins7
            // and ic_ins8. The first string, and any other or null value, keep ic_ins6.
            int typeIconRes = R.mipmap.ic_ins6;
            if (TextUtils.equals("企划与活动", posts.getInspiration())) {
                // keeps the default icon
            } else if (TextUtils.equals("脑洞梗交流", posts.getInspiration())) {
                typeIconRes = R.mipmap.ic_ins7;
            } else if (TextUtils.equals("安利整活", posts.getInspiration())) {
                typeIconRes = R.mipmap.ic_ins8;
            }


            vh.ivType.setImageResource(typeIconRes);

            String time = getTimePosted(posts.getCreateTime());
            vh.tvTime.setText(time);

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Turns a creation time in epoch milliseconds into a label. The yesterday check runs first, so
     * a post from late yesterday shows "yesterday" even when it is less than a day old. Otherwise
     * the elapsed time is shown in seconds under a minute, in minutes under an hour, in hours
     * under a day, and anything older as month-day. The divisions are on longs, so the remainder
     * is dropped: two and a half minutes shows as 2.
     */
    private String getTimePosted(long time) {
        BaseApplication app = BaseApplication.getInstance();
        if (DateFormatter.isYesterday(time)) {
            return app.getString(R.string.yesterday);
        }
        long interval = System.currentTimeMillis() - time;
        if (interval < Constants.Time.MILLISECONDS_PER_MINUTE) {
            return String.format(app.getString(R.string.seconds_ago), interval / Constants.Time.MILLISECONDS_PER_SECOND);
        } else if (interval < Constants.Time.MILLISECONDS_PER_HOUR) {
            return String.format(app.getString(R.string.minutes_ago), interval / Constants.Time.MILLISECONDS_PER_MINUTE);
        } else if (interval < Constants.Time.MILLISECONDS_PER_DAY) {
            return String.format(app.getString(R.string.hours_ago), interval / Constants.Time.MILLISECONDS_PER_HOUR);
        } else {
            return DateFormatter.format(time, "M-dd");
        }
    }

    /**
     * Row views, filled when the constructor calls ButterKnife.bind; until that call the fields
     * are null.
     */
    class Holder extends ClickableViewHolder {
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
        @BindView(R.id.tv_time)
        TextView tvTime;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
