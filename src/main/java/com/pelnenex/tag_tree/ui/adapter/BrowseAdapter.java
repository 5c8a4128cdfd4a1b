/*
 * Shows a list of works as cards, each with a title, a month-level creation date, either an
 * article summary or the first image, and up to two tag chips. Callers fill it through clear and
 * append. onCreateViewHolder inflates the card, and onBindViewHolder refills each part of a reused
 * holder from the item at that position. BrowseWrapAdapter creates one of these per month row and
 * reads items back through getItem.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BrowseBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class BrowseAdapter extends AbsRecyclerViewAdapter {

    /**
     * Items in display order; positions passed to getItem and onBindViewHolder index into it, so
     * an out-of-range position throws.
     */
    private List<BrowseBean.BodyBean.WorksListBean> mList = new ArrayList<>();
    private Activity mActivity;
    public boolean isScrolling;
    public void setScrolling(boolean isScrolling) {
        this.isScrolling = isScrolling;
    }
    public BrowseAdapter(RecyclerView rc,Activity mActivity) {
        super(rc);
        this.mActivity=mActivity;
    }

    public BrowseBean.BodyBean.WorksListBean getItem(int position){
        return  mList.get(position);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void append(List<BrowseBean.BodyBean.WorksListBean> list) {
        this.mList.addAll(list);
        // Only the new tail is announced, starting at the old size: with 10 items and 5 appended,
        // the size becomes 15 and the insertion starts at 10 with a count of 5. An empty list
        // gives a count of 0.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }
    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is stored on the adapter so later getContext calls, such as chip
        // inflation in onBindViewHolder, can use it.
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).
                inflate(R.layout.item_home_log, parent, false);
        // Replaces the inflated layout params so each card fills the width and wraps its content
        // in height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(params);
        return new Holder(itemView);
    }
    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder mHolder=(Holder) holder;
        final BrowseBean.BodyBean.WorksListBean worksListBean = mList.get(position);
        // A null entry leaves the holder exactly as it was last bound.
        if(worksListBean!=null){

            mHolder.tvTitle.setText(worksListBean.getWorkStitle());
            // Uses the same year-month pattern that BrowseWrapAdapter compares against its month
            // headers.
            mHolder.tvTime.setText(DateFormatter.format(worksListBean.getCreateTime(),"yyyy年M月"));

            String worksType = worksListBean.getWorksType();

            // Holders are reused, so old chips are removed before any new ones are added, or they
            // would pile up, or stay on a work that shows none.
            mHolder.flexLayout.removeAllViews();

            // With a null or empty type, neither section's visibility is set and no chips are
            // added, since the tag code sits inside this check.
            if(!TextUtils.isEmpty(worksType)){
                // Types other than "article" and "img" fall through with no change to the two
                // sections.
                switch (worksType) {
                    case "article":
                        mHolder.llArticle.setVisibility(View.VISIBLE);
                        mHolder.llImg.setVisibility(View.GONE);

                        mHolder.summary.setText(worksListBean.getSummary());
                        break;

                    case "img":
                        mHolder.llImg.setVisibility(View.VISIBLE);
                        mHolder.llArticle.setVisibility(View.GONE);

                      List<BrowseBean.BodyBean.WorksListBean.ImgListBean> imgList = worksListBean.getImgList();

                        // Only the first image is shown; with no images ivImg is not reloaded.
                        if(imgList!=null&&imgList.size()>0){
                            BrowseBean.BodyBean.WorksListBean.ImgListBean imgListBean = imgList.get(0);

                            String worksImg = imgListBean.getWorksImg();

                            SystemUtils.loadPic3(mActivity,worksImg,mHolder.ivImg);

                        }

                        break;
                }

                List<BrowseBean.BodyBean.WorksListBean.TagsListBean> tagsList = worksListBean.getTagsList();

                if(tagsList!=null&&tagsList.size()>0){
                    // Limits the chip area to a single line before chips are added.
                    mHolder.flexLayout.setMaxLine(1);

                    // More than two tags are cut to the first two: five tags give two chips, while
                    // two or fewer are all shown by the else branch. Both branches build chips the
                    // same way.
                    if(tagsList.size()>2){

                        for (int i = 0; i < 2; i++) {
                            BrowseBean.BodyBean.WorksListBean.TagsListBean tagsListBean
                                    = tagsList.get(i);

                            // Inflated with no parent, so the chip's root keeps no layout params
                            // from its XML until addView gives it the flex layout's defaults.
                            View view = View.inflate(getContext(), R.layout.item_flex_tag_v6, null);
                            TextView tvTag = (TextView) view.findViewById(R.id.tv_tag);

                            ImageView ivTag = (ImageView) view.findViewById(R.id
                                    .iv_tag);

                            LinearLayout fl_name = (LinearLayout) view.findViewById(R.id.fl_name);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            // A right margin of 20 pixels on the inner name box spaces the chips
                            // apart.
                            params.setMargins(0, 0, 20, 0);

                            fl_name.setLayoutParams(params);

                            // A switch on a null String throws, so a missing type becomes the
                            // empty string and falls to the no-match case.
                            String tagType = tagsListBean.getTagType() == null ? "" : tagsListBean.getTagType();

                            // A tag type not listed, or none, keeps the icon defined in the chip
                            // layout.
                            switch (tagType){
                                case "blue":
                                    ivTag.setImageResource(R.mipmap.ic_pre_blue);
                                    break;

                                case "free":
                                    ivTag.setImageResource(R.mipmap.ic_pre_free);
                                    break;

                                case "red":
                                    ivTag.setImageResource(R.mipmap.ic_pre_red);
                                    break;
                            }

                            tvTag.setText(tagsListBean.getTagName());
                            mHolder.flexLayout.addView(view);
                        }

                    }else {
                        // Same chip construction as above, for each tag when there are one or two.
                        for (int i = 0; i < tagsList.size(); i++) {
                            BrowseBean.BodyBean.WorksListBean.TagsListBean tagsListBean
                                    = tagsList.get(i);

                            View view = View.inflate(getContext(), R.layout.item_flex_tag_v6, null);
                            TextView tvTag = (TextView) view.findViewById(R.id.tv_tag);

                            ImageView ivTag = (ImageView) view.findViewById(R.id
                                    .iv_tag);

                            LinearLayout fl_name = (LinearLayout) view.findViewById(R.id.fl_name);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, 20, 0);

                            fl_name.setLayoutParams(params);


                            String tagType = tagsListBean.getTagType() == null ? "" : tagsListBean.getTagType();

                            switch (tagType){
                                case "blue":
                                    ivTag.setImageResource(R.mipmap.ic_pre_blue);
                                    break;

                                case "free":
                                    ivTag.setImageResource(R.mipmap.ic_pre_free);
                                    break;

                                case "red":
                                    ivTag.setImageResource(R.mipmap.ic_pre_red);
                                    break;
                            }

                            tvTag.setText(tagsListBean.getTagName());

                            mHolder.flexLayout.addView(view);
                        }
                    }

                }

            }

        }


    }

    @Override
    public int getItemCount() {
        // Counts every entry, null ones included; those rows bind to nothing in onBindViewHolder.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Limits a TextView to one line at most three ems wide, cutting overflow with an ellipsis at
     * the end.
     */
    private void setSingleLine(TextView tv) {
        tv.setMaxLines(1);
        tv.setMaxEms(3);
        tv.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Card view references, filled by BrowseAdapter$Holder_ViewBinding when ButterKnife.bind runs
     * in the constructor.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.flexLayout)
        FlexBoxLayoutMaxLines flexLayout;

        @BindView(R.id.summary)
        TextView summary;

        @BindView(R.id.ll_article)
        LinearLayout llArticle;

        @BindView(R.id.iv_img)
        ImageView ivImg;

        @BindView(R.id.ll_img)
        LinearLayout llImg;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
