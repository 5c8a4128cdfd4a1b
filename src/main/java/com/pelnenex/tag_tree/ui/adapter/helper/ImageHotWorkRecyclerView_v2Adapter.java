/*
 * Feeds a RecyclerView of works cards, each with a cover sized from the item's own width and
 * height, up to two tag chips, the author's avatar, frame and name, a heat count and an image
 * count. Items enter through append, which skips any already held, and leave through clear. Both
 * redraw the whole list. onBindViewHolder sets every view on each bind because holders are
 * recycled. Taps open a tag's detail page, the author's home page or the works detail page, and
 * opening the works marks it browsed so its heat count appears.
 */
package com.pelnenex.tag_tree.ui.adapter.helper;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.HeatCount_v2View;
import com.pelnenex.tag_tree.ui.widget.OvalImageView;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageHotWorkRecyclerView_v2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty and is never null, so getItemCount's null check always takes the size branch.
     */
    private List<HotBean.BodyBean.ContentBean.ListBean> mList = new ArrayList<>();
    private Activity mActivity;

    public ImageHotWorkRecyclerView_v2Adapter(RecyclerView recyclerView, Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Each incoming bean is checked only against mList as it was before this call, using
     * ListBean's equals. Example: if mList holds A and the list is [A, B, B], then B is added
     * twice and A is skipped.
     */
    public void append(List<HotBean.BodyBean.ContentBean.ListBean> list) {
        List<HotBean.BodyBean.ContentBean.ListBean> tmpList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HotBean.BodyBean.ContentBean.ListBean bean = list.get(i);
            if (!mList.contains(bean)) {
                tmpList.add(bean);
            }
        }
        mList.addAll(tmpList);
        // Redraws every row rather than only the new range.
        this.notifyDataSetChanged();
    }

    /**
     * Removes all items, as done before loading a fresh first page.
     */
    public void clear() {
        mList.clear();
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemType) {
        // The parent is passed with attachToRoot false so the layout's own params are kept and
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_ribao_with_img_v3, viewGroup, false);
        return new ImgHolder(view);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vHolder, int position) {
        // A null entry leaves the recycled holder showing whatever it last held.
        HotBean.BodyBean.ContentBean.ListBean bean = mList.get(position);
        if (bean != null) {
            ImgHolder holder = (ImgHolder) vHolder;
            ViewGroup.LayoutParams layoutParams = holder.tvImg.getLayoutParams();
            // The item's width and height set the cover size in pixels, so each card can have a
            // different height in the grid.
            layoutParams.width = bean.getWidth();
            layoutParams.height = bean.getHeight();
            holder.tvImg.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = holder.rlPreviewParent.getLayoutParams();
            // The preview container takes the same height as the cover, changed in place on its
            // params.
            layoutParams1.height = bean.getHeight();

            // Glide decodes at exactly the view's size and applies no transform. With no entry in
            // getImgList(), the cover is cleared.
            if (bean.getImgList().size() > 0) {
                // Only the first image is used as the cover. The override values are the ones just
                // set on the view.
                RequestBuilder requestBuilder = Glide.with(mActivity).load(bean.getImgList().get(0).getWorksImg())
                        .override(layoutParams.width, layoutParams.height)
                        .dontTransform();
                requestBuilder.into(holder.tvImg);
            } else {
                Glide.with(mActivity).clear(holder.tvImg);
            }

            List<HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean> mData = bean.getWorksTags();
            // Holders are reused, so chips from the previous item must go before new ones are
            // added. Otherwise they would pile up.
            holder.flexLayout.removeAllViews();
            if (mData != null && mData.size() > 0) {
                // The flex layout is held to one row of chips.
                holder.flexLayout.setMaxLine(1);
                // With more than two tags only the first two are shown, so 5 tags give 2 chips,
                // and 2 tags give 2 chips through the else branch.
                if (mData.size() > 2) {
                    for (int i = 0; i < 2; i++) {
                        HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean tagBean = mData.get(i);
                        // A new chip view is inflated for each tag on every bind. It is not
                        // reused.
                        View view = View.inflate(mActivity, R.layout.item_flex_tag_v5, null);
                        TextView tv = (TextView) view.findViewById(R.id.tv_tag);
                        ImageView ivTag = (ImageView) view.findViewById(R.id.iv_tag);
                        LinearLayout fl_name = (LinearLayout) view.findViewById(R.id.fl_name);
                        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // A right margin of 20 px spaces the chips apart.
                        layoutParams3.setMargins(0, 0, 20, 0);
                        fl_name.setLayoutParams(layoutParams3);

                        // Only red, blue and free set an icon, and any other type keeps the icon
                        // from the inflated layout.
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
                        tv.setText(tagBean.getTagName());
                        holder.flexLayout.addView(view);
                        view.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                // A tag with no number opens nothing and shows a toast instead.
                                if (!TextUtils.isEmpty(tagBean.getTagNo())) {
                                    Intent intent = new Intent(v.getContext(), DrawTagDetail_v2Activity.class);
                                    Bundle extras = new Bundle();
                                    extras.putString("tagNo", tagBean.getTagNo());
                                    // The detail page is always opened with isDrawRegion true from
                                    // this list.
                                    extras.putBoolean("isDrawRegion", true);
                                    intent.putExtras(extras);
                                    v.getContext().startActivity(intent);
                                } else {
                                    ToastUtils.showToast("Tag信息异常");
                                }
                            }
                        });
                    }
                } else {
                    // Two or fewer tags, so every tag gets a chip, with the same layout and click
                    // handling as above.
                    for (int i = 0; i < mData.size(); i++) {
                        HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean tagBean = mData.get(i);
                        View view = View.inflate(mActivity, R.layout.item_flex_tag_v5, null);
                        TextView tv = (TextView) view.findViewById(R.id.tv_tag);
                        ImageView ivTag = (ImageView) view.findViewById(R.id.iv_tag);
                        LinearLayout fl_name = (LinearLayout) view.findViewById(R.id.fl_name);
                        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams3.setMargins(0, 0, 20, 0);
                        fl_name.setLayoutParams(layoutParams3);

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
                        tv.setText(tagBean.getTagName());
                        holder.flexLayout.addView(view);
                        view.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                if (!TextUtils.isEmpty(tagBean.getTagNo())) {
                                    Intent intent = new Intent(v.getContext(), DrawTagDetail_v2Activity.class);
                                    Bundle extras = new Bundle();
                                    extras.putString("tagNo", tagBean.getTagNo());
                                    extras.putBoolean("isDrawRegion", true);
                                    intent.putExtras(extras);
                                    v.getContext().startActivity(intent);
                                } else {
                                    ToastUtils.showToast("Tag信息异常");
                                }
                            }
                        });
                    }
                }
            }

            // The frame is hidden when the author has none, so a recycled holder does not keep the
            // last author's frame.
            if (!TextUtils.isEmpty(bean.getAuthorHeadFrame())) {
                holder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(mActivity, bean.getAuthorHeadFrame(), holder.ivBorder);
            } else {
                holder.ivBorder.setVisibility(View.GONE);
            }
            SystemUtils.loadPic3(mActivity, bean.getAuthorHead(), holder.civAvatar);
            // Only VIP authors get their custom name colour, and an empty one falls back to the
            // default. A non-empty value that is not a valid colour string makes parseColor throw.
            if ("yes".equals(bean.getAuthorIsVip())) {
                holder.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getAuthornameColour()) ? "#ff363638" : bean.getAuthornameColour()));
            } else {
                // The colour is reset for every non-VIP item because the TextView may still hold a
                // VIP colour from reuse.
                holder.tvUsername.setTextColor(Color.parseColor("#ff363638"));
            }
            holder.tvUsername.setText(bean.getAuthorName());

            // The heat count is shown only when it is non-zero and the user has browsed this item.
            // For example, heat 12 with browseUser "no" stays hidden until the card is tapped.
            if (bean.getHeatNum() != 0 && "yes".equals(bean.getBrowseUser())) {
                holder.heatCountView.setVisibility(View.VISIBLE);
                holder.heatCountView.setCount(bean.getHeatNum());
            } else {
                holder.heatCountView.setVisibility(View.GONE);
            }

            if (bean.getImgList().size() > 0) {
                holder.llImgParent.setVisibility(View.VISIBLE);
                // Shows how many images the works has, as text, for example "3" for three images.
                holder.tvImgCount.setText(bean.getImgList().size() + "");
            } else {
                holder.llImgParent.setVisibility(View.GONE);
            }

            holder.rlParent.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // Opens the author's home page only when an author id exists. Otherwise it
                    // shows a toast.
                    if (!TextUtils.isEmpty(bean.getAuthorId())) {
                        Intent intent = new Intent(v.getContext(), OtherHomePage_v2Activity.class);
                        Bundle extras = new Bundle();
                        extras.putString("authorId", bean.getAuthorId());
                        intent.putExtras(extras);
                        v.getContext().startActivity(intent);
                    } else {
                        ToastUtils.showToast("用户信息异常");
                    }
                }
            });
            holder.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // The item is marked browsed before leaving, and the full redraw lets the heat
                    // count show when the user returns.
                    bean.setBrowseUser("yes");
                    notifyDataSetChanged();
                    Intent intent = new Intent(v.getContext(), NewWorksDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("worksNo", bean.getWorksNo());
                    // worksType is always sent as an empty string from this list.
                    extras.putString("worksType", "");
                    // collect_flag is put only when the item has a collection id. Otherwise the
                    // extra is absent.
                    if (!TextUtils.isEmpty(bean.getCollectionId())) {
                        extras.putBoolean("collect_flag", true);
                    }
                    intent.putExtras(extras);
                    v.getContext().startActivity(intent);
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the slot and not the item.
        return position;
    }

    class ImgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_img)
        OvalImageView tvImg;
        @BindView(R.id.tv_img_count)
        TextView tvImgCount;
        @BindView(R.id.ll_img_parent)
        LinearLayout llImgParent;
        @BindView(R.id.heatCountView)
        HeatCount_v2View heatCountView;
        @BindView(R.id.rl_preview_parent)
        RelativeLayout rlPreviewParent;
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
        @BindView(R.id.flexLayout)
        FlexBoxLayoutMaxLines flexLayout;

        public ImgHolder(@NonNull View itemView) {
            super(itemView);
            // Must run in the constructor, so every field is set before onBindViewHolder reads it.
            ButterKnife.bind(this, itemView);
        }
    }
}
