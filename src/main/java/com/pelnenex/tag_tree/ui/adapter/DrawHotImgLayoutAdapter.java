/*
 * Feeds a RecyclerView with work entries. Each row shows a sized cover image, up to two tag chips,
 * the author's avatar, frame and coloured name, a heat count and the number of images. Entries
 * arrive through append, which skips ones already held, and clear empties the list; both redraw
 * the whole list. onCreateViewHolder inflates a row, Holder binds its views through ButterKnife,
 * and onBindViewHolder fills them from mList at that position. Clicks open other screens: a tag
 * chip opens the tag detail, the author area opens the author's home page, and the row marks the
 * entry as browsed and then opens the work detail.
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
import com.pelnenex.tag_tree.api.bean.DrawHotBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.HeatCount_v2View;
import com.pelnenex.tag_tree.ui.widget.OvalImageView;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DrawHotImgLayoutAdapter extends AbsRecyclerViewAdapter {

    /**
     * Backing list for getItemCount, getItem and binding; only append and clear change it.
     */
    private List<DrawHotBean.BodyBean.ContentBean.ListBean> mList = new ArrayList<>();
    /**
     * Used as the context for Glide and SystemUtils image loading, and to inflate tag chips.
     */
    private Activity mActivity;

    public DrawHotImgLayoutAdapter(RecyclerView recyclerView, Activity mActivity) {
        super(recyclerView);
        this.mActivity = mActivity;

    }


    /**
     * Adds the entries of the argument that mList does not already contain, judged by contains and
     * so by the bean's equals, keeping their order. The check is only against what was held before
     * the call, so an entry repeated inside the argument is added each time. Example: held [A, B],
     * given [B, C, C], gives [A, B, C, C]. A null argument throws on size.
     */
    public void append(int position, List<DrawHotBean.BodyBean.ContentBean.ListBean> mList) {
        List<DrawHotBean.BodyBean.ContentBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            DrawHotBean.BodyBean.ContentBean.ListBean bean = mList.get(i);
            if (!this.mList.contains(bean)) {
                list.add(bean);
            }

        }
        this.mList.addAll(list);
        // Redraws every row, not just the added range.
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
     */
    public DrawHotBean.BodyBean.ContentBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Runs before getContext is read for the inflater below.
        bindContext(viewGroup.getContext());
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.item_layout_img, viewGroup, false);
        // Replaces the inflated params so the row fills the list's width and takes its height from
        // its content.
        rootView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(rootView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder clickableViewHolder, int i) {
        super.onBindViewHolder(clickableViewHolder, i);
        Holder holder = (Holder) clickableViewHolder;
        // Entries are read straight from mList, so the position must be in range.
        DrawHotBean.BodyBean.ContentBean.ListBean bean = mList.get(i);

        if (bean != null) {
            //重置图像大小
            ViewGroup.LayoutParams imgLayoutParams = holder.tvImg.getLayoutParams();
            // The image view takes the pixel size carried by the entry, so row height follows the
            // entry's values rather than the image file.
            imgLayoutParams.width = bean.getWidth();
            imgLayoutParams.height = bean.getHeight();
            holder.tvImg.setLayoutParams(imgLayoutParams);

            ViewGroup.LayoutParams imgParentLayoutParams = holder.rlPreviewParent.getLayoutParams();
            imgParentLayoutParams.height = bean.getHeight();

            // Loads the entry's first image, or null when the image list is empty. The image is
            // decoded at exactly the size set above, and dontTransform stops Glide applying a crop
            // or fit of its own.
            Glide.with(mActivity).load(bean.getImgList().isEmpty() ? null : bean.getImgList().get(0).getWorksImg())
                    .override(imgLayoutParams.width, imgLayoutParams.height)
                    .dontTransform()
                    .into(holder.tvImg);


            List<DrawHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean> worksTags = bean.getWorksTags();
            // Holders are reused, so chips from the previously bound entry are removed before new
            // ones are added. A null or empty tag list leaves the row with no chips.
            holder.flexLayout.removeAllViews();
            if (worksTags != null && worksTags.size() > 0) {
                // Limits the flex box to a single line of chips.
                holder.flexLayout.setMaxLine(1);
                // At most two chips are built: five tags give chips for the first two only, and
                // two tags or one give a chip each. Both branches build a chip the same way.
                if (worksTags.size() > 2) {
                    for (int w = 0; w < 2; w++) {
                        DrawHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean worksTagsBean = worksTags.get(w);
                        // Each chip is inflated fresh, so a tag type the switch below does not
                        // match keeps the icon the layout defines.
                        View view = View.inflate(mActivity, R.layout.item_flex_tag_v5, null);
                        TextView tvTag = view.findViewById(R.id.tv_tag);
                        ImageView ivTag = view.findViewById(R.id.iv_tag);
                        LinearLayout fl_name = view.findViewById(R.id.fl_name);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        // The right margin is 20 pixels, not dp.
                        layoutParams.setMargins(0, 0, 20, 0); // 左、上、右、下
                        fl_name.setLayoutParams(layoutParams); // 应用布局参数

                        // Only these three tag types set an icon; any other value falls through
                        // with no change.
                        switch (worksTagsBean.getTagType()) {
                            case "free":
                                ivTag.setImageResource(R.mipmap.ic_pre_free);
                                break;
                            case "red":
                                ivTag.setImageResource(R.mipmap.ic_pre_red);
                                break;
                            case "blue":
                                ivTag.setImageResource(R.mipmap.ic_pre_blue);
                                break;
                        }

                        tvTag.setText(worksTagsBean.getTagName());

                        holder.flexLayout.addView(view);
                        // The listener captures this chip's tag. Without a tagNo it shows a toast
                        // instead of opening the tag detail screen.
                        view.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View view) {
                                if (!TextUtils.isEmpty(worksTagsBean.getTagNo())) {
                                    Intent intent = new Intent(view.getContext(), DrawTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", worksTagsBean.getTagNo());
                                    bundle.putBoolean("isDrawRegion", true);
                                    intent.putExtras(bundle);
                                    view.getContext().startActivity(intent);
                                } else {
                                    ToastUtils.showToast("Tag信息异常");
                                }
                            }
                        });
                    }
                } else {
                    // With two or fewer tags, each tag gets one chip, built as in the branch
                    // above.
                    for (int w = 0; w < worksTags.size(); w++) {
                        DrawHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean worksTagsBean = worksTags.get(w);
                        View view = View.inflate(mActivity, R.layout.item_flex_tag_v5, null);
                        TextView tvTag = view.findViewById(R.id.tv_tag);
                        ImageView ivTag = view.findViewById(R.id.iv_tag);
                        LinearLayout fl_name = view.findViewById(R.id.fl_name);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        layoutParams.setMargins(0, 0, 20, 0); // 左、上、右、下
                        fl_name.setLayoutParams(layoutParams); // 应用布局参数

                        switch (worksTagsBean.getTagType()) {
                            case "free":
                                ivTag.setImageResource(R.mipmap.ic_pre_free);
                                break;
                            case "red":
                                ivTag.setImageResource(R.mipmap.ic_pre_red);
                                break;
                            case "blue":
                                ivTag.setImageResource(R.mipmap.ic_pre_blue);
                                break;
                        }

                        tvTag.setText(worksTagsBean.getTagName());
                        holder.flexLayout.addView(view);
                        view.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View view) {
                                if (!TextUtils.isEmpty(worksTagsBean.getTagNo())) {
                                    Intent intent = new Intent(view.getContext(), DrawTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", worksTagsBean.getTagNo());
                                    bundle.putBoolean("isDrawRegion", true);
                                    intent.putExtras(bundle);
                                    view.getContext().startActivity(intent);
                                } else {
                                    ToastUtils.showToast("Tag信息异常");
                                }
                            }
                        });
                    }
                }

            }

            // The frame is shown and loaded only when its URL is present, and hidden otherwise.
            // Both branches set visibility, so a reused row does not keep the last entry's frame.
            if (!TextUtils.isEmpty(bean.getAuthorHeadFrame())) {
                holder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(mActivity, bean.getAuthorHeadFrame(), holder.ivBorder);
            } else {
                holder.ivBorder.setVisibility(View.GONE);
            }

            SystemUtils.loadPic3(mActivity, bean.getAuthorHead(), holder.civAvatar);
            // A member with a non-empty colour string gets that colour; non-members, and members
            // without a colour string, get #ff363638. The string goes to Color.parseColor, which
            // accepts forms such as #RRGGBB and #AARRGGBB.
            if ("yes".equals(bean.getAuthorIsVip())) {//是会员
                holder.tvUsername.setTextColor(Color.parseColor(!TextUtils.isEmpty(bean.getAuthornameColour()) ? bean.getAuthornameColour() : "#ff363638"));
            } else {
                holder.tvUsername.setTextColor(Color.parseColor("#ff363638"));
            }

            holder.tvUsername.setText(bean.getAuthorName());

            // The heat count appears only when the heat number is non-zero and browseUser is yes.
            // For example, heatNum 15 with browseUser no stays hidden until the row is clicked.
            if (bean.getHeatNum() != 0 && "yes".equals(bean.getBrowseUser())) {
                holder.heatCountView.setVisibility(View.VISIBLE);
                holder.heatCountView.setCount(bean.getHeatNum());
            } else {
                holder.heatCountView.setVisibility(View.GONE);
            }

            // The badge shows how many images the entry has, for example 3 for three images, and
            // is hidden when there are none.
            if (bean.getImgList().size() > 0) {
                holder.llImgParent.setVisibility(View.VISIBLE);
                holder.tvImgCount.setText(bean.getImgList().size() + "");
            } else {
                holder.llImgParent.setVisibility(View.GONE);
            }


            // The author area opens the author's home page when authorId is set, and otherwise
            // shows a toast.
            holder.rlParent.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    if (!TextUtils.isEmpty(bean.getAuthorId())) {
                        Intent intent = new Intent(view.getContext(), OtherHomePage_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("authorId", bean.getAuthorId());
                        intent.putExtras(bundle);
                        view.getContext().startActivity(intent);

                    } else {
                        ToastUtils.showToast("用户信息异常");
                    }
                }
            });

            // A row click opens the work detail screen.
            holder.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // The entry is marked as browsed and the list redrawn before the new screen
                    // starts. On return, the heat count is therefore visible if the entry's heat
                    // number is non-zero.
                    bean.setBrowseUser("yes");
                    notifyDataSetChanged();

                    Intent intent = new Intent(view.getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", bean.getWorksNo());
                    // worksType is always sent as an empty string, and collect_flag is added only
                    // when the entry has a collection id.
                    bundle.putString("worksType", "");
                    if (!TextUtils.isEmpty(bean.getCollectionId())) {
                        bundle.putBoolean("collect_flag", true);
                    }
                    intent.putExtras(bundle);
                    view.getContext().startActivity(intent);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position itself, so ids follow positions rather than entries.
        return position;
    }

    /**
     * Row view holder. Its fields stay package-visible because the generated binding class in this
     * package assigns them.
     */
    class Holder extends ClickableViewHolder {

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

        public Holder(View itemView) {
            super(itemView);
            // Fills the annotated fields through DrawHotImgLayoutAdapter$Holder_ViewBinding, and
            // fails if the layout lacks any of the ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
