/*
 * Shows the same work items as DrawCapAdapter, but as a richer card. Each card has a fixed-size
 * preview, an image count, a heat counter, up to two clickable tags on one line, and the author's
 * avatar, frame and name, with a VIP colour. append and clear change mList and refresh the whole
 * list; onBindViewHolder fills each row from mList by position. Each row has three tap targets:
 * the card opens the work detail and marks the item browsed, the author area opens the author's
 * home page, and each tag opens its tag detail.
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
import com.pelnenex.tag_tree.api.bean.DrawNewestCapBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.HeatCount_v2View;
import com.pelnenex.tag_tree.ui.widget.OvalImageView;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DrawCap_v2Adapter extends AbsRecyclerViewAdapter {
    /**
     * Backing list whose index is the adapter position; only append and clear change it.
     */
    private List<DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean> mList = new ArrayList<>();
    private Activity mActivity;

    public DrawCap_v2Adapter(RecyclerView view, Activity activity) {
        super(view);
        mActivity = activity;
    }

    /**
     * Skips items already in mList (by equals) and appends the rest at the end. The whole list is
     * then refreshed, so no insert position has to be worked out.
     */
    public void append(List<DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean> date, int positionStart) {
        List<DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean> tempTargets = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean target = date.get(i);
            if (!mList.contains(target)) {
                tempTargets.add(target);
            }
        }
        mList.addAll(tempTargets);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size minus one.
     */
    public DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean getItem(int position) {
        return mList.get(position);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is bound first, because inflation, tag views and click handlers all
        // read it through getContext().
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_draw_cap2, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder hol, final int position) {
        super.onBindViewHolder(hol, position);
        final Holder holder = (Holder) hol;
        final DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean bean = mList.get(position);
        if (bean != null) {
            // The preview is sized from the bean before loading, so rows of different heights keep
            // their space while images arrive. For example, width 300 and height 450 give a 300 by
            // 450 box and a Glide request of the same size.
            final ViewGroup.LayoutParams lp = holder.tvImg.getLayoutParams();
            lp.width = bean.getWidth();
            lp.height = bean.getHeight();
            holder.tvImg.setLayoutParams(lp);

            // The preview container's height is matched to the image height by changing its params
            // object in place.
            ViewGroup.LayoutParams parentParams = holder.rl_preview_parent.getLayoutParams();
            parentParams.height = bean.getHeight();

            // getImgList must not be null here, since size() is called on it directly.
            if (bean.getImgList().size() > 0) {
                Glide.with(mActivity)
                        .load(bean.getImgList().get(0).getWorksImg())
                        .override(lp.width, lp.height)
                        .dontTransform()
                        .into(holder.tvImg);
            } else {
                // Loading a null model clears the recycled image view, so a row with no images
                // does not keep an earlier row's picture. The String cast picks the load overload.
                Glide.with(mActivity)
                        .load((String) null)
                        .into(holder.tvImg);
            }

            List<DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean> tags = bean.getTagsList();
            // Clears the old tag views first, because the holder is recycled and would
            // otherwise keep tags from earlier rows.
            holder.flexLayout.removeAllViews();
            // Tags are shown only when the list is non-null and non-empty; otherwise the layout
            // stays empty after the clear above.
            if (tags != null && tags.size() > 0) {
                // Tags are limited to one line.
                holder.flexLayout.setMaxLine(1);
                // At most two tags are shown: a list of five shows tags 0 and 1, and a list of one
                // or two shows all of them in the branch below.
                if (tags.size() > 2) {
                    for (int i = 0; i < 2; i++) {
                        final DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean tagBean = tags.get(i);
                        // Each tag gets a fresh view inflated with no parent; margins are set on
                        // its inner fl_name layout.
                        View view = View.inflate(getContext(), R.layout.item_flex_tag_v3, null);
                        TextView flTag = view.findViewById(R.id.tv_tag);
                        ImageView ivTag = view.findViewById(R.id.iv_tag);
                        LinearLayout flName = view.findViewById(R.id.fl_name);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        // setMargins takes pixels, so the 20 gap between tags does not scale with
                        // screen density.
                        params.setMargins(0, 0, 20, 0);
                        flName.setLayoutParams(params);

                        String type = tagBean.getTagType();
                        // A switch on a String throws NullPointerException if the tag type is
                        // null. Types other than the three listed keep the layout's default icon,
                        // and "free", as the last case, needs no break.
                        switch (type) {
                            case "red":
                                ivTag.setImageResource(R.mipmap.ic_pre_red);
                                break;
                            case "blue":
                                ivTag.setImageResource(R.mipmap.ic_pre_blue);
                                break;
                            case "free":
                                ivTag.setImageResource(R.mipmap.ic_pre_free);
                        }
                        flTag.setText(tagBean.getTagName());
                        holder.flexLayout.addView(view);

                        view.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                // A tag opens its detail screen only when it has a tag number,
                                // with isDrawRegion set; otherwise a toast appears instead.
                                if (!TextUtils.isEmpty(tagBean.getTagNo())) {
                                    Intent intent = new Intent(getContext(), DrawTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", tagBean.getTagNo());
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
                    // One or two tags: every tag is built the same way as in the branch above.
                    for (int i = 0; i < tags.size(); i++) {
                        final DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean tagBean = tags.get(i);
                        View view = View.inflate(getContext(), R.layout.item_flex_tag_v3, null);
                        TextView flTag = view.findViewById(R.id.tv_tag);
                        ImageView ivTag = view.findViewById(R.id.iv_tag);
                        LinearLayout flName = view.findViewById(R.id.fl_name);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 0, 20, 0);
                        flName.setLayoutParams(params);

                        String type = tagBean.getTagType();
                        switch (type) {
                            case "red":
                                ivTag.setImageResource(R.mipmap.ic_pre_red);
                                break;
                            case "blue":
                                ivTag.setImageResource(R.mipmap.ic_pre_blue);
                                break;
                            case "free":
                                ivTag.setImageResource(R.mipmap.ic_pre_free);
                        }
                        flTag.setText(tagBean.getTagName());
                        holder.flexLayout.addView(view);

                        view.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                if (!TextUtils.isEmpty(tagBean.getTagNo())) {
                                    Intent intent = new Intent(getContext(), DrawTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", tagBean.getTagNo());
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
            }

            // The avatar frame is shown and loaded only when the author has one; otherwise it is
            // hidden, so a recycled row drops its old frame.
            if (!TextUtils.isEmpty(bean.getAuthorHeadFrame())) {
                holder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(), bean.getAuthorHeadFrame(), holder.ivBorder);
            } else {
                holder.ivBorder.setVisibility(View.GONE);
            }
            SystemUtils.loadPic3(mActivity, bean.getAuthorHead(), holder.civAvatar);
            if ("yes".equals(bean.getAuthorIsVip())) {
                // VIP authors get their own name colour when one is set, else the default grey.
                // Color.parseColor reads "#ff363638" as ARGB and throws IllegalArgumentException
                // on a string it cannot parse.
                holder.tvUsername.setTextColor(Color.parseColor(!TextUtils.isEmpty(bean.getAuthornameColour()) ? bean.getAuthornameColour() : "#ff363638"));
            } else {
                holder.tvUsername.setTextColor(Color.parseColor("#ff363638"));
            }
            holder.tvUsername.setText(bean.getAuthorName());
            // The heat counter shows only for items with heat that were already browsed ("yes").
            if (bean.getHeatNum() != 0 && "yes".equals(bean.getBrowseUser())) {
                holder.heatCountView.setVisibility(View.VISIBLE);
                holder.heatCountView.setCount(bean.getHeatNum());
            } else {
                holder.heatCountView.setVisibility(View.GONE);
            }

            // The image count is turned into text by appending an empty string, since an int
            // passed to setText would be read as a resource id.
            if (bean.getImgList().size() > 0) {
                holder.llImgParent.setVisibility(View.VISIBLE);
                holder.tvImgCount.setText(bean.getImgList().size() + "");
            } else {
                holder.llImgParent.setVisibility(View.GONE);
            }

            //点击监听
            holder.itemView.setOnClickListener(new PerfectClickListener() {

                @Override
                protected void onNoDoubleClick(View v) {
                    // The browsed flag is set before the refresh, so the rebind shows the heat
                    // counter. notifyDataSetChanged rebinds every visible row, not just this one.
                    bean.setBrowseUser("yes");
                    notifyDataSetChanged();
                    Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", bean.getWorksNo());
                    bundle.putString("worksType", bean.getWorksType());
                    // collect_flag is added only for items with a collection id.
                    if (!TextUtils.isEmpty(bean.getCollectionId())) {
                        bundle.putBoolean("collect_flag", true);
                    }
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            });

            // The author area opens the author's home page when the item has an author id;
            // otherwise a toast appears instead.
            holder.rlParent.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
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


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fields are filled by the generated ViewBinding class when the constructor calls
     * ButterKnife.bind.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_img)
        OvalImageView tvImg;
        @BindView(R.id.tv_img_count)
        TextView tvImgCount;
        @BindView(R.id.ll_img_parent)
        LinearLayout llImgParent;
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
        @BindView(R.id.rl_preview_parent)
        RelativeLayout rl_preview_parent;
        @BindView(R.id.heatCountView)
        HeatCount_v2View heatCountView;
        @BindView(R.id.flexLayout)
        FlexBoxLayoutMaxLines flexLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
