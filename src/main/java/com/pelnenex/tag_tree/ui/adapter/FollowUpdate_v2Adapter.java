/*
 * Feeds a RecyclerView with the work entries of followed users, choosing one of two row layouts
 * per entry. getItemViewType counts each entry's images: two or more give type 0, built as a
 * MoreHolder from item_follow_update_v5, and fewer give type 1, a Holder from
 * item_follow_update_v4. onBindViewHolder relies on that same type to cast the holder. Both bind
 * paths fill the same parts in the same order (collection banner, title and summary, pictures, tag
 * chips, author header, star and heat counters) and install click listeners that open tag, author
 * or work screens. mList holds the entries; append and clear change it and refresh every row.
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

import com.blankj.utilcode.util.ScreenUtils;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.FollowUpdateBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FollowUpdate_v2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows and tag chips and as the context for image loading. Tap handlers
     * instead start screens from the clicked view's context.
     */
    private Activity mActivity;
    /**
     * Starts empty and changes only through append and clear. Adapter positions index straight
     * into it.
     */
    private List<FollowUpdateBean.BodyBean.UserFollowWorksListBean> mList = new ArrayList<>();

    public FollowUpdate_v2Adapter(RecyclerView recyclerView, Activity mContext) {
        this.mActivity = mContext;
    }

    /**
     * Adds the new entries to the end and then calls notifyDataSetChanged, so existing rows are
     * rebound too, not just the new range. data must not be null, because addAll is called on it
     * directly.
     */
    public void append(List<FollowUpdateBean.BodyBean.UserFollowWorksListBean> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * A position outside the current list throws IndexOutOfBoundsException, as List.get does.
     */
    public FollowUpdateBean.BodyBean.UserFollowWorksListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType comes from getType. A value of 0 means at least two images and gets the
        // multi-image layout; anything else gets the single-image layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_follow_update_v5, parent, false);
            return new MoreHolder(view);
        } else {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_follow_update_v4, parent, false);
            return new Holder(view);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FollowUpdateBean.BodyBean.UserFollowWorksListBean bean = mList.get(position);

        // A null entry returns here without touching the holder.
        if (bean == null) {
            return;
        }

        // Type 1 rows were created as a Holder, so this cast matches what onCreateViewHolder built
        // for the same type.
        if (getItemViewType(position) == 1) {
            //单图
            Holder holder2 = (Holder) holder;
            // The collection banner shows only when the entry has collection info with a non-empty
            // id. The position label inside it also needs both sort and collectionAllCount, and
            // reads for example "3/10" when sort is "3" and the total is "10".
            if (bean.getCollectionInfo() != null) {
                FollowUpdateBean.BodyBean.UserFollowWorksListBean.CollectionInfoBean collectionInfoBean
                        = bean.getCollectionInfo();
                if (!TextUtils.isEmpty(collectionInfoBean.getCollectionId())) {
                    holder2.llCollectParent.setVisibility(View.VISIBLE);
                    holder2.tvCollectName.setText(collectionInfoBean.getCollectionTitle());
                    if (TextUtils.isEmpty(bean.getSort())
                            || TextUtils.isEmpty(bean.getCollectionAllCount())) {
                        holder2.llCollect.setVisibility(View.GONE);
                    } else {
                        holder2.llCollect.setVisibility(View.VISIBLE);
                        holder2.tvWorkPos.setText(bean.getSort() + "/" + bean.getCollectionAllCount());
                    }
                } else {
                    holder2.llCollectParent.setVisibility(View.GONE);
                }
            } else {
                holder2.llCollectParent.setVisibility(View.GONE);
                holder2.llCollect.setVisibility(View.GONE);
            }

            // With no title, the placeholder "分享图片" is used only for "img" works that lack a
            // synopsis or a summary. In every other case with no title, the title text is not set
            // here.
            if (!TextUtils.isEmpty(bean.getWorksTitle())) {
                holder2.tvTitle.setText(bean.getWorksTitle());
            } else {
                if (TextUtils.isEmpty(bean.getWorksTitle()) && "img".equals(bean.getWorksType())) {
                    if (TextUtils.isEmpty(bean.getSynopsis()) || TextUtils.isEmpty(bean.getSummary())) {
                        holder2.tvTitle.setText("分享图片");
                    }
                }
            }

            // The synopsis takes priority. The summary, possibly empty, is shown only when the
            // synopsis is empty.
            if (!TextUtils.isEmpty(bean.getSynopsis())) {
                holder2.tvSummary.setText(bean.getSynopsis());
            } else {
                holder2.tvSummary.setText(bean.getSummary());
            }
            // Articles never show the cover image. Other types show the first image and hide the
            // view again when the list is empty; type 1 rows carry at most one image.
            if ("article".equals(bean.getWorksType())) {
                holder2.ivImg.setVisibility(View.GONE);
            } else {
                holder2.ivImg.setVisibility(View.VISIBLE);
                if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), holder2.ivImg);
                } else {
                    holder2.ivImg.setVisibility(View.GONE);
                }
            }

            // Chips are rebuilt from scratch on every bind, so a recycled row does not keep the
            // previous entry's tags.
            holder2.flexLayout.removeAllViews();
            if (bean.getTagsList() != null && bean.getTagsList().size() > 0) {
                holder2.flexLayout.setMaxLine(2);
                // num is the tag count. With more than one tag, each chip's name is capped at 8
                // ems and ends with an ellipsis; a lone tag may use its full length.
                int num = bean.getTagsList().size();
                for (int j = 0; j < bean.getTagsList().size(); j++) {
                    FollowUpdateBean.BodyBean.UserFollowWorksListBean.TagsListBean tagsListBean = bean.getTagsList().get(j);
                    // Each chip is a freshly inflated view, so the ems cap and the icon never
                    // carry over from an earlier bind.
                    final View view = View.inflate(mActivity, R.layout.item_flex_tag_v22, null);
                    TextView tvTag = (TextView) view.findViewById(R.id.tv_tag);
                    ImageView ivTag = (ImageView) view.findViewById(R.id.iv_tag);
                    LinearLayout flName = (LinearLayout) view.findViewById(R.id.fl_name);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The margins are raw pixels: 20 to the right and 20 below, spacing the chips
                    // inside the flex layout.
                    layoutParams.setMargins(0, 0, 20, 20);
                    flName.setLayoutParams(layoutParams);
                    // Tag types other than red, blue and free keep whatever icon the chip layout
                    // declares.
                    switch (tagsListBean.getTagType()) {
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
                    if (num > 1) {
                        tvTag.setMaxEms(8);
                        tvTag.setEllipsize(TextUtils.TruncateAt.END);
                    }
                    tvTag.setText(tagsListBean.getTagName());
                    holder2.flexLayout.addView(view);
                    // The listener captures this chip's tagsListBean and the row's bean, so each
                    // chip opens its own tag.
                    view.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            if (!TextUtils.isEmpty(tagsListBean.getTagNo())) {
                                // Works in the "draw" region open the draw tag screen, and every
                                // other region opens the general tag screen. Both receive the tag
                                // number under "tagNo". An empty tag number shows a toast instead.
                                if ("draw".equals(bean.getWorksRegion())) {
                                    Intent intent = new Intent(v.getContext(), DrawTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", tagsListBean.getTagNo());
                                    intent.putExtras(bundle);
                                    v.getContext().startActivity(intent);
                                } else {
                                    Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", tagsListBean.getTagNo());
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
            // The avatar frame is optional and is loaded with loadPic. The avatar itself always
            // goes through loadPic3.
            if (!TextUtils.isEmpty(bean.getHeadFrame())) {
                holder2.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(mActivity, bean.getHeadFrame(), holder2.ivBorder);
            } else {
                holder2.ivBorder.setVisibility(View.GONE);
            }
            SystemUtils.loadPic3(mActivity, bean.getHeadImg(), holder2.civAvatar);

            // A custom name colour applies only to VIP authors who have one. Everyone else gets
            // the default dark grey #ff363638. Color.parseColor throws IllegalArgumentException on
            // a string it cannot parse.
            if ("yes".equals(bean.getIsVip())) {
                holder2.tvUsername.setTextColor(TextUtils.isEmpty(bean.getNameColour()) ? Color.parseColor("#ff363638") : Color.parseColor(bean.getNameColour()));

            } else {
                holder2.tvUsername.setTextColor(Color.parseColor("#ff363638"));
            }
            holder2.tvUsername.setText(bean.getAuhtorName());

            // collectCount is a string. The star row is hidden when it is empty; otherwise the
            // text is shown as given.
            if (!TextUtils.isEmpty(bean.getCollectCount())) {
                holder2.llStar.setVisibility(View.VISIBLE);
                holder2.tvStar.setText("" + bean.getCollectCount());
            } else {
                holder2.llStar.setVisibility(View.GONE);
            }

            // A heat count of zero hides the counter rather than showing 0.
            if (bean.getHeatCount() != 0) {
                holder2.heatCountView.setVisibility(View.VISIBLE);
                holder2.heatCountView.setCount(bean.getHeatCount());
            } else {
                holder2.heatCountView.setVisibility(View.GONE);
            }

            // Tapping the author header opens the user's own home page when the author id equals
            // the logged-in UID. Otherwise it opens the other user's home page with "authorId". An
            // empty author id only shows a toast.
            holder2.rlParent.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    if (!TextUtils.isEmpty(bean.getAuthorId())) {
                        if (LoginInfoUtils.getUID().equals(bean.getAuthorId())) {
                            v.getContext().startActivity(new Intent(v.getContext(), HomePage_v2Activity.class));
                        } else {
                            Intent intent = new Intent(v.getContext(), OtherHomePage_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("authorId", bean.getAuthorId());
                            intent.putExtras(bundle);
                            v.getContext().startActivity(intent);
                        }
                    } else {
                        ToastUtils.showToast("用户信息异常");
                    }
                }
            });

            // Tapping the whole row opens the work detail screen with "worksNo" and an empty
            // "worksType". "collect_flag" is added only when the entry's own collectionId is
            // non-empty; this value is read from the entry, not from its collection info.
            holder2.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    Intent intent = new Intent(v.getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", bean.getWorksNo());
                    bundle.putString("worksType", "");
                    if (!TextUtils.isEmpty(bean.getCollectionId())) {
                        bundle.putBoolean("collect_flag", true);
                    }
                    intent.putExtras(bundle);
                    v.getContext().startActivity(intent);
                }
            });
        } else {
            //多图
            MoreHolder holder2 = (MoreHolder) holder;
            // From here the multi-image path repeats the single-image steps above. Only the
            // picture strip and the tag chips differ, so a change to shared behaviour has to be
            // made in both branches.
            if (bean.getCollectionInfo() != null) {
                FollowUpdateBean.BodyBean.UserFollowWorksListBean.CollectionInfoBean collectionInfoBean
                        = bean.getCollectionInfo();
                if (!TextUtils.isEmpty(collectionInfoBean.getCollectionId())) {
                    holder2.llCollectParent.setVisibility(View.VISIBLE);
                    holder2.tvCollectName.setText(collectionInfoBean.getCollectionTitle());
                    if (TextUtils.isEmpty(bean.getSort())
                            || TextUtils.isEmpty(bean.getCollectionAllCount())) {
                        holder2.llCollect.setVisibility(View.GONE);
                    } else {
                        holder2.llCollect.setVisibility(View.VISIBLE);
                        holder2.tvWorkPos.setText(bean.getSort() + "/" + bean.getCollectionAllCount());
                    }
                } else {
                    holder2.llCollectParent.setVisibility(View.GONE);
                }
            } else {
                holder2.llCollectParent.setVisibility(View.GONE);
                holder2.llCollect.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getWorksTitle())) {
                holder2.tvTitle.setText(bean.getWorksTitle());
            } else {
                if (TextUtils.isEmpty(bean.getWorksTitle()) && "img".equals(bean.getWorksType())) {
                    if (TextUtils.isEmpty(bean.getSynopsis()) || TextUtils.isEmpty(bean.getSummary())) {
                        holder2.tvTitle.setText("分享图片");
                    }
                }
            }

            if (!TextUtils.isEmpty(bean.getSynopsis())) {
                holder2.tvSummary.setText(bean.getSynopsis());
            } else {
                holder2.tvSummary.setText(bean.getSummary());
            }
            // The strip's width depends on the image count. With three or more images it spans the
            // screen width minus 24 dp; with two it takes two thirds of that, since the third slot
            // is hidden. For example, on a 1080-pixel screen where dip2px returns 72, three images
            // get 1008 and two get 1008 * 2 / 3 = 672.
            if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                if (bean.getImgList().size() > 2) {
                    // The badge shows the total count, not the hidden remainder: five images
                    // display "+5".
                    holder2.llCountParent.setVisibility(View.VISIBLE);
                    holder2.ivImg3.setVisibility(View.VISIBLE);
                    holder2.tvImgCount.setText("+" + bean.getImgList().size());

                    holder2.ll_img_parent.getLayoutParams().width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mActivity, 24);
                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), holder2.ivImg1);
                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(1).getWorksImg(), holder2.ivImg2);
                    // Only the first three images are loaded, whatever the list's length.
                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(2).getWorksImg(), holder2.ivImg3);
                } else if (bean.getImgList().size() == 2) {
                    holder2.llCountParent.setVisibility(View.GONE);
                    holder2.ivImg3.setVisibility(View.GONE);
                    // Multiplying before dividing keeps the integer result from losing precision
                    // twice; rounding down happens once, at the end.
                    holder2.ll_img_parent.getLayoutParams().width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mActivity, 24)) * 2 / 3;
                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), holder2.ivImg1);
                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(1).getWorksImg(), holder2.ivImg2);
                }
            }

            // Chips are rebuilt the same way as in the single-image path, but they come from
            // item_flex_tag_v2 and tag names are never capped in length.
            holder2.flexLayout.removeAllViews();
            if (bean.getTagsList() != null && bean.getTagsList().size() > 0) {
                holder2.flexLayout.setMaxLine(2);
                for (int j = 0; j < bean.getTagsList().size(); j++) {
                    FollowUpdateBean.BodyBean.UserFollowWorksListBean.TagsListBean tagsListBean = bean.getTagsList().get(j);
                    final View view = View.inflate(mActivity, R.layout.item_flex_tag_v2, null);
                    TextView tvTag = (TextView) view.findViewById(R.id.tv_tag);
                    ImageView ivTag = (ImageView) view.findViewById(R.id.iv_tag);
                    LinearLayout flName = (LinearLayout) view.findViewById(R.id.fl_name);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 20, 20);
                    flName.setLayoutParams(layoutParams);
                    switch (tagsListBean.getTagType()) {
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
                    tvTag.setText(tagsListBean.getTagName());
                    holder2.flexLayout.addView(view);
                    view.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            if (!TextUtils.isEmpty(tagsListBean.getTagNo())) {
                                if ("draw".equals(bean.getWorksRegion())) {
                                    Intent intent = new Intent(v.getContext(), DrawTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", tagsListBean.getTagNo());
                                    intent.putExtras(bundle);
                                    v.getContext().startActivity(intent);
                                } else {
                                    Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", tagsListBean.getTagNo());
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
            if (!TextUtils.isEmpty(bean.getHeadFrame())) {
                holder2.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(mActivity, bean.getHeadFrame(), holder2.ivBorder);
            } else {
                holder2.ivBorder.setVisibility(View.GONE);
            }
            SystemUtils.loadPic3(mActivity, bean.getHeadImg(), holder2.civAvatar);

            if ("yes".equals(bean.getIsVip())) {
                holder2.tvUsername.setTextColor(TextUtils.isEmpty(bean.getNameColour()) ? Color.parseColor("#ff363638") : Color.parseColor(bean.getNameColour()));
            } else {
                holder2.tvUsername.setTextColor(Color.parseColor("#ff363638"));
            }
            holder2.tvUsername.setText(bean.getAuhtorName());

            if (!TextUtils.isEmpty(bean.getCollectCount())) {
                holder2.llStar.setVisibility(View.VISIBLE);
                holder2.tvStar.setText("" + bean.getCollectCount());
            } else {
                holder2.llStar.setVisibility(View.GONE);
            }

            if (bean.getHeatCount() != 0) {
                holder2.heatCountView.setVisibility(View.VISIBLE);
                holder2.heatCountView.setCount(bean.getHeatCount());
            } else {
                holder2.heatCountView.setVisibility(View.GONE);
            }

            holder2.rlParent.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    if (!TextUtils.isEmpty(bean.getAuthorId())) {
                        if (LoginInfoUtils.getUID().equals(bean.getAuthorId())) {
                            v.getContext().startActivity(new Intent(v.getContext(), HomePage_v2Activity.class));
                        } else {
                            Intent intent = new Intent(v.getContext(), OtherHomePage_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("authorId", bean.getAuthorId());
                            intent.putExtras(bundle);
                            v.getContext().startActivity(intent);
                        }
                    } else {
                        ToastUtils.showToast("用户信息异常");
                    }
                }
            });

            holder2.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    Intent intent = new Intent(v.getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", bean.getWorksNo());
                    bundle.putString("worksType", "");
                    if (!TextUtils.isEmpty(bean.getCollectionId())) {
                        bundle.putBoolean("collect_flag", true);
                    }
                    intent.putExtras(bundle);
                    v.getContext().startActivity(intent);
                }
            });
        }
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_collect_name)
        TextView tvCollectName;
        @BindView(R.id.ll_collect_parent)
        LinearLayout llCollectParent;
        @BindView(R.id.iv_img)
        OvalImage_v2View ivImg;
        @BindView(R.id.ivIsCharge)
        ImageView ivIsCharge;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_summary)
        TextView tvSummary;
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
        /**
         * Despite its name this is a LinearLayout. It is the tap target that opens the author's
         * home page.
         */
        @BindView(R.id.rl_parent)
        LinearLayout rlParent;
        @BindView(R.id.tv_work_pos)
        TextView tvWorkPos;
        @BindView(R.id.ll_collect)
        LinearLayout llCollect;
        @BindView(R.id.tv_star)
        TextView tvStar;
        @BindView(R.id.ll_star)
        LinearLayout llStar;
        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;
        @BindView(R.id.heatCountView)
        HeatCountView heatCountView;

        public Holder(View view) {
            super(view);
            // Binding must happen in the constructor so the fields are set before onBindViewHolder
            // first reads them.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Multi-image row built from item_follow_update_v5 for entries with two or more images. It
     * adds three image slots, the strip container whose width onBindViewHolder sets, and the count
     * badge.
     */
    class MoreHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_collect_name)
        TextView tvCollectName;
        @BindView(R.id.ll_collect_parent)
        LinearLayout llCollectParent;
        @BindView(R.id.ivIsCharge)
        ImageView ivIsCharge;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_summary)
        TextView tvSummary;
        @BindView(R.id.iv_img1)
        OvalImage_v2View ivImg1;
        @BindView(R.id.iv_img2)
        OvalImage_v2View ivImg2;
        @BindView(R.id.iv_img3)
        OvalImage_v2View ivImg3;
        /**
         * Its width is rewritten on each bind to fit two or three images.
         */
        @BindView(R.id.ll_img_parent)
        LinearLayout ll_img_parent;
        @BindView(R.id.tv_img_count)
        TextView tvImgCount;
        @BindView(R.id.ll_count_parent)
        LinearLayout llCountParent;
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
        @BindView(R.id.tv_work_pos)
        TextView tvWorkPos;
        @BindView(R.id.ll_collect)
        LinearLayout llCollect;
        @BindView(R.id.tv_star)
        TextView tvStar;
        @BindView(R.id.ll_star)
        LinearLayout llStar;
        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;
        @BindView(R.id.heatCountView)
        HeatCountView heatCountView;

        public MoreHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The type is recomputed from the entry on every call, so changing an entry's image list
     * changes its layout on the next rebind.
     */
    @Override
    public int getItemViewType(int position) {
        return getType(position);
    }

    /**
     * Returns 1 when CollectionUtils.isEmpty reports the image list empty or the list holds
     * exactly one image, and 0 for two or more. For example, one image gives 1 and two images give
     * 0.
     */
    private int getType(int pos) {
        List<FollowUpdateBean.BodyBean.UserFollowWorksListBean.ImgListBean> data = mList.get(pos).getImgList();

        if (CollectionUtils.isEmpty(data)) {
            return 1;
        }
        if (data.size() == 1) {
            return 1;
        }
        return 0;
    }

    /**
     * The id is simply the position, so it follows the slot rather than the entry.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
