/*
 * Feeds a RecyclerView with post entries, one row per element of mList. Callers add entries to the
 * end with append or empty the list with clear, and both refresh every row. onCreateViewHolder
 * inflates a row and wraps it in a Holder whose view fields ButterKnife fills. onBindViewHolder
 * then sets those views from the entry at the same position: status styling, a title with an
 * optional inline icon, an image, the description, the counts, a category icon and a relative time
 * from getTimePosted.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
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
import com.pelnenex.tag_tree.api.bean.MyPostBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.CenteredImageSpan;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class MyPostAdapter extends AbsRecyclerViewAdapter {

    /**
     * Backing list for every position. getItemCount, getItem and onBindViewHolder all index into
     * it, so adapter positions are list indexes.
     */
    private List<MyPostBean.BodyEntity.ListEntity> mList = new ArrayList<>();
    /**
     * Used only to load the row image through SystemUtils.loadPic3. Text and drawables use
     * getContext() instead.
     */
    private Activity mActivity;

    public MyPostAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mActivity = activity;
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException from the ArrayList.
     */
    public MyPostBean.BodyEntity.ListEntity getItem(int position) {
        return mList.get(position);
    }

    /**
     * Adds after the existing entries rather than replacing them, so call clear first to start
     * over. A null list throws NullPointerException from addAll.
     */
    public void append(List<MyPostBean.BodyEntity.ListEntity> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }


    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is bound before getContext() is read for inflation below.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_my_post, parent, false);
        // The row always spans the list's width, whatever the layout root declares.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder myHolder = (Holder) holder;
        MyPostBean.BodyEntity.ListEntity note = mList.get(position);
        // A null entry skips all setters, so the reused row keeps whatever it was last bound to.
        if (note != null) {

            //标题
            String title = note.getPostsTitle();
            // Only the exact status "pass" hides the state label. Any other value, null included,
            // shows the label on the other background. Both branches set the background and the
            // visibility because RecyclerView reuses holders across positions.
            if ("pass".equals(note.getPostsStatus())) {
                myHolder.llParent.setBackgroundResource(R.drawable.corners_examie_background3);
                myHolder.tvState.setVisibility(View.GONE);
            } else {
                myHolder.llParent.setBackgroundResource(R.drawable.corners_4dp_examie_background2);
                myHolder.tvState.setVisibility(View.VISIBLE);
            }

            // A trailing space is appended and the icon span covers that last character, so the
            // icon sits right after the title. For the title "Hi" the text is "Hi " with length 3,
            // and the span runs from 2 to 3.
            if ("yes".equals(note.getIsEssence())) {
                SpannableString spannableString = new SpannableString(title + " ");
                int start = spannableString.length();
                Drawable d = getContext().getResources().getDrawable(R.mipmap.ic_inshot);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());//设置位置
                spannableString.setSpan(new CenteredImageSpan(getContext(), R.mipmap.ic_inshot), start - 1, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                myHolder.tvTitle.setText(spannableString);
            } else {
                myHolder.tvTitle.setText(title);
            }


            // An empty or null image URL hides the whole image container, not just the image view.
            if (!TextUtils.isEmpty(note.getImgUrl())) {
                myHolder.llImgParent.setVisibility(View.VISIBLE);
                SystemUtils.loadPic3(mActivity, note.getImgUrl(), myHolder.ivImg1);
            } else {
                myHolder.llImgParent.setVisibility(View.GONE);
            }


            myHolder.tvDesc.setText(note.getPostsDesc());
            myHolder.tvLike.setText(note.getLikePostsCount() + "");
            // An empty or null comment count shows as "0".
            myHolder.tvCommentCount.setText(TextUtils.isEmpty(note.getCommentPostsCount()) ? "0" : note.getCommentPostsCount() + "");

            // Any inspiration value other than the three listed, null included, keeps this default
            // icon, which is also the one the first label selects.
            int res = R.mipmap.ic_ins6;
            if (TextUtils.equals("企划与活动", note.getInspiration())) {
                res = R.mipmap.ic_ins6;
            } else if (TextUtils.equals("脑洞梗交流", note.getInspiration())) {
                res = R.mipmap.ic_ins7;
            } else if (TextUtils.equals("安利整活", note.getInspiration())) {
                res = R.mipmap.ic_ins8;
            }
            myHolder.ivType.setImageResource(res);

            myHolder.tvTime.setText(getTimePosted(note.getCreateTime()));
        }

    }

    /**
     * Row views for item_my_post. MyPostAdapter$Holder_ViewBinding fills these fields when
     * ButterKnife.bind runs in the constructor, so they are non-null only after that call.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_state)
        TextView tvState;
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
     * Turns a millisecond timestamp into a label. It returns the yesterday string when
     * DateFormatter.isYesterday is true. Otherwise it returns seconds, minutes or hours ago for
     * differences under one minute, hour or day, and a month-day date after that. The counts use
     * integer division, so they round down: a difference just under two per-hour units shows as 1
     * hour.
     */
    private String getTimePosted(long timePosted) {
        BaseApplication app = BaseApplication.getInstance();

        // This check comes before the elapsed-time bands, so whenever isYesterday is true its
        // label wins, even when less than a day has passed.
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
        // Reached once the difference is at least the per-day constant. The "M-dd" pattern gives
        // an unpadded month and a two-digit day.
        return DateFormatter.format(timePosted, "M-dd");
    }
}
