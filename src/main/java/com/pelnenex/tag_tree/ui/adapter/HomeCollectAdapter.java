/*
 * Feeds a list of collection entries into a RecyclerView, one row per entry. Callers fill or empty
 * the list through append and clear, and each change refreshes the whole list. Binding a row
 * writes the entry's title, work count and posting time, and shows a newest badge on the first row
 * only. The entry's works type then decides whether an article summary or a first image is shown,
 * followed by up to two coloured tag chips. getTimePosted turns posting times into relative text.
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

public class HomeCollectAdapter extends AbsRecyclerViewAdapter {
    /**
     * Backing list in display order, so list position n is row n. It changes only through append
     * and clear, and each of those is followed by a full data-set refresh.
     */
    private List<HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean> mList=new ArrayList<>();
    public HomeCollectAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }
    public void append(HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean t) {
        mList.add(t);
        notifyDataSetChanged();
    }
    /**
     * Adds all entries at the end in their given order; a null list makes addAll throw before any
     * refresh happens.
     */
    public void append(List<HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean> t) {
        mList.addAll(t);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is handed to the base class before getContext is read to inflate
        // the row layout.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_collect_work, parent, false);
        // Rows fill the width and size their height to content.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new HomeCollectAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        // Base-class binding runs before this row's fields are filled in.
        super.onBindViewHolder(holder, position);
        Holder holder_ = (Holder) holder;
        HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean item = mList.get(position);
        // A null entry skips every update, so the recycled row keeps whatever it showed for its
        // previous entry.
        if (item != null) {
            holder_.tvTitle.setText(item.getWorkTitle());
            // The count is placed before a fixed suffix, so a count of 3 shows as 3 followed by
            // that suffix.
            holder_.tvCount.setText(item.getWorksCount() + "作品");
            holder_.tvTime.setText(getTimePosted(item.getCreateTime()));
            // Both branches set visibility because rows are reused: a holder that showed the badge
            // at position 0 must hide it when it is rebound to position 5.
            if (position == 0) {
                holder_.tvNewest.setVisibility(View.VISIBLE);
            } else {
                holder_.tvNewest.setVisibility(View.GONE);
            }
            String worksType = item.getWorksType();
            // With an empty or null works type, the content area and both tag chips are left
            // untouched.
            if (!TextUtils.isEmpty(worksType)) {
                // Only the values article and img change the content area; any other type leaves
                // both containers as they were.
                switch (worksType) {
                    case "article":
                        holder_.llArticle.setVisibility(View.VISIBLE);
                        holder_.llImg.setVisibility(View.GONE);
                        holder_.summary.setText(item.getSummary());
                        break;
                    case "img":
                        holder_.llImg.setVisibility(View.VISIBLE);
                        holder_.llArticle.setVisibility(View.GONE);
                        List<HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean.ImgListBean> imgList = item.getImgList();
                        // Only the first image is loaded; with no images, the image view keeps its
                        // earlier picture.
                        if (imgList != null && imgList.size() > 0) {
                            SystemUtils.loadPic(getContext(),imgList.get(0).getWorksImg(),holder_.ivImg);
                        }
                        break;
                }
                List<HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean.TagsListBean> tagsList = item.getTagsList();
                // One tag fills only the first chip. Two or more fill both chips from the first
                // two tags and ignore the rest. No tags hides both chips.
                if (tagsList != null && tagsList.size() > 0) {
                    if (tagsList.size() == 1) {
                        holder_.llTag1.setVisibility(View.VISIBLE);
                        holder_.llTag2.setVisibility(View.GONE);

                        String label = tagsList.get(0).getTagType();
                        String labelName = tagsList.get(0).getTagName();
                        // Tag type red gives the red icon, free gives the purple one, and anything
                        // else, null included, falls to blue; calling equals on the literal keeps
                        // a null type from throwing.
                        if ("red".equals(label)) {
                            holder_.ivTag.setImageResource(R.mipmap.ic_red_tag);
                            holder_.tvTagName.setText(labelName);
                        } else if ("free".equals(label)) {
                            holder_.ivTag.setImageResource(R.mipmap.ic_purple_tag);
                            holder_.tvTagName.setText(labelName);
                        } else { //默认蓝色
                            holder_.ivTag.setImageResource(R.mipmap.ic_blue_tag);
                            holder_.tvTagName.setText(labelName);
                        }

                    } else {
                        holder_.llTag1.setVisibility(View.VISIBLE);
                        holder_.llTag2.setVisibility(View.VISIBLE);

                        String label = tagsList.get(0).getTagType();
                        String labelName = tagsList.get(0).getTagName();
                        if ("red".equals(label)) {
                            holder_.ivTag.setImageResource(R.mipmap.ic_red_tag);
                            holder_.tvTagName.setText(labelName);
                        } else if ("free".equals(label)) {
                            holder_.ivTag.setImageResource(R.mipmap.ic_purple_tag);
                            holder_.tvTagName.setText(labelName);
                        } else { //默认蓝色
                            holder_.ivTag.setImageResource(R.mipmap.ic_blue_tag);
                            holder_.tvTagName.setText(labelName);
                        }

                        // The second tag follows the same colour rule for the second chip.
                        String label2 = tagsList.get(1).getTagType();
                        String labelName2 = tagsList.get(1).getTagName();
                        if ("red".equals(label2)) {
                            holder_.ivTag2.setImageResource(R.mipmap.ic_red_tag);
                            holder_.tvTagName2.setText(labelName2);
                        } else if ("free".equals(label2)) {
                            holder_.ivTag2.setImageResource(R.mipmap.ic_purple_tag);
                            holder_.tvTagName2.setText(labelName2);
                        } else { //默认蓝色
                            holder_.ivTag2.setImageResource(R.mipmap.ic_blue_tag);
                            holder_.tvTagName2.setText(labelName2);
                        }
                    }
                } else {
                    holder_.llTag1.setVisibility(View.GONE);
                    holder_.llTag2.setVisibility(View.GONE);
                }
            }


        }
    }
    /**
     * Builds relative posting-time text for a timestamp in milliseconds. The yesterday test runs
     * first, so a post from late yesterday is labelled yesterday even if it is only minutes old.
     * Otherwise the gap to now is divided with integer division: a 90-second gap passes the minute
     * check and becomes 1 minute ago. Gaps of a day or more fall through to a month-day date such
     * as 3-7. A timestamp later than now gives a negative gap and lands in the seconds branch.
     */
    private String getTimePosted(long timestamp) {
        BaseApplication application = BaseApplication.getInstance();

        if (DateFormatter.isYesterday(timestamp)) {
            return application.getString(R.string.yesterday);
        }

        long timebetween = System.currentTimeMillis() - timestamp;
        if (timebetween < Constants.Time.MILLISECONDS_PER_MINUTE) {
            return String.format(application.getString(R.string.seconds_ago),
                    timebetween / Constants.Time.MILLISECONDS_PER_SECOND);
        }
        if (timebetween < Constants.Time.MILLISECONDS_PER_HOUR) {
            return String.format(application.getString(R.string.minutes_ago),
                    timebetween / Constants.Time.MILLISECONDS_PER_MINUTE);
        }
        if (timebetween < Constants.Time.MILLISECONDS_PER_DAY) {
            return String.format(application.getString(R.string.hours_ago),
                    timebetween / Constants.Time.MILLISECONDS_PER_HOUR);
        }
        return DateFormatter.format(timestamp, "M-d");
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Row holder whose annotated fields ButterKnife fills from the item layout in the constructor.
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
        @BindView(R.id.tv_more)
        TextView tvMore;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
