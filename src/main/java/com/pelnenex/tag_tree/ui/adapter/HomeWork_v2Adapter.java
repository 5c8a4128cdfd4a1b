/*
 * Shows a scrolling list of works, each drawn with one of two row layouts chosen by how many
 * images the work carries. Items build up in mList through append, which skips entries already
 * present, and are removed by clear; both refresh the whole list. getItemViewType asks getType,
 * and onCreateViewHolder inflates the matching layout: a work with two or more images gets
 * MoreHolder, any other work gets Holder. onBindViewHolder then fills title, summary, images, tag
 * chips, counts and date. It also wires click listeners that open detail screens, passing the work
 * or tag number in the extras.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import com.blankj.utilcode.util.ScreenUtils;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.HomeWorksBean;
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

/**
 * Positions index straight into mList. getType, onBindViewHolder and getItem must all read the
 * same list, so change it only through append and clear, which notify the RecyclerView.
 */
public class HomeWork_v2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HomeWorksBean.BodyBean.WorksMapBean.WorksListBean> mList = new ArrayList<>();
    /**
     * Used to inflate rows and tag chips, load images and convert sizes.
     */
    private Activity mActivity;

    public HomeWork_v2Adapter(RecyclerView recyclerView, Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 追加
     */
    public void append(List<HomeWorksBean.BodyBean.WorksMapBean.WorksListBean> list) {
        // The list must be non-null. Duplicates are found with List.contains, i.e. the bean's
        // equals, and only against mList. An entry already shown is dropped, but two equal entries
        // inside the same incoming list are both added, because newList is not searched.
        // Collecting into newList first leaves mList unchanged during the scan.
        List<HomeWorksBean.BodyBean.WorksMapBean.WorksListBean> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HomeWorksBean.BodyBean.WorksMapBean.WorksListBean beanNew = list.get(i);
            if (!mList.contains(beanNew)) {
                newList.add(beanNew);
            }
        }
        mList.addAll(newList);
        // notifyDataSetChanged rebinds every visible row, not just the appended range.
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public HomeWorksBean.BodyBean.WorksMapBean.WorksListBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return mList.get(position);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getType: 0 selects the multi-image layout with three image slots,
        // and any other value selects the single-cover layout. Inflating with attachToRoot false
        // lets RecyclerView attach the row itself.
        if (viewType == 0) {
            return new MoreHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_ribao_with_text_v555, parent, false));
        }
        return new Holder(LayoutInflater.from(mActivity).inflate(R.layout.item_ribao_with_text_v444, parent, false));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, int position) {
        final HomeWorksBean.BodyBean.WorksMapBean.WorksListBean bean = mList.get(position);
        // A null entry returns before any view is set.
        if (bean == null) return;
        // Type 1 means the work has no image list, an empty one, or a single image, so the Holder
        // layout with one cover applies.
        if (getItemViewType(position) == 1) {
            Holder holder = (Holder) viewholder;
            // The fixed caption is used only for an "img" work that has neither title nor summary.
            // Any other untitled work gets an empty title.
            if (!TextUtils.isEmpty(bean.getWorksTitle())) {
                holder.tvTitle.setText(bean.getWorksTitle());
            } else if (TextUtils.isEmpty(bean.getWorksTitle()) && "img".equals(bean.getWorksType()) && TextUtils.isEmpty(bean.getSummary()))
                holder.tvTitle.setText("分享图片");
            else
                holder.tvTitle.setText("");
            if (!TextUtils.isEmpty(bean.getSummary())) {
                holder.tvSummary.setVisibility(View.VISIBLE);
                holder.tvSummary.setText(bean.getSummary());
            } else
                holder.tvSummary.setVisibility(View.GONE);
            // "article" works hide the cover. Every other type shows it and loads the first image
            // when the list has one, and hides it when the list is empty.
            if ("article".equals(bean.getWorksType())) {
                holder.ivImg.setVisibility(View.GONE);
            } else {
                holder.ivImg.setVisibility(View.VISIBLE);
                if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), holder.ivImg);
                } else {
                    holder.ivImg.setVisibility(View.GONE);
                }
            }
            // Rows are recycled, so chips left over from the previous item must be removed before
            // this item's tags are added.
            holder.flexLayout.removeAllViews();
            if (bean.getTagsList() != null && bean.getTagsList().size() > 0) {
                holder.flexLayout.setMaxLine(2);
                for (int i = 0; i < bean.getTagsList().size(); i++) {
                    final HomeWorksBean.BodyBean.WorksMapBean.WorksListBean.TagsListBean tagBean = bean.getTagsList().get(i);
                    // Each tag gets a freshly inflated chip with no parent; addView below makes
                    // the flex layout its parent.
                    View item = View.inflate(mActivity, R.layout.item_flex_tag_v2, null);
                    TextView tvTag = item.findViewById(R.id.tv_tag);
                    ImageView ivTag = item.findViewById(R.id.iv_tag);
                    LinearLayout flName = item.findViewById(R.id.fl_name);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Margin values are pixels, not dp: 20 px of spacing to the right of and below
                    // each chip, whatever the screen density.
                    lp.setMargins(0, 0, 20, 20); // setMargins(left, top, right, bottom) here’s left is zero
                    flName.setLayoutParams(lp);

                    // Only the types red, blue and free set an icon. Any other string matches no
                    // case and leaves the icon as the chip layout defines it.
                    switch (tagBean.getTagType()) {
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
                    tvTag.setText(tagBean.getTagName());
                    holder.flexLayout.addView(item);
                    // tagBean and bean are captured for each chip, so every chip opens its own
                    // tag.
                    item.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            // A tag without a tag number shows a toast instead of opening a
                            // screen. The work's region picks the screen: "draw" opens the drawing
                            // tag detail, and any other value, null included, opens the general
                            // tag detail. Both receive the number under the "tagNo" key.
                            if (!TextUtils.isEmpty(tagBean.getTagNo())) {
                                if ("draw".equals(bean.getWorksRegion())) {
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
                            } else
                                ToastUtils.showToast("Tag信息异常");
                        }
                    });
                }
            }
            // Collect count is a string and is shown whenever it is non-empty, so "0" still
            // appears. Word count is numeric and is shown only above zero.
            if (!TextUtils.isEmpty(bean.getCollectCount())) {
                holder.llStar.setVisibility(View.VISIBLE);
                holder.tvStar.setText("" + bean.getCollectCount());
            } else
                holder.llStar.setVisibility(View.GONE);

            if (bean.getWordCount() > 0) {
                holder.llCount.setVisibility(View.VISIBLE);
                holder.tvCount.setText("" + bean.getWordCount());
            } else
                holder.llCount.setVisibility(View.GONE);

            holder.tvTime.setText(formatDate(bean.getCreateTime()));
            // Every row opens the work detail screen with the work number under "worksNo" and an
            // empty string under "worksType".
            holder.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    Intent intent = new Intent(v.getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", bean.getWorksNo());
                    bundle.putString("worksType","");
                    intent.putExtras(bundle);
                    v.getContext().startActivity(intent);
                }
            });
        } else {
            // getType sends only works with two or more images here.
            MoreHolder holder = (MoreHolder) viewholder;
            if (!TextUtils.isEmpty(bean.getWorksTitle())) {
                holder.tvTitle.setText(bean.getWorksTitle());
            } else if (TextUtils.isEmpty(bean.getWorksTitle()) && "img".equals(bean.getWorksType()) && TextUtils.isEmpty(bean.getSummary()))
                holder.tvTitle.setText("分享图片");
            else
                holder.tvTitle.setText("");
            if (!TextUtils.isEmpty(bean.getSummary())) {
                holder.tvSummary.setVisibility(View.VISIBLE);
                holder.tvSummary.setText(bean.getSummary());
            } else
                holder.tvSummary.setVisibility(View.GONE);
            // Because of that routing, this list always holds at least two images, so the outer
            // test passes and the two inner branches cover every case.
            if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                if (bean.getImgList().size() > 2) {
                    // With three or more images, all three slots show and the label reads "+" plus
                    // the total count: five images give "+5", not the number left over. Only the
                    // first three images are loaded.
                    holder.llCountParent.setVisibility(View.VISIBLE);
                    holder.ivImg3.setVisibility(View.VISIBLE);
                    holder.tvImgCount.setText("+" + bean.getImgList().size());

                    // Container width is the screen width minus 12 dp on each side. For example,
                    // if the screen is 1080 px wide and dip2px(24) gives 72, the width is 1008 px.
                    holder.llImgParent.getLayoutParams().width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mActivity, 12 * 2);
                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), holder.ivImg1);
                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(1).getWorksImg(), holder.ivImg2);
                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(2).getWorksImg(), holder.ivImg3);
                } else if (bean.getImgList().size() == 2) {
                    // With two images, the third slot and the count label are hidden, which also
                    // resets a recycled row that last showed three. The width is two thirds of the
                    // same value: (1080 - 72) * 2 / 3 = 672 px.
                    holder.llCountParent.setVisibility(View.GONE);
                    holder.ivImg3.setVisibility(View.GONE);
                    holder.llImgParent.getLayoutParams().width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mActivity, 12 * 2)) * 2 / 3;
                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), holder.ivImg1);
                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(1).getWorksImg(), holder.ivImg2);
                }
            }
            // Same chip-building steps as the single-cover branch; keep both in step when changing
            // how tags look or navigate.
            holder.flexLayout.removeAllViews();
            if (bean.getTagsList() != null && bean.getTagsList().size() > 0) {
                holder.flexLayout.setMaxLine(2);
                for (int i = 0; i < bean.getTagsList().size(); i++) {
                    final HomeWorksBean.BodyBean.WorksMapBean.WorksListBean.TagsListBean tagBean = bean.getTagsList().get(i);
                    View item = View.inflate(mActivity, R.layout.item_flex_tag_v2, null);
                    TextView tvTag = item.findViewById(R.id.tv_tag);
                    ImageView ivTag = item.findViewById(R.id.iv_tag);
                    LinearLayout flName = item.findViewById(R.id.fl_name);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, 0, 20, 20); // setMargins(left, top, right, bottom) here’s left is zero
                    flName.setLayoutParams(lp);

                    switch (tagBean.getTagType()) {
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
                    tvTag.setText(tagBean.getTagName());
                    holder.flexLayout.addView(item);

                    item.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            if (!TextUtils.isEmpty(tagBean.getTagNo())) {
                                if ("draw".equals(bean.getWorksRegion())) {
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
                            } else
                                ToastUtils.showToast("Tag信息异常");
                        }
                    });
                }
            }
            if (!TextUtils.isEmpty(bean.getCollectCount())) {
                holder.llStar.setVisibility(View.VISIBLE);
                holder.tvStar.setText("" + bean.getCollectCount());
            } else
                holder.llStar.setVisibility(View.GONE);

            if (bean.getWordCount() > 0) {
                holder.llCount.setVisibility(View.VISIBLE);
                holder.tvCount.setText("" + bean.getWordCount());
            } else
                holder.llCount.setVisibility(View.GONE);

            holder.tvTime.setText(formatDate(bean.getCreateTime()));


            holder.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    Intent intent = new Intent(v.getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", bean.getWorksNo());
                    bundle.putString("worksType","");
                    intent.putExtras(bundle);
                    v.getContext().startActivity(intent);
                }
            });

        }


    }


    @Override
    public int getItemViewType(int position) {
        // The type is recomputed from the data on every call, so it reflects the image list at the
        // moment RecyclerView asks.
        return getType(position);
    }

    /**
     * 0 : 有多张图
     * 1：其他
     */
    private int getType(int position) {
        // A list that CollectionUtils.isEmpty reports as empty, or a list with one image, gives 1.
        // Two or more images give 0: three images give 0, which leads to MoreHolder.
        List<HomeWorksBean.BodyBean.WorksMapBean.WorksListBean.ImgListBean> list = mList.get(position).getImgList();
        if (CollectionUtils.isEmpty(list)) return 1;
        if (list.size() == 1) return 1;
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when items are inserted or move.
        return position;
    }

    /**
     * The fields are package-private because the binding class in this package assigns them
     * directly. ButterKnife.bind fills them in the constructor, so they are set by the time
     * onBindViewHolder runs.
     */
    class Holder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Like Holder, but with three image slots, their container and the count label in place of one
     * cover. The multi-image layout must contain every listed id, or construction throws.
     */
    class MoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivIsCharge)
        ImageView ivIsCharge;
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
        LinearLayout llImgParent;
        @BindView(R.id.tv_img_count)
        TextView tvImgCount;
        @BindView(R.id.ll_count_parent)
        LinearLayout llCountParent;
        @BindView(R.id.flexLayout)
        FlexBoxLayoutMaxLines flexLayout;
        @BindView(R.id.tv_star)
        TextView tvStar;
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
        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;

        public MoreHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Treats timeStamp as milliseconds since the epoch and formats it as month-day in the default
     * time zone and locale. The month is not padded, the day is padded to two digits, and there is
     * no year, so items from different years can show the same text. A new SimpleDateFormat is
     * made on each call, so no formatter instance is shared.
     */
    private String formatDate(long timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("M-dd");
        Date date = new Date(Long.parseLong(String.valueOf(timeStamp)));
        return format.format(date);
    }
}
