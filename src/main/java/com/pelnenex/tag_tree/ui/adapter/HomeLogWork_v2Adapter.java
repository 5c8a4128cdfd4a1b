/*
 * Binds one month's works into grid cells, each showing a title, an article summary or the first
 * image, and coloured tag chips. The outer wrap adapter creates one of these per month row, fills
 * it through clear and append, and reads tapped items back through getItem. Visibility of the
 * article block and the image is decided by the work type, and the tag chips are rebuilt from
 * scratch on every bind.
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
import com.pelnenex.tag_tree.api.bean.HomeLogWorkBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeLogWork_v2Adapter extends AbsRecyclerViewAdapter {
    /**
     * The works of one month, in the order they were appended.
     */
    private List<HomeLogWorkBean.BodyBean.LogWorksListBean> mList = new ArrayList<>();

    private Activity mActivity;

    public HomeLogWork_v2Adapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        this.mActivity = activity;
    }

    /**
     * Used by the wrap adapter's click listener; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public HomeLogWorkBean.BodyBean.LogWorksListBean getItem(int position) {
        return mList.get(position);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * No de-duplication happens here; the caller supplies an already filtered list.
     */
    public void append(List<HomeLogWorkBean.BodyBean.LogWorksListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());

        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_home_log_v2, parent, false);
        v.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder hd = (Holder) holder;
        HomeLogWorkBean.BodyBean.LogWorksListBean logWorksListBean = mList.get(position);
        if (logWorksListBean != null) {
            // The title is shown when present; an image work with neither title nor summary gets a
            // fixed share-image label, and any other case sets empty text so a recycled cell drops
            // its old title.
            if (!TextUtils.isEmpty(logWorksListBean.getWorksTitle())) {
                hd.tvTitle.setText(logWorksListBean.getWorksTitle());
            } else if (TextUtils.isEmpty(logWorksListBean.getWorksTitle()) && "img".equals(logWorksListBean.getWorksType()) && TextUtils.isEmpty(logWorksListBean.getSummary())) {
                hd.tvTitle.setText("分享图片");
            } else {
                hd.tvTitle.setText("");
            }
            String worksType = logWorksListBean.getWorksType();
            // Old chips are removed first, so a work with no tags or no type shows none.
            hd.flexLayout.removeAllViews();
            // With no type, neither block's visibility changes and no tag chips are added.
            if (!TextUtils.isEmpty(worksType)) {
                switch (worksType) {
                    // An article shows the summary block and hides the image.
                    case "article":
                        hd.llArticle.setVisibility(View.VISIBLE);
                        hd.ivImg.setVisibility(View.GONE);
                        hd.summary.setText(logWorksListBean.getSummary());
                        break;
                    // An image work hides the summary block and loads only the first image; with
                    // no images, nothing is loaded into the view.
                    case "img":
                        hd.ivImg.setVisibility(View.VISIBLE);
                        hd.llArticle.setVisibility(View.GONE);
                        List<HomeLogWorkBean.BodyBean.LogWorksListBean.ImgListBean> imgList = logWorksListBean.getImgList();
                        if (imgList != null && imgList.size() > 0) {
                            HomeLogWorkBean.BodyBean.LogWorksListBean.ImgListBean imgListBean = imgList.get(0);
                            SystemUtils.loadPic3(mActivity, imgListBean.getWorksImg(), hd.ivImg);
                        }
                        break;
                }
                // Any non-empty type, including one matched by neither case, reaches this point
                // and gets its tags.
                List<HomeLogWorkBean.BodyBean.LogWorksListBean.TagsListBean> tagsList = logWorksListBean.getTagsList();
                if (tagsList != null && tagsList.size() > 0) {
                    // Chips wrap onto at most two lines.
                    hd.flexLayout.setMaxLine(2);
                    for (int i = 0; i < tagsList.size(); i++) {
                        HomeLogWorkBean.BodyBean.LogWorksListBean.TagsListBean tagsListBean = tagsList.get(i);
                        // Each chip is inflated with no parent, so its layout params are set by
                        // hand below.
                        View view = View.inflate(getContext(), R.layout.item_flex_tag_v3, null);
                        TextView tvName = view.findViewById(R.id.tv_tag);
                        ImageView ivTag = view.findViewById(R.id.iv_tag);

                        LinearLayout fl_name = view.findViewById(R.id.fl_name);
                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Right and bottom margins of 10 pixels space the chips apart horizontally
                        // and between lines.
                        layoutParams2.setMargins(0, 0, 10, 10);
                        fl_name.setLayoutParams(layoutParams2);
                        // A missing or unknown type leaves the icon from the layout unchanged.
                        switch (tagsListBean.getTagType() == null ? "" : tagsListBean.getTagType()) {
                            case "red":
                                ivTag.setImageResource(R.mipmap.ic_pre_red);
                                break;
                            case "blue":
                                ivTag.setImageResource(R.mipmap.ic_pre_blue);
                                break;
                            case "free":
                                ivTag.setImageResource(R.mipmap.ic_pre_free);
                                break;
                        }
                        // The chip's text is the tag name whatever its type.
                        tvName.setText(tagsListBean.getTagName());
                        hd.flexLayout.addView(view);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // mList is never reassigned, so the null check only guards against a null list.
        return mList == null ? 0 : mList.size();
    }

    /**
     * ButterKnife fills the five view fields from the item view when the holder is built.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ivImg)
        OvalImage_v2View ivImg;
        @BindView(R.id.summary)
        TextView summary;
        @BindView(R.id.ll_article)
        LinearLayout llArticle;
        @BindView(R.id.flexLayout)
        FlexBoxLayoutMaxLines flexLayout;
        public Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
