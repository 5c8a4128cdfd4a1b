/*
 * Lists search-result posts in a RecyclerView with the item_search_post layout. Callers add pages
 * with append, which skips posts already held, or empty the list with clear. Each row shows an
 * optional cover image and a title that ends with an icon for essence posts; CenteredImageSpan
 * centres that icon on the text line. The row also shows the author's avatar, frame and name
 * colour, a relative time from getTimePosted, and the like and comment counts. Tapping the author
 * area opens the user's own home page or the author's page.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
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
import java.util.List;

/**
 * 搜索结果-主题
 */
public class PostActiveAdapter extends AbsRecyclerViewAdapter {

    private List<PostDetailBean.BodyEntity.PostsListMapEntity> mList;
    private Activity mActivity;
    private String keyContent = "";
    private boolean flag = true;

    public PostActiveAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mList = new ArrayList<>();
        this.mActivity = activity;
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
     * A post is skipped only when mList.contains reports it, so the entity's equals decides what
     * counts as a duplicate. Items repeated within l itself are not compared with each other, so
     * both copies are added.
     */
    public void append(List<PostDetailBean.BodyEntity.PostsListMapEntity> l) {
        List<PostDetailBean.BodyEntity.PostsListMapEntity> list = new ArrayList<>();
        for (int i = 0; i < l.size(); i++)
            if (!mList.contains(l.get(i)))
                list.add(l.get(i));

        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This call comes first because the inflater below, and the binding code, read
        // getContext().
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_search_post, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder clickableViewHolder, int position) {
        super.onBindViewHolder(clickableViewHolder, position);
        // The cast holds because onCreateViewHolder only ever returns Holder.
        Holder holder = (Holder) clickableViewHolder;
        final PostDetailBean.BodyEntity.PostsListMapEntity bean = mList.get(position);
        if (bean != null) {
            // Visibility is set in both cases so that a recycled row does not keep an earlier
            // post's image.
            if (!TextUtils.isEmpty(bean.getImgUrl())) {
                holder.ivImg1.setVisibility(View.VISIBLE);
                SystemUtils.loadPic3(mActivity, bean.getImgUrl(), holder.ivImg1);
            } else holder.ivImg1.setVisibility(View.GONE);

            String s = bean.getPostsTitle();
            if ("yes".equals(bean.getIsEssence())) {
                //这样拼接之后，实际上我们所需要的图片样式，就显示在image字符所在的位置。
                SpannableString spannableString = new SpannableString(s + " ");
                int pos = spannableString.length();
                Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_inshot);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                //这里不能再使用ImageSpan，因为ImageSpan在绘制Drawable的时候默认是把最下方对齐到文字的baseline。
                //我们要继承ImageSpan，对绘制的方法进行重写。
                CenteredImageSpan span = new CenteredImageSpan(getContext(), R.mipmap.ic_inshot);
                // SPAN_INCLUSIVE_EXCLUSIVE means text typed at the span's start would take the
                // span, and text typed at its end would not.
                spannableString.setSpan(span, pos - 1, pos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tvTitle.setText(spannableString);
            } else {
                holder.tvTitle.setText(s);
            }

            if (!TextUtils.isEmpty(bean.getUserHeadFrame())) {
                holder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(), bean.getUserHeadFrame(), holder.ivBorder);
            } else
                holder.ivBorder.setVisibility(View.GONE);

            SystemUtils.loadPic3(mActivity, bean.getUserHead(), holder.civAvatar);
            // A VIP's own colour is used only when the VIP has one set; otherwise the same grey as
            // non-VIPs is used. Color.parseColor throws if the stored colour string cannot be
            // parsed.
            if ("yes".equals(bean.getUserIsVip()))
                holder.tvName.setTextColor(Color.parseColor("" + (TextUtils.isEmpty(bean.getUserNameColour()) ? "#ff78787c" : bean.getUserNameColour())));
            else
                holder.tvName.setTextColor(Color.parseColor("" + ("#ff78787c")));
            holder.tvName.setText(bean.getUserName());
            // The relative time from getTimePosted is followed by the "更新" suffix.
            holder.tvTime.setText(getTimePosted(bean.getCreateTime()) + "更新");
            // A null or empty count is shown as "0", and anything else is shown as it is.
            holder.tvLike.setText(TextUtils.isEmpty(bean.getLikePostsCount()) ? "0" : bean.getLikePostsCount() + "");
            holder.tvCommentCount.setText(TextUtils.isEmpty(bean.getCommentPostsCount()) ? "0" : bean.getCommentPostsCount() + "");

            holder.llHome.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    if (!TextUtils.isEmpty(bean.getUserId())) {

                        // If the stored login id matches the author, the user's own home page
                        // opens without extras. Otherwise the author's id is passed under
                        // "authorId".
                        if (LoginInfoUtils.getUID().equals(bean.getUserId())) {
                            v.getContext().startActivity(new Intent(v.getContext(), HomePage_v2Activity.class));
                        } else {
                            Intent intent2 = new Intent(v.getContext(), OtherHomePage_v2Activity.class);
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("authorId", bean.getUserId());
                            intent2.putExtras(bundle2);
                            v.getContext().startActivity(intent2);
                        }

                    } else {
                        ToastUtils.showToast("用户信息异常");
                    }
                }
            });
        }
    }

    /**
     * Returns "yesterday" first, then seconds, minutes or hours ago, falling back to a month-day
     * date. Integer division truncates, so a delta of just under two MILLISECONDS_PER_HOUR is
     * reported as 1 hour.
     */
    public String getTimePosted(long timestamp){
        BaseApplication app = BaseApplication.getInstance();
        // This check comes first, so a post made a few hours ago that falls on the previous
        // calendar day shows "yesterday" and not a number of hours.
        if (DateFormatter.isYesterday(timestamp)) {
            return app.getString(R.string.yesterday);
        }

        // A timestamp in the future gives a negative delta, which falls into the seconds branch.
        long delta = System.currentTimeMillis() - timestamp;

        if (delta < Constants.Time.MILLISECONDS_PER_MINUTE) {
            return String.format(app.getString(R.string.seconds_ago),
                    delta / Constants.Time.MILLISECONDS_PER_SECOND);
        } else if (delta < Constants.Time.MILLISECONDS_PER_HOUR) {
            return String.format(app.getString(R.string.minutes_ago),
                    delta / Constants.Time.MILLISECONDS_PER_MINUTE);
        } else if (delta < Constants.Time.MILLISECONDS_PER_DAY) {
            return String.format(app.getString(R.string.hours_ago),
                    delta / Constants.Time.MILLISECONDS_PER_HOUR);
        } else {
            // This branch covers anything a day or more old that is not yesterday; those posts
            // show only month and day, for example "3-07".
            return DateFormatter.format(timestamp, "M-dd");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public PostDetailBean.BodyEntity.PostsListMapEntity getItem(int position) {
        return mList.get(position);
    }

    /**
     * Holds the views of one search row; ButterKnife fills its fields from the ids on the
     * annotations.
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

    /**
     * 文字和图片居中对齐
     */
    private class CenteredImageSpan extends ImageSpan {

        public CenteredImageSpan(Context context, final int resourceId) {
            super(context, resourceId);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2; // 计算y方向的位移
            // The translation is saved and restored so that it does not shift the text that is
            // drawn after the span.
            canvas.save();
            canvas.translate(x, transY);//绘制图片位移一段距离
            b.draw(canvas);
            canvas.restore();
        }
    }

}
