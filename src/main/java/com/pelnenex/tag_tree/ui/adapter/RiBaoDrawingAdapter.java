/*
 * Shows drawing works as RecyclerView items, each with a preview image sized from the item's width
 * and height, up to two tag chips, the author's avatar, frame and name, and heat and image
 * counters. Pages of items are merged in through append, which skips items already held; clear
 * empties the list, and both calls refresh the entire list. onCreateViewHolder stores the parent's
 * context, which onBindViewHolder and the click handlers then use through getContext. Tapping a
 * chip opens the tag detail screen with its tagNo, and tapping the item's root opens the author's
 * home page with the authorId; either one shows a toast when that id is empty.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

import com.bumptech.glide.Glide;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.RiBaoBannerBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.OvalImageView;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RiBaoDrawingAdapter extends AbsRecyclerViewAdapter {

    /**
     * Used as the context for the Glide preview load and for the avatar load; the other loads and
     * the intents use the context stored by bindContext.
     */
    private Activity mActivity;
    /**
     * Backing data in display order; positions handed to getItem and onBindViewHolder index
     * straight into it.
     */
    private List<RiBaoBannerBean.BodyBean.ResultBean> mList = new ArrayList<>();

    public RiBaoDrawingAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        this.mActivity = activity;
    }

    /**
     * Deduplication relies on the item bean's equals and checks only against items already held,
     * so two equal items within the same incoming list are both added. Example: holding [A, B],
     * appending [B, C] keeps only C, and the size becomes 3.
     */
    public void append(List<RiBaoBannerBean.BodyBean.ResultBean> list, int loadMoreType) {
        final List<RiBaoBannerBean.BodyBean.ResultBean> newDatas = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            RiBaoBannerBean.BodyBean.ResultBean bean = list.get(i);
            if (!mList.contains(bean)) {
                newDatas.add(bean);
            }
        }

        // New items always go after the existing ones, and the whole list is redrawn rather than
        // only the inserted range.
        mList.addAll(newDatas);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 to size minus 1.
     */
    public RiBaoBannerBean.BodyBean.ResultBean getItem(int position) {
        return mList.get(position);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }


    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must run before any bind, because getContext here, in binding and in the click handlers
        // depends on the context stored now.
        bindContext(parent.getContext());
        // The parent is passed so the layout's root LayoutParams are built for the RecyclerView,
        // while attachToRoot false leaves attaching to the RecyclerView itself.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_draw_ribao, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final Holder myHolder = (Holder) holder;
        // With a null item nothing below runs, so the recycled views keep whatever they last
        // showed.
        final RiBaoBannerBean.BodyBean.ResultBean bean = mList.get(position);
        if (bean != null) {

            // The item's width and height go straight into LayoutParams as pixel sizes, and
            // setLayoutParams makes the view lay itself out again at that size.
            ViewGroup.LayoutParams layoutParams = myHolder.tvImg.getLayoutParams();
            layoutParams.width = bean.getWidth();
            layoutParams.height = bean.getHeight();
            myHolder.tvImg.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams2 = myHolder.rlPreviewParent.getLayoutParams();
            layoutParams2.height = bean.getHeight();


            // The request asks Glide for a bitmap of exactly the box size set above, and
            // dontTransform stops Glide from applying any scaling transformation of its own; an
            // item of 300 by 400 is fetched at 300 by 400.
            Glide.with(mActivity)
                    .load(bean.getWorksImg())
                    .override(layoutParams.width, layoutParams.height)
                    .dontTransform()
                    .into(myHolder.tvImg);


            List<RiBaoBannerBean.BodyBean.ResultBean.WorksTagsEntity> worksTags = bean.getWorksTags();
            if (worksTags != null && worksTags.size() > 0) {
                // Holders are reused, so the chips from the previous item must be removed first or
                // they would pile up.
                myHolder.flexLayout.removeAllViews();
                myHolder.flexLayout.setMaxLine(1);

                // With more than two tags only indices 0 and 1 are shown; with one or two tags
                // every tag is shown. Five tags give two chips, and two tags take the else branch
                // and also give two. Both branches build each chip the same way.
                if (worksTags.size() > 2) {
                    for (int i = 0; i < 2; i++) {
                        RiBaoBannerBean.BodyBean.ResultBean.WorksTagsEntity worksTagsEntity = worksTags.get(i);
                        // Inflating with a null root drops the XML root's layout params, which is
                        // why the margins are set in code just below.
                        View view_ = View.inflate(getContext(), R.layout.item_flex_tag_v3, null);
                        TextView tvTag = view_.findViewById(R.id.tv_tag);
                        ImageView ivTag = view_.findViewById(R.id.iv_tag);
                        LinearLayout flName = view_.findViewById(R.id.fl_name);

                        LinearLayout.LayoutParams layoutParams_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // setMargins takes pixels, so chips are spaced 20 px apart whatever the
                        // screen density.
                        layoutParams_.setMargins(0, 0, 20, 0);
                        flName.setLayoutParams(layoutParams_);

                        // A switch on a String throws NullPointerException when getTagType returns
                        // null; any other unmatched value leaves the icon as the freshly inflated
                        // layout defines it.
                        switch (worksTagsEntity.getTagType()) {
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
                        tvTag.setText(worksTagsEntity.getTagName());
                        myHolder.flexLayout.addView(view_);

                        // Each chip's listener captures its own loop entry, so it opens that tag
                        // rather than the last one in the loop.
                        view_.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                // Both a null and an empty tagNo lead to the toast instead of the
                                // detail screen.
                                if (!TextUtils.isEmpty(worksTagsEntity.getTagNo())) {
                                    Intent intent = new Intent(getContext(), DrawTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", worksTagsEntity.getTagNo());
                                    bundle.putBoolean("isDrawRegion", true);
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                } else {
                                    ToastUtils.showToast("Tag信息异常");
                                }
                            }
                        });
                    }
                } else {
                    // Reached for one or two tags; the list size bounds the loop, so no index past
                    // the end is read.
                    for (int i = 0; i < worksTags.size(); i++) {
                        RiBaoBannerBean.BodyBean.ResultBean.WorksTagsEntity worksTagsEntity = worksTags.get(i);

                        View view_ = View.inflate(getContext(), R.layout.item_flex_tag_v3, null);
                        TextView tvTag = view_.findViewById(R.id.tv_tag);
                        ImageView ivTag = view_.findViewById(R.id.iv_tag);
                        LinearLayout flName = view_.findViewById(R.id.fl_name);

                        LinearLayout.LayoutParams layoutParams_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams_.setMargins(0, 0, 20, 0);
                        flName.setLayoutParams(layoutParams_);

                        switch (worksTagsEntity.getTagType()) {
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
                        tvTag.setText(worksTagsEntity.getTagName());
                        myHolder.flexLayout.addView(view_);

                        view_.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                if (!TextUtils.isEmpty(worksTagsEntity.getTagNo())) {
                                    Intent intent = new Intent(getContext(), DrawTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", worksTagsEntity.getTagNo());
                                    bundle.putBoolean("isDrawRegion", true);
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                } else {
                                    ToastUtils.showToast("Tag信息异常");
                                }
                            }
                        });
                    }
                }
            } else {
                // The item has no tags, so the chips left over from a recycled item are removed.
                myHolder.flexLayout.removeAllViews();
            }

            //设置头像挂件
            if (!TextUtils.isEmpty(bean.getAuthorHeadFrame())) {
                // The frame is made visible before loading, because a previous bind may have set
                // it to GONE.
                myHolder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(), bean.getAuthorHeadFrame(), myHolder.ivBorder);
            } else {
                // GONE rather than INVISIBLE, so no space is reserved and no earlier frame shows
                // through.
                myHolder.ivBorder.setVisibility(View.GONE);
            }

            // Loaded on every bind whatever the URL holds, so the avatar is always replaced for
            // the new item.
            SystemUtils.loadPic3(mActivity, bean.getAuthorHead(), myHolder.civAvatar);

            // Only a VIP author with a non-empty colour gets that colour; a VIP without one, and
            // every non-VIP author, gets #ff363638. Color.parseColor throws
            // IllegalArgumentException on a colour string it cannot parse.
            if ("yes".equals(bean.getAuthorIsVip())) {
                myHolder.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getAuthornameColour()) ? "#ff363638" : bean.getAuthornameColour()));
            } else {
                myHolder.tvUsername.setTextColor(Color.parseColor("#ff363638"));
            }
            myHolder.tvUsername.setText(bean.getAuthorName());

            // Only zero hides the counter; any other value, negative included, is shown, and
            // prepending the empty string turns the number into text.
            if (bean.getHeatCount() != 0) {
                myHolder.llHotParent.setVisibility(View.VISIBLE);
                myHolder.tvHotCount.setText("" + bean.getHeatCount());
            } else {
                myHolder.llHotParent.setVisibility(View.GONE);
            }

            // Same rule as the heat counter: an image count of 0 hides the row, and any other
            // value shows it as text.
            if (bean.getImageCount() != 0) {
                myHolder.llImgParent.setVisibility(View.VISIBLE);
                myHolder.tvImgCount.setText("" + bean.getImageCount());
            } else {
                myHolder.llImgParent.setVisibility(View.GONE);
            }

            // The listener is set again on every bind, so it always captures the item currently
            // shown.
            myHolder.rlParent.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // A null or empty authorId shows a toast instead of opening the home page.
                    if (!TextUtils.isEmpty(bean.getAuthorId())) {
                        Intent intent = new Intent(getContext(), OtherHomePage_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("authorId", bean.getAuthorId());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else {
                        ToastUtils.showToast("用户信息异常");
                    }
                }
            });
        }
    }

    /**
     * Return the size of your dataset (invoked by the layout manager)
     */
    @Override
    public int getItemCount() {
        // Matches the list that append and clear change, so positions stay in step with mList.
        return mList.size();
    }

    class Holder extends ClickableViewHolder {

        @BindView(R.id.tv_img)
        OvalImageView tvImg;
        @BindView(R.id.tv_img_count)
        TextView tvImgCount;
        @BindView(R.id.ll_img_parent)
        LinearLayout llImgParent;
        @BindView(R.id.tv_hot_count)
        TextView tvHotCount;
        @BindView(R.id.ll_hot_parent)
        LinearLayout llHotParent;
        @BindView(R.id.rl_preview_parent)
        RelativeLayout rlPreviewParent;
        @BindView(R.id.flexLayout)
        FlexBoxLayoutMaxLines flexLayout;
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.rl_head)
        RelativeLayout rlHead;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.rl_parent)
        LinearLayout rlParent;


        public Holder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from itemView here, so they are usable as
            // soon as the holder exists.
            ButterKnife.bind(this, itemView);
        }
    }
}
