/*
 * Shows a list of works as RecyclerView rows inflated from item_home_work. Callers add pages with
 * append or empty the list with clear, and both refresh every row. onBindViewHolder fills a row
 * from its bean: the title, a relative post time, a marker on the first row only, either an
 * article summary or the first image depending on worksType, and up to two tag chips whose icon
 * follows the tag type. Row views are reached through Holder, whose fields are bound in its
 * constructor.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.HomeWorksBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkAdapter extends AbsRecyclerViewAdapter {
    /**
     * Backing list in display order. An adapter position indexes straight into it, and
     * getItemCount reports its size.
     */
    private List<HomeWorksBean.BodyBean.WorksMapBean.WorksListBean> mList = new ArrayList<>();
    /**
     * Passed to SystemUtils.loadPic3 when a row's image is loaded.
     */
    private Activity mActivity;

    public HomeWorkAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        this.mActivity = activity;
    }

    /**
     * Adds the items after the existing ones and rebinds every row. data must not be null, since
     * addAll is called on it.
     */
    public void append(List<HomeWorksBean.BodyBean.WorksMapBean.WorksListBean> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public HomeWorksBean.BodyBean.WorksMapBean.WorksListBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
        return mList.get(position);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ClickableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_home_work, parent, false);
        // Replaces the inflated params so each row spans the parent's width and wraps its content
        // height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder holder1 = (Holder) holder;
        HomeWorksBean.BodyBean.WorksMapBean.WorksListBean listBean = mList.get(position);
        // A null entry leaves the recycled row showing whatever it displayed last.
        if (listBean != null) {
            holder1.tvTitle.setText(listBean.getWorksTitle());
            holder1.tvTime.setText(getTimePosted(listBean.getCreateTime()));
            // Only adapter position 0 gets the newest label. Setting GONE on every other position
            // matters because row views are reused.
            if (position == 0) {
                holder1.tvNewest.setVisibility(View.VISIBLE);
            } else {
                holder1.tvNewest.setVisibility(View.GONE);
            }
            String worksType = listBean.getWorksType();
            // When worksType is null or empty, neither the content blocks nor the tag rows are
            // touched, so they keep the state from the row's previous use.
            if (!TextUtils.isEmpty(worksType)) {
                // Any type other than "article" or "img" leaves both content blocks as they were,
                // but the tags below are still set.
                switch (worksType) {
                    case "article":
                        holder1.llArticle.setVisibility(View.VISIBLE);
                        holder1.llImg.setVisibility(View.GONE);
                        holder1.summary.setText(listBean.getSummary());
                        break;
                    case "img":
                        holder1.llImg.setVisibility(View.VISIBLE);
                        holder1.llArticle.setVisibility(View.GONE);
                        List<HomeWorksBean.BodyBean.WorksMapBean.WorksListBean.ImgListBean> imgList = listBean.getImgList();
                        // Only the first image is shown. With no images, the ImageView keeps its
                        // previous content.
                        if (imgList != null && imgList.size() > 0) {
                            SystemUtils.loadPic3(mActivity, imgList.get(0).getWorksImg(),
                                    holder1.ivImg);
                        }
                        break;
                }
                List<HomeWorksBean.BodyBean.WorksMapBean.WorksListBean.TagsListBean> tagsList = listBean.getTagsList();
                if (tagsList != null && tagsList.size() > 0) {
                    // Exactly one tag shows only the first chip. Two or more tags show both chips
                    // from entries 0 and 1, and entries beyond index 1 are ignored.
                    if (tagsList.size() == 1) {
                        holder1.llTag1.setVisibility(View.VISIBLE);
                        holder1.llTag2.setVisibility(View.GONE);
                        String tagType = tagsList.get(0).getTagType();
                        String tagName = tagsList.get(0).getTagName();
                        // "red" maps to the red icon, "free" to purple, and anything else,
                        // including null, to blue. Calling equals on the literal keeps a null tag
                        // type from throwing.
                        if ("red".equals(tagType)) {
                            holder1.ivTag.setImageResource(R.mipmap.ic_red_tag);
                        } else if ("free".equals(tagType)) {
                            holder1.ivTag.setImageResource(R.mipmap.ic_purple_tag);
                        } else {
                            holder1.ivTag.setImageResource(R.mipmap.ic_blue_tag);
                        }
                        setSingleLine(holder1.tvTagName);
                        holder1.tvTagName.setText(tagName);
                    } else {
                        holder1.llTag1.setVisibility(View.VISIBLE);
                        holder1.llTag2.setVisibility(View.VISIBLE);
                        String tagType0 = tagsList.get(0).getTagType();
                        String tagName0 = tagsList.get(0).getTagName();
                        if ("red".equals(tagType0)) {
                            holder1.ivTag.setImageResource(R.mipmap.ic_red_tag);
                        } else if ("free".equals(tagType0)) {
                            holder1.ivTag.setImageResource(R.mipmap.ic_purple_tag);
                        } else {
                            holder1.ivTag.setImageResource(R.mipmap.ic_blue_tag);
                        }
                        setSingleLine(holder1.tvTagName);
                        holder1.tvTagName.setText(tagName0);
                        String tagType1 = tagsList.get(1).getTagType();
                        String tagName1 = tagsList.get(1).getTagName();
                        if ("red".equals(tagType1)) {
                            holder1.ivTag2.setImageResource(R.mipmap.ic_red_tag);
                        } else if ("free".equals(tagType1)) {
                            holder1.ivTag2.setImageResource(R.mipmap.ic_purple_tag);
                        } else {
                            holder1.ivTag2.setImageResource(R.mipmap.ic_blue_tag);
                        }
                        setSingleLine(holder1.tvTagName2);
                        holder1.tvTagName2.setText(tagName1);
                    }
                } else {
                    holder1.llTag1.setVisibility(View.GONE);
                    holder1.llTag2.setVisibility(View.GONE);
                }
            }

        }
    }

    //显示时间
    private String getTimePosted(long timeInMillis) {
        // Uses the application instance to read string resources, so no row context is needed
        // here.
        BaseApplication context = BaseApplication.getInstance();
        // Checked before elapsed time. If isYesterday tests the calendar day, a post at 23:50
        // viewed at 00:10 shows the yesterday text rather than twenty minutes.
        if (DateFormatter.isYesterday(timeInMillis)) {
            return context.getString(R.string.yesterday);
        }

        long timeDiff = System.currentTimeMillis() - timeInMillis;
        // The absolute value makes a time in the future read the same as an equally distant past
        // one.
        long absTimeDiff = Math.abs(timeDiff);
        // 不足1分钟-->0~59秒前
        if (absTimeDiff < Constants.Time.MILLISECONDS_PER_MINUTE) {
            // Integer division truncates: if MILLISECONDS_PER_SECOND is 1000, a 59 999 ms gap
            // gives 59.
            return String.format(context.getString(R.string.seconds_ago),
                    absTimeDiff / Constants.Time.MILLISECONDS_PER_SECOND);
            // 不足1小时-->0~59分钟前
        } else if (absTimeDiff < Constants.Time.MILLISECONDS_PER_HOUR) {
            // If MILLISECONDS_PER_MINUTE is 60000, a 150 000 ms gap lands here and gives 2, not
            // 2.5.
            return String.format(context.getString(R.string.minutes_ago),
                    absTimeDiff / Constants.Time.MILLISECONDS_PER_MINUTE);
            // 不足1天-->0~23小时前
        } else if (absTimeDiff < Constants.Time.MILLISECONDS_PER_DAY) {
            return String.format(context.getString(R.string.hours_ago),
                    absTimeDiff / Constants.Time.MILLISECONDS_PER_HOUR);
            // 大于1天显示具体时间M-d
        } else {
            // Gaps of a day or more show month and day without leading zeros, such as 3-7 for 7
            // March.
            return DateFormatter.format(timeInMillis, "M-d");
        }

    }


    /**
     * 设置文本单行
     */
    private void setSingleLine(TextView tv) {
        // Keeps a tag name to one line about three ems wide and ends longer names with an
        // ellipsis.
        tv.setMaxLines(1);
        tv.setMaxEms(3);
        tv.setEllipsize(TextUtils.TruncateAt.END);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row's views. The fields are package-visible so the binding class can assign them.
     */
    class Holder extends ClickableViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_copy)
        ImageView ivCopy;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_newest)
        TextView tvNewest;
        @BindView(R.id.summary)
        TextView summary;
        @BindView(R.id.ll_article)
        LinearLayout llArticle;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.ll_img)
        LinearLayout llImg;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_tag_name)
        TextView tvTagName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_tag2)
        ImageView ivTag2;
        @BindView(R.id.tv_tag_name2)
        TextView tvTagName2;
        @BindView(R.id.ll_tag2)
        LinearLayout llTag2;
        @BindView(R.id.ll_tag1)
        LinearLayout llTag1;


        public Holder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView, and throws if the layout lacks one of the
            // ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
