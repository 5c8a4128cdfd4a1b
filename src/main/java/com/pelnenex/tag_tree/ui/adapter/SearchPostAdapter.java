/*
 * Shows post search results in a RecyclerView, one row per post. append merges pages of results
 * into mList and clear empties it; onBindViewHolder reads the row's entry and fills the title,
 * picture, avatar, frame, author name, relative time and counts. keyContent, set through
 * setKeyContent, is shared state read on every bind to colour keyword matches in titles, and
 * changing it redraws all rows. Tapping the author area opens either the user's own home page or
 * the author's page.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.PostSearchDetailBean;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchPostAdapter extends AbsRecyclerViewAdapter {
    /**
     * Rows in display order; append adds to it, clear empties it, and getItem and binding read it
     * by position.
     */
    private List<PostSearchDetailBean.BodyEntity.ListEntity> mList = new ArrayList<>();
    /**
     * Keyword coloured in titles; starts empty and is replaced through setKeyContent.
     */
    private String keyContent = "";
    /**
     * Activity handed to the image loader for the post picture and avatar, while other lookups use
     * the context taken from the parent in onCreateViewHolder.
     */
    private Activity mActivity;

    public SearchPostAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mActivity = activity;
    }

    /**
     * Redraws every row, since the keyword only takes effect when titles are bound again.
     */
    public void setKeyContent(String content) {
        keyContent = content;
        notifyDataSetChanged();
    }


    /**
     * 根据关键字变色
     *
     * @return SpannableString
     */
    private SpannableString matcherSearchText(int color, String text, String keyword) {
        SpannableString ss = new SpannableString(text);
        // Pattern.quote makes characters such as "." or "+" in the keyword match literally instead
        // of as regex syntax.
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        Matcher matcher = pattern.matcher(ss);
        // Each find resumes after the previous match, so matches never overlap: "banana" with
        // keyword "ana" colours only indices 1 to 4.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan redForeSpan = new ForegroundColorSpan(color);
            ss.setSpan(redForeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Colours every occurrence of highLight by searching a shrinking copy of the text, while start
     * keeps that copy's offset inside the original so spans land on the right characters. For
     * "abcab" with "ab": a match at 0 gives span 0..2, start becomes 2 and the rest is "cab". A
     * match at 1 there gives span 3..5, the rest is empty and the loop stops.
     */
    private CharSequence getHighLightText(Context context, String str, String highLight) {
        int index;
        SpannableStringBuilder sb = new SpannableStringBuilder(str);
        // An empty highLight would match at index 0 forever without shortening str, so the text is
        // returned uncoloured instead.
        if (highLight.isEmpty()) {
            return sb;
        }
        int start = 0;
        do {
            index = str.indexOf(highLight);
            if (index >= 0) {
                int end = index + highLight.length();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
                sb.setSpan(colorSpan, start + index, start + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start += end;
                str = str.substring(end);
            }
        } while (index >= 0 && str.length() > 0);
        return sb;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Skips incoming entries already in mList according to the entry type's equals. Duplicates
     * within the same incoming list are all kept, because each is checked only against mList.
     */
    public void append(List<PostSearchDetailBean.BodyEntity.ListEntity> list) {
        List<PostSearchDetailBean.BodyEntity.ListEntity> tmp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PostSearchDetailBean.BodyEntity.ListEntity mergeMomentListBean = list.get(i);
            if (!mList.contains(mergeMomentListBean)) {
                tmp.add(mergeMomentListBean);
            }
        }
        mList.addAll(tmp);
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is bound before getContext() is used for inflation here and during
        // binding.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_search_post, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, @SuppressLint("RecyclerView") int position) {
        super.onBindViewHolder(holder, position);
        Holder itemHolder = (Holder) holder;
        PostSearchDetailBean.BodyEntity.ListEntity bean = mList.get(position);
        if (bean != null) {
            // Visibility is set in both branches because a recycled holder keeps whatever state
            // its previous row left.
            if (!TextUtils.isEmpty(bean.getImgUrl())) {
                itemHolder.ivImg1.setVisibility(View.VISIBLE);
                SystemUtils.loadPic3(mActivity, bean.getImgUrl(), itemHolder.ivImg1);
            } else {
                itemHolder.ivImg1.setVisibility(View.GONE);
            }
            String title = bean.getPostsTitle();
            if ("yes".equals(bean.getIsEssence())) {
                //如果是精华，等于默认图标
                int color = ContextCompat.getColor(getContext(), R.color.colorPrimary);
                // The trailing space is a placeholder character that the image span at count - 1
                // covers. For example, title "Hi" becomes "Hi " with count 3, and the icon is
                // drawn over index 2.
                SpannableString shotSearch = matcherSearchText(color, title + " ", keyContent); //改变字体颜色，并做类似于搜索的功能

                //在下标字符中间，设置标签
                int count = shotSearch.length();
                //在图片标签前面，加多一个字符代替
                Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_inshot);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                shotSearch.setSpan(new CenteredImageSpan(getContext(), R.mipmap.ic_inshot), count - 1, count, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                itemHolder.tvTitle.setText(getHighLightText(getContext(), shotSearch.toString(), keyContent));
                itemHolder.tvTitle.setText(shotSearch);
            } else {
                //关键词变色
                int color = ContextCompat.getColor(getContext(), R.color.colorPrimary);
                // Posts without the essence flag get only the keyword colouring, with no icon.
                SpannableString shotSearch = matcherSearchText(color, title, keyContent); //改变字体颜色，并做类似于搜索的功能

                itemHolder.tvTitle.setText(shotSearch);
            }
            // The avatar frame appears only when a frame URL is present; otherwise it is hidden so
            // a recycled row shows none.
            if (!TextUtils.isEmpty(bean.getUserHeadFrame())) {
                itemHolder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(), bean.getUserHeadFrame(), itemHolder.ivBorder);
            } else {
                itemHolder.ivBorder.setVisibility(View.GONE);
            }

            SystemUtils.loadPic3(mActivity, bean.getUserHead(), itemHolder.civAvatar);
            boolean isVip = "yes".equals(bean.getUserIsVip());
            // Default grey for names. A VIP user's own colour string must be something
            // Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB", or it throws
            // IllegalArgumentException.
            String color = "#ff78787c";
            if (isVip) {
                //用户名称的颜色
                itemHolder.tvName.setTextColor(Color.parseColor(!TextUtils.isEmpty(bean.getUserNameColour()) ? bean.getUserNameColour() : color));
            } else {
                itemHolder.tvName.setTextColor(Color.parseColor(color));
            }

            itemHolder.tvName.setText(bean.getUserName());
            itemHolder.tvTime.setText(getTimePosted(bean.getCreateTime()) + "更新");
            // Empty or null counts show "0" rather than a blank.
            itemHolder.tvLike.setText(TextUtils.isEmpty(bean.getLikePostsCount()) ? "0" : "" + bean.getLikePostsCount());
            itemHolder.tvCommentCount.setText(!TextUtils.isEmpty(bean.getCommentPostsCount()) ? "" + bean.getCommentPostsCount() : "0");
            // The listener captures this row's bean, so a tap uses the data bound at that moment.
            itemHolder.llHome.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    if (!TextUtils.isEmpty(bean.getUserId())) {
                        // The signed-in user's own posts open their own home page; other authors'
                        // posts open the author's page with the id passed as the "authorId" extra.
                        if (LoginInfoUtils.getUID().equals(bean.getUserId())) {
                            v.getContext().startActivity(new Intent(v.getContext(), HomePage_v2Activity.class));
                        } else {
                            Intent intent = new Intent(v.getContext(), OtherHomePage_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("authorId", bean.getUserId());
                            intent.putExtras(bundle);
                            v.getContext().startActivity(intent);
                        }
                    } else {
                        ToastUtils.showToast("用户信息异常");
                    }
                }
            });
        }


    }

    /**
     * Turns a creation time in epoch milliseconds into a relative label. "Yesterday" is checked
     * first; otherwise the elapsed time is bucketed with integer division, so an age of 2.5 ×
     * MILLISECONDS_PER_HOUR shows as 2 hours. Anything older than a day shows a month-day date. A
     * createTime ahead of the clock gives a negative elapsed time, which lands in the seconds
     * branch.
     */
    public String getTimePosted(long createTime) {
        String timeStr;
        BaseApplication context = BaseApplication.getInstance();
        if (DateFormatter.isYesterday(createTime)) {
            timeStr = context.getString(R.string.yesterday);
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            long length = currentTimeMillis - createTime;
            if (length < Constants.Time.MILLISECONDS_PER_MINUTE) {
                timeStr = String.format(context.getString(R.string.seconds_ago),
                        length / Constants.Time.MILLISECONDS_PER_SECOND);
            } else if (length < Constants.Time.MILLISECONDS_PER_HOUR) {
                timeStr = String.format(context.getString(R.string.minutes_ago),
                        length / Constants.Time.MILLISECONDS_PER_MINUTE);
            } else if (length < Constants.Time.MILLISECONDS_PER_DAY) {
                timeStr = String.format(context.getString(R.string.hours_ago),
                        length / Constants.Time.MILLISECONDS_PER_HOUR);
            } else {
                timeStr = DateFormatter.format(createTime, "M-dd");
            }
        }
        return timeStr;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside mList.
     */
    public PostSearchDetailBean.BodyEntity.ListEntity getItem(int position) {
        return mList.get(position);
    }

    /**
     * Row holder. ButterKnife.bind at construction locates SearchPostAdapter$Holder_ViewBinding
     * and fills the annotated fields, so these fields must stay non-private.
     */
    class Holder extends AbsRecyclerViewAdapter.ClickableViewHolder {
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
        /**
         * llLike and llComment are bound, but this adapter sets no listener on them.
         */
        @BindView(R.id.ll_like)
        LinearLayout llLike;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @BindView(R.id.ll_comment)
        LinearLayout llComment;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
