/*
 * Shows a list of collections, one per row, with the title, works count, relative creation time
 * and a marker on the first row only. The worksType value picks between an image area that loads
 * the first image and an article area that shows a summary. It also enables the code that shows
 * zero, one or two tags, each with an icon chosen by tag type. The backing list changes only
 * through append and clear, and each of them redraws the whole list.
 */
package com.pelnenex.tag_tree.ui.adapter;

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
import com.pelnenex.tag_tree.api.bean.HomeCollectionBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class NewHomeCollectAdapter extends AbsRecyclerViewAdapter {
    /**
     * The only data source for getItemCount, getItem and binding. It starts empty and is never
     * null.
     */
    private List<HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean> mList = new ArrayList<>();

    public NewHomeCollectAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * A null list throws from addAll.
     */
    public void append(List<HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores the parent's context so that getContext() is available to image loading during
        // binding.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_collect_work, parent, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                .LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder mHolder = (Holder) holder;
        HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean bean = mList.get(position);
        if (bean != null) {
            mHolder.tvTitle.setText(bean.getCollectionTitle());
            // The count is joined with a fixed suffix by string concatenation, so the count's
            // string form is shown as it is.
            mHolder.tvCount.setText(bean.getWorksCount() + "作品");
            mHolder.tvTime.setText(getTimePosted(bean.getCreateTime()));
            // Only the row at adapter position 0 shows the tvNewest marker, and every other row
            // hides it, because holders are reused.
            if (position == 0) {
                mHolder.tvNewest.setVisibility(View.VISIBLE);
            } else {
                mHolder.tvNewest.setVisibility(View.GONE);
            }
            String worksType = bean.getWorksType();
            // Media areas and tag rows are updated only inside this branch, when worksType is
            // non-null and non-empty.
            if (!TextUtils.isEmpty(worksType)) {
                switch (worksType) {
                    // Shows the image area, hides the article area and loads only the first image.
                    // If the image list is null or empty, ivImg is left as it was.
                    case "img":
                        mHolder.llImg.setVisibility(View.VISIBLE);
                        mHolder.llArticle.setVisibility(View.GONE);
                        List<HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean.ImgListBean> imgList =
                                bean.getImgList();
                        if (imgList != null && imgList.size() > 0) {
                            HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean.ImgListBean imgListBean
                                    = imgList.get(0);
                            SystemUtils.loadPic(getContext(), imgListBean.getWorksImg(), mHolder.ivImg);
                        }
                        break;
                    case "article":
                        mHolder.llArticle.setVisibility(View.VISIBLE);
                        mHolder.llImg.setVisibility(View.GONE);
                        mHolder.summary.setText(bean.getSummary());
                        break;
                    // An unknown worksType leaves both media areas unchanged, but the tag rows
                    // below are still laid out.
                    default:
                        break;
                }
                List<HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean.TagsListBean> tagsList =
                        bean.getTagsList();
                if (tagsList != null && tagsList.size() > 0) {
                    // With one tag the second group is hidden. With two or more tags only the
                    // first two are shown, and any others are ignored.
                    if (tagsList.size() == 1) {
                        mHolder.llTag1.setVisibility(View.VISIBLE);
                        mHolder.llTag2.setVisibility(View.GONE);
                        String tagType = tagsList.get(0).getTagType();
                        String tagName = tagsList.get(0).getTagName();
                        // Any type other than red or free, including null, falls back to the blue
                        // icon, so an icon is always set.
                        if ("red".equals(tagType)) {
                            mHolder.ivTag.setImageResource(R.mipmap.ic_red_tag);
                        } else if ("free".equals(tagType)) {
                            mHolder.ivTag.setImageResource(R.mipmap.ic_purple_tag);
                        } else {
                            mHolder.ivTag.setImageResource(R.mipmap.ic_blue_tag);
                        }
                        // setSingleLine runs again on every bind, even though it sets the same
                        // values each time.
                        setSingleLine(mHolder.tvTagName);
                        mHolder.tvTagName.setText(tagName);
                    } else {
                        mHolder.llTag1.setVisibility(View.VISIBLE);
                        mHolder.llTag2.setVisibility(View.VISIBLE);
                        String tagType = tagsList.get(0).getTagType();
                        String tagName = tagsList.get(0).getTagName();
                        if ("red".equals(tagType)) {
                            mHolder.ivTag.setImageResource(R.mipmap.ic_red_tag);
                        } else if ("free".equals(tagType)) {
                            mHolder.ivTag.setImageResource(R.mipmap.ic_purple_tag);
                        } else {
                            mHolder.ivTag.setImageResource(R.mipmap.ic_blue_tag);
                        }
                        setSingleLine(mHolder.tvTagName);
                        mHolder.tvTagName.setText(tagName);
                        // The same local variables are reused for the second tag, which fills
                        // ivTag2 and tvTagName2.
                        tagType = tagsList.get(1).getTagType();
                        tagName = tagsList.get(1).getTagName();
                        if ("red".equals(tagType)) {
                            mHolder.ivTag2.setImageResource(R.mipmap.ic_red_tag);
                        } else if ("free".equals(tagType)) {
                            mHolder.ivTag2.setImageResource(R.mipmap.ic_purple_tag);
                        } else {
                            mHolder.ivTag2.setImageResource(R.mipmap.ic_blue_tag);
                        }
                        setSingleLine(mHolder.tvTagName2);
                        mHolder.tvTagName2.setText(tagName);
                    }
                } else {
                    // With no tags, both tag groups are hidden.
                    mHolder.llTag1.setVisibility(View.GONE);
                    mHolder.llTag2.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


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
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Turns an epoch-millisecond timestamp into a relative label. The yesterday check comes first,
     * so a time on the previous calendar day shows the yesterday string even if it was under an
     * hour ago.
     */
    private String getTimePosted(long timestamp) {
        BaseApplication application = BaseApplication.getInstance();
        if (DateFormatter.isYesterday(timestamp)) {
            return application.getString(R.string.yesterday);
        }
        // A timestamp in the future gives a negative delta, which is below one minute and goes to
        // the seconds branch.
        long deltaTimestamp = System.currentTimeMillis() - timestamp;
        if (deltaTimestamp < Constants.Time.MILLISECONDS_PER_MINUTE) {
            // Integer division truncates. A delta of one and a half MILLISECONDS_PER_MINUTE falls
            // in the minutes branch and gives 1.
            long seconds = deltaTimestamp / Constants.Time.MILLISECONDS_PER_SECOND;
            return String.format(application.getString(R.string.seconds_ago), seconds);
        } else if (deltaTimestamp < Constants.Time.MILLISECONDS_PER_HOUR) {
            long minutes = deltaTimestamp / Constants.Time.MILLISECONDS_PER_MINUTE;
            return String.format(application.getString(R.string.minutes_ago), minutes);
        } else if (deltaTimestamp < Constants.Time.MILLISECONDS_PER_DAY) {
            long hours = deltaTimestamp / Constants.Time.MILLISECONDS_PER_HOUR;
            return String.format(application.getString(R.string.hours_ago), hours);
        } else {
            // Anything a day old or older, apart from yesterday, is shown as month and day without
            // leading zeros.
            return DateFormatter.format(timestamp, "M-d");
        }
    }

    /**
     * Limits a tag label to one line about three ems wide and ends longer names with an ellipsis.
     */
    private void setSingleLine(TextView tv) {
        tv.setMaxLines(1);
        tv.setMaxEms(3);
        tv.setEllipsize(TextUtils.TruncateAt.END);
    }
}
