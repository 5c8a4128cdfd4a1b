/*
 * Shows a list of collection entries in a RecyclerView, choosing between two row layouts by how
 * many images an entry carries. Callers feed data through append, which skips entries already
 * present, or through clear; both redraw the whole list. getItemViewType picks the multi-image row
 * for two or more images and the single-image row otherwise. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills in text, images, tag chips, counters and date, then
 * wires clicks that open a works detail or tag detail screen. The backing list mList is the state
 * all these methods share.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.HomeCollectionBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.MediumBoldTextView;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeCollect_v2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Context used to inflate rows and tag chips and to load images. It comes from the
     * constructor's second argument.
     */
    private Activity mActivity;
    /**
     * Backing list in display order. Positions handed over by the RecyclerView index straight into
     * it, so it is changed only by append and clear, which both notify the adapter.
     */
    private List<HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean> mList = new ArrayList<>();

    public HomeCollect_v2Adapter(RecyclerView recyclerView, Activity recyclerActivity) {
        this.mActivity = recyclerActivity;
    }

    /**
     * Adds only entries not already present, compared through equals by contains, then redraws.
     * Duplicates inside the incoming list are not collapsed, because each one is checked against
     * the old contents only: with mList [A, B] and list [B, C, C], the list [C, C] is appended.
     * The argument must be non-null. Every check scans the whole backing list, so the cost grows
     * with the product of both sizes.
     */
    public void append(List<HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean> list) {
        List<HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean> innerList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean bean = list.get(i);
            if (!mList.contains(bean)) {
                innerList.add(bean);
            }
        }
        mList.addAll(innerList);
        // This is a whole-list refresh rather than a range insert, so every visible row is
        // rebound.
        notifyDataSetChanged();
    }

    /**
     * Empties the backing list and redraws; calling append afterwards loads fresh data.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * The position must lie between 0 and getItemCount() - 1, otherwise the list lookup throws.
     */
    public HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean getItem(int position) {
        return mList.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is the multi-image layout bound to MoreHolder, and any other value inflates
        // the single-image layout for Holder. Inflating with the parent but without attaching lets
        // the RecyclerView apply its own layout params.
        if (viewType == 0) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_ribao_with_text_v55, parent, false);
            return new MoreHolder(view);
        } else {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_ribao_with_text_v44, parent, false);
            return new Holder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getType(position);
    }

    /**
     * An entry maps to type 1 when its image list is empty or holds exactly one image, and to type
     * 0 when it holds two or more. For example, one image gives 1 and three images give 0.
     * onBindViewHolder relies on this split when it casts the holder.
     */
    private int getType(int position) {
        // A null entry yields a null image list instead of calling a method on null.
        List<HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean.ImgListBean> imgList = mList.get(position) == null ? null : mList.get(position).getImgList();
        if (CollectionUtils.isEmpty(imgList)) {
            return 1;
        }
        if (imgList.size() == 1) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean bean = mList.get(position);
        // A null entry returns without binding, so the recycled row keeps whatever it displayed
        // last.
        if (bean == null) return;
        // The type is recomputed from the same entry, so the cast matches the holder that
        // onCreateViewHolder created for this view type.
        if (getItemViewType(position) == 1) {
            Holder holder1 = (Holder) holder;
            holder1.tvCollectName.setText(bean.getCollectionTitle());
            holder1.tv_works_count.setText(bean.getWorksCount() + "");
            //作品标题
            if (!TextUtils.isEmpty(bean.getWorkTitle())) {    //作品标题
                holder1.tvTitle.setText(bean.getWorkTitle());
            } else {
                // When there is no title, an image entry whose synopsis or summary is empty gets a
                // fixed caption. Any other untitled entry leaves tvTitle unchanged.
                if (TextUtils.isEmpty(bean.getWorkTitle()) && "img".equals(bean.getWorksType())) {
                    if (TextUtils.isEmpty(bean.getSynopsis()) || TextUtils.isEmpty(bean.getSummary())) {
                        holder1.tvTitle.setText("分享图片");
                    }
                }
            }
            //摘要
            if (!TextUtils.isEmpty(bean.getSynopsis())) {
                // The synopsis takes precedence. The summary is shown whenever the synopsis is
                // null or empty, even if the summary is empty as well.
                holder1.tvSummary.setText(bean.getSynopsis());    //作品文字简介
            } else {
                holder1.tvSummary.setText(bean.getSummary());      //文字摘要
            }
            //图片
            if ("article".equals(bean.getWorksType())) {
                // Article entries never show the cover. Any other works type shows the first image
                // when the list has one, and hides the view when the list is null or empty.
                holder1.ivImg.setVisibility(View.GONE);
            } else {
                holder1.ivImg.setVisibility(View.VISIBLE);
                if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                    // Only the first image is loaded, since getType sends entries with two or more
                    // images to the other row.
                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), holder1.ivImg);
                } else {
                    holder1.ivImg.setVisibility(View.GONE);
                }
            }
            // Tag views are rebuilt on each bind so a recycled row does not keep the previous
            // entry's tags. When the tag list is null or empty, the container is left empty.
            holder1.flexLayout.removeAllViews();
            if (bean.getTagsList() != null && bean.getTagsList().size() > 0) {
                holder1.flexLayout.setMaxLine(2);
                for (int i = 0; i < bean.getTagsList().size(); i++) {
                    HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean.TagsListBean tagBean = bean.getTagsList().get(i);
                    // Each tag gets a freshly inflated chip with no parent. Its container's layout
                    // params are replaced just below.
                    View view = View.inflate(mActivity, R.layout.item_flex_tag_v2, null);
                    TextView mTxtContent = view.findViewById(R.id.tv_tag);
                    ImageView tvAddTag = view.findViewById(R.id.iv_tag);
                    LinearLayout fl_name = view.findViewById(R.id.fl_name);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // Right and bottom margins of 20 raw pixels, not dp, space the chips apart
                    // within the flex container.
                    params.setMargins(0, 0, 20, 20);
                    fl_name.setLayoutParams(params);
                    //添加tag的star  自由 蓝色 红色
                    switch (tagBean.getTagType()) {//free，blue，red
                        // The tag types free, blue and red each pick their own icon. Any other
                        // value leaves the icon exactly as the chip layout inflated it.
                        case "free":
                            tvAddTag.setImageResource(R.mipmap.ic_pre_free);
                            break;
                        case "blue":
                            tvAddTag.setImageResource(R.mipmap.ic_pre_blue);
                            break;
                        case "red":
                            tvAddTag.setImageResource(R.mipmap.ic_pre_red);
                            break;
                        default:
                            break;
                    }
                    mTxtContent.setText(tagBean.getTagName());
                    holder1.flexLayout.addView(view);
                    // The listener captures this iteration's tagBean, so each chip opens its own
                    // tag.
                    view.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            // A tag without a number shows an error toast instead of navigating.
                            // Otherwise a tag whose region is draw opens DrawTagDetail_v2Activity
                            // and any other tag opens NewTagDetail_v2Activity, each receiving the
                            // number under the key tagNo.
                            if (!TextUtils.isEmpty(tagBean.getTagNo())) {
                                if ("draw".equals(tagBean.getWorkRegion())) {
                                    Intent intent = new Intent(v.getContext(), DrawTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();

                                    bundle.putString("tagNo", tagBean.getTagNo());
                                    intent.putExtras(bundle);
                                    v.getContext().startActivity(intent);
                                } else {
                                    Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();

                                    bundle.putString("tagNo", tagBean.getTagNo());
                                    intent.putExtras(bundle);
                                    v.getContext().startActivity(intent);
                                }

                            } else {
                                ToastUtils.showToast("Tag信息异常");
                            }
                        }
                    });
                }
            }
            //点赞
            if (!TextUtils.isEmpty(bean.getCollectCount())) {
                // The collect count is a string, so any non-empty value, including "0", shows the
                // star block.
                holder1.llStar.setVisibility(View.VISIBLE);
                holder1.tvStar.setText(bean.getCollectCount() + "");   //点赞数
            } else {
                holder1.llStar.setVisibility(View.GONE);
            }//字数
            // The word-count block shows only for positive counts; zero or a negative value hides
            // it.
            if (bean.getWorksWordCount() > 0) {
                holder1.llCount.setVisibility(View.VISIBLE);
                holder1.tvCount.setText(bean.getWorksWordCount() + "");   //字数
            } else {
                holder1.llCount.setVisibility(View.GONE);
            }
            // The create time is a millisecond timestamp rendered as month and day by formatDate.
            holder1.tvTime.setText(formatDate(bean.getCreateTime()));

            // The row click is set again on every bind, so a recycled row opens the current
            // entry's works and not the previous one.
            holder1.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    Intent intent = new Intent(v.getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", bean.getWorksNo());
                    // worksType is always sent as an empty string.
                    bundle.putString("worksType", "");
                    // collect_flag is added only when the entry carries a non-empty collection id;
                    // otherwise the detail screen receives no such key.
                    if (!TextUtils.isEmpty(bean.getCollectionId())) {
                        bundle.putBoolean("collect_flag", true);
                    }

                    intent.putExtras(bundle);
                    v.getContext().startActivity(intent);
                }
            });
        } else {
            // This branch runs for view type 0, that is, entries with two or more images.
            MoreHolder moreHolder = (MoreHolder) holder;
            moreHolder.tvCollectName.setText(bean.getCollectionTitle());
            moreHolder.tv_works_count.setText(bean.getWorksCount() + "");
            //作品标题
            if (!TextUtils.isEmpty(bean.getWorkTitle())) {    //作品标题
                moreHolder.tvTitle.setText(bean.getWorkTitle());
            } else {
                // Same title and summary rules as the single-image branch.
                if (TextUtils.isEmpty(bean.getWorkTitle()) && "img".equals(bean.getWorksType())) {
                    if (TextUtils.isEmpty(bean.getSynopsis()) || TextUtils.isEmpty(bean.getSummary())) {
                        moreHolder.tvTitle.setText("分享图片");
                    }
                }
            }
            //摘要
            if (!TextUtils.isEmpty(bean.getSynopsis())) {
                moreHolder.tvSummary.setText(bean.getSynopsis());    //作品文字简介
            } else {
                moreHolder.tvSummary.setText(bean.getSummary());      //文字摘要
            }
            //图片
            if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                // With three or more images, the first three are loaded and the counter shows the
                // total, so 5 images display "+5". The strip spans the screen width minus 24 dp:
                // on a 1080 px screen where dip2px returns 72, that is 1008 px.
                if (bean.getImgList().size() > 2) {
                    moreHolder.llCountParent.setVisibility(View.VISIBLE);
                    // The third slot and the counter are shown again because an earlier two-image
                    // bind on this recycled row may have hidden them.
                    moreHolder.ivImg3.setVisibility(View.VISIBLE);
                    moreHolder.tvImgCount.setText("+" + bean.getImgList().size());
                    moreHolder.ll_img_parent.getLayoutParams().width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mActivity, 24);

                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), moreHolder.ivImg1);
                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(1).getWorksImg(), moreHolder.ivImg2);
                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(2).getWorksImg(), moreHolder.ivImg3);
                } else if (bean.getImgList().size() == 2) {
                    // With exactly two images, the counter and third slot are hidden and the strip
                    // narrows to two thirds of the same width, for example (1080 - 72) * 2 / 3 =
                    // 672 px.
                    moreHolder.llCountParent.setVisibility(View.GONE);
                    moreHolder.ivImg3.setVisibility(View.GONE);
                    moreHolder.ll_img_parent.getLayoutParams().width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mActivity, 24)) * 2 / 3;
                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), moreHolder.ivImg1);
                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(1).getWorksImg(), moreHolder.ivImg2);
                }
            }
            // Chips are cleared before rebuilding, so a recycled row shows none of the previous
            // entry's tags.
            moreHolder.flexLayout.removeAllViews();
            if (bean.getTagsList() != null && bean.getTagsList().size() > 0) {
                moreHolder.flexLayout.setMaxLine(2);
                for (int i = 0; i < bean.getTagsList().size(); i++) {
                    HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean.TagsListBean tagBean = bean.getTagsList().get(i);
                    View view = View.inflate(mActivity, R.layout.item_flex_tag_v2, null);
                    TextView mTxtContent = view.findViewById(R.id.tv_tag);
                    ImageView tvAddTag = view.findViewById(R.id.iv_tag);
                    LinearLayout fl_name = view.findViewById(R.id.fl_name);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 20, 20);
                    fl_name.setLayoutParams(params);
                    //添加tag的star  自由 蓝色 红色
                    switch (tagBean.getTagType()) {//free，blue，red
                        case "free":
                            tvAddTag.setImageResource(R.mipmap.ic_pre_free);
                            break;
                        case "blue":
                            tvAddTag.setImageResource(R.mipmap.ic_pre_blue);
                            break;
                        case "red":
                            tvAddTag.setImageResource(R.mipmap.ic_pre_red);
                            break;
                        default:
                            break;
                    }
                    mTxtContent.setText(tagBean.getTagName());
                    moreHolder.flexLayout.addView(view);

                    // Click routing matches the single-image row: the draw region opens
                    // DrawTagDetail_v2Activity, any other region opens NewTagDetail_v2Activity,
                    // and an empty tag number shows a toast.
                    view.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            if (!TextUtils.isEmpty(tagBean.getTagNo())) {
                                if ("draw".equals(tagBean.getWorkRegion())) {
                                    Intent intent = new Intent(v.getContext(), DrawTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();

                                    bundle.putString("tagNo", tagBean.getTagNo());
                                    intent.putExtras(bundle);
                                    v.getContext().startActivity(intent);
                                } else {
                                    Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();

                                    bundle.putString("tagNo", tagBean.getTagNo());
                                    intent.putExtras(bundle);
                                    v.getContext().startActivity(intent);
                                }

                            } else {
                                ToastUtils.showToast("Tag信息异常");
                            }
                        }
                    });
                }
            }
            //点赞
            if (!TextUtils.isEmpty(bean.getCollectCount())) {
                // Any non-empty collect count, including "0", makes the star block visible.
                moreHolder.llStar.setVisibility(View.VISIBLE);
                moreHolder.tvStar.setText(bean.getCollectCount() + "");
            } else {
                moreHolder.llStar.setVisibility(View.GONE);
            }//字数
            // Positive word counts show the counter; zero or less hides it.
            if (bean.getWorksWordCount() > 0) {
                moreHolder.llCount.setVisibility(View.VISIBLE);
                moreHolder.tvCount.setText(bean.getWorksWordCount() + "");   //字数
            } else {
                moreHolder.llCount.setVisibility(View.GONE);
            }
            moreHolder.tvTime.setText(formatDate(bean.getCreateTime()));
            // Opens the works detail with the works number and an empty works type. On this row
            // the extras never include collect_flag.
            moreHolder.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    Intent intent = new Intent(v.getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", bean.getWorksNo());
                    bundle.putString("worksType", "");

                    intent.putExtras(bundle);
                    v.getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * Formats a millisecond epoch timestamp as the month without padding and a two-digit day, in
     * the default time zone and locale; a time on 5 March gives "3-05". Converting the long to a
     * string and parsing it back yields the same value. A new formatter is created on each call.
     */
    private String formatDate(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("M-dd");
        Date date = new Date(Long.parseLong(String.valueOf(timestamp)));
        return sdf.format(date);
    }

    @Override
    public long getItemId(int position) {
        // Each item id equals its position, so an id names a slot in the list rather than a
        // particular entry.
        return position;
    }


    class MoreHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;
        @BindView(R.id.tv_collect_name)
        TextView tvCollectName;
        @BindView(R.id.ll_collect_parent)
        LinearLayout llCollectParent;
        @BindView(R.id.tv_title)
        MediumBoldTextView tvTitle;
        @BindView(R.id.tv_summary)
        TextView tvSummary;
        @BindView(R.id.iv_img1)
        OvalImage_v2View ivImg1;
        @BindView(R.id.iv_img2)
        OvalImage_v2View ivImg2;
        @BindView(R.id.iv_img3)
        OvalImage_v2View ivImg3;
        @BindView(R.id.ll_img_parent)
        LinearLayout ll_img_parent;
        @BindView(R.id.tv_img_count)
        TextView tvImgCount;
        @BindView(R.id.ivIsCharge)
        ImageView ivIsCharge;
        @BindView(R.id.flexLayout)
        FlexBoxLayoutMaxLines flexLayout;
        @BindView(R.id.tv_star)
        TextView tvStar;
        @BindView(R.id.tv_works_count)
        TextView tv_works_count;
        @BindView(R.id.ll_star)
        LinearLayout llStar;
        @BindView(R.id.ll_count_parent)
        LinearLayout llCountParent;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.ll_count)
        LinearLayout llCount;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_time)
        LinearLayout llTime;
        @BindView(R.id.ll_edit)
        LinearLayout llEdit;

        public MoreHolder(View itemView) {
            super(itemView);
            // Binding happens during construction, so all fields are set before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the single-image layout item_ribao_with_text_v44. It is bound the same way, with
     * one image view where MoreHolder has three slots plus a counter.
     */
    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;
        @BindView(R.id.tv_collect_name)
        TextView tvCollectName;
        @BindView(R.id.ll_collect_parent)
        LinearLayout llCollectParent;
        @BindView(R.id.iv_img)
        OvalImage_v2View ivImg;
        @BindView(R.id.ivIsCharge)
        ImageView ivIsCharge;
        @BindView(R.id.tv_title)
        MediumBoldTextView tvTitle;
        @BindView(R.id.tv_summary)
        TextView tvSummary;
        @BindView(R.id.flexLayout)
        FlexBoxLayoutMaxLines flexLayout;
        @BindView(R.id.tv_star)
        TextView tvStar;
        @BindView(R.id.tv_works_count)
        TextView tv_works_count;
        @BindView(R.id.ll_star)
        LinearLayout llStar;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.ll_count)
        LinearLayout llCount;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_time)
        LinearLayout llTime;
        @BindView(R.id.ll_edit)
        LinearLayout llEdit;

        public Holder(View itemView) {
            super(itemView);
            // All annotated fields are resolved here, before the adapter binds any entry to this
            // holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
