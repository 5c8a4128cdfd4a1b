/*
 * Feeds a RecyclerView list of works held as ListBean entries, choosing one of two row layouts per
 * entry by how many images it carries. Callers grow the list with append, which skips entries
 * already present, or empty it with clear; both trigger a full refresh. getItemViewType drives
 * onCreateViewHolder to build a Holder or a MoreHolder, and onBindViewHolder repeats the same type
 * test so its cast matches. Binding fills the collection, title, summary, images, tag chips,
 * author and counters, and wires click listeners that open tag, author-home or work-detail
 * screens. A row click also marks the entry as browsed and rebinds it so its heat count appears.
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
import com.pelnenex.tag_tree.api.bean.NewestBean.BodyBean.ContentBean.ListBean;
import com.pelnenex.tag_tree.api.bean.NewestBean.BodyBean.ContentBean.ListBean.CollectionInfoBean;
import com.pelnenex.tag_tree.api.bean.NewestBean.BodyBean.ContentBean.ListBean.ImgListBean;
import com.pelnenex.tag_tree.api.bean.NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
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

public class NewestWorkRecyclerView_v2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list in display order. It starts empty and is only changed in content, never
     * reassigned, so positions index it directly.
     */
    private List<ListBean> mList = new ArrayList<>();
    /**
     * Used as the context for inflating rows and tag chips and for the image loading calls.
     */
    private Activity mActivity;

    public NewestWorkRecyclerView_v2Adapter(RecyclerView view, Activity activity) {
        mActivity = activity;
    }

    /**
     * Adds the entries not already in the list, compared through List.contains and so through
     * ListBean.equals, then refreshes every row. Each incoming entry is checked only against the
     * existing list, not against the others in the same batch. For example, with existing [A] and
     * incoming [A, B, B], A is skipped and B is added twice.
     */
    public void append(List<ListBean> list) {
        List<ListBean> temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ListBean bean = list.get(i);
            if (!mList.contains(bean)) {
                temp.add(bean);
            }
        }
        mList.addAll(temp);
        // A full refresh is used instead of a range insert, so every visible row rebinds after
        // each append.
        notifyDataSetChanged();
    }

    /**
     * Empties the list and refreshes, leaving getItemCount at 0.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount()-1.
     */
    public ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 from getType means two or more images and uses the v5 layout with three image
        // slots; every other value uses the v4 single-image layout. Inflating against viewGroup
        // without attaching lets the row take its layout params from the RecyclerView.
        if (viewType == 0) {
            return new NewestWorkRecyclerView_v2Adapter.MoreHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_ribao_with_text_v5, viewGroup, false));
        } else {
            return new NewestWorkRecyclerView_v2Adapter.Holder(LayoutInflater.from(mActivity).inflate(R.layout.item_ribao_with_text_v4, viewGroup, false));
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates so that the view type and the binding branch in onBindViewHolder both come
        // from one rule.
        return getType(position);
    }

    // 0: several images (MoreHolder), 1: no image or a single one (Holder)
    private int getType(int position) {
        // A null, empty or one-element list maps to 1 and anything longer maps to 0. For three
        // images, both tests fail and 0 is returned, so the MoreHolder branch may assume at least
        // two images.
        List<ImgListBean> list = mList.get(position).getImgList();
        mList.get(position).getWorksRegion();
        if (CollectionUtils.isEmpty(list)) {
            return 1;
        } else {
            if (list.size() == 1) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an entry's id changes whenever entries before it shift.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int position) {
        // A null entry binds nothing, so the recycled row keeps its previous content.
        final ListBean bean = mList.get(position);
        if (bean != null) {
            // The type is recomputed from the same entry that chose the holder, so the cast below
            // matches what onCreateViewHolder built.
            int type = getItemViewType(position);
            if (type == 1) {
                NewestWorkRecyclerView_v2Adapter.Holder holder = (NewestWorkRecyclerView_v2Adapter.Holder) recyclerHolder;

                // The collection row appears only when collection info exists with a non-empty id.
                // The position label additionally needs both sort and total; for example, sort "3"
                // and total "10" show "3/10". Each path sets both visibilities because a recycled
                // row may still show another work's collection.
                if (bean.getCollectionInfo() != null) {
                    CollectionInfoBean collectionInfo = bean.getCollectionInfo();
                    if (!TextUtils.isEmpty(collectionInfo.getCollectionId())) {
                        holder.llCollectParent.setVisibility(View.VISIBLE);
                        holder.tvCollectName.setText(collectionInfo.getCollectionTitle());
                        if (!TextUtils.isEmpty(bean.getSort()) && !TextUtils.isEmpty(bean.getCollectionAllCount()))
                        {
                            holder.llCollect.setVisibility(View.VISIBLE);
                            holder.tvWorkPos.setText(bean.getSort() + "/" + bean.getCollectionAllCount());
                        } else {
                            holder.llCollect.setVisibility(View.GONE);
                        }

                    } else {
                        holder.llCollectParent.setVisibility(View.GONE);
                        holder.llCollect.setVisibility(View.GONE);
                    }

                } else {
                    holder.llCollectParent.setVisibility(View.GONE);
                    holder.llCollect.setVisibility(View.GONE);
                }


                // Cleared first so a recycled row never keeps an old title when none of the cases
                // below sets one.
                holder.tvTitle.setText("");
                if (!TextUtils.isEmpty(bean.getWorkTitle())) {
                    holder.tvTitle.setText(bean.getWorkTitle());
                } else {
                    // For image works with no title, the placeholder title is used when the
                    // synopsis or the summary is empty. If both are present, the title stays
                    // blank.
                    if (TextUtils.isEmpty(bean.getWorkTitle()) && "img".equals(bean.getWorksType())) {
                        if (TextUtils.isEmpty(bean.getSynopsis()) || TextUtils.isEmpty(bean.getSummary()))
                        {
                            holder.tvTitle.setText("分享图片");
                        }
                    }

                }

                // The synopsis wins over the summary. The summary is set even when empty or null,
                // which also clears older text.
                if (!TextUtils.isEmpty(bean.getSynopsis())) {
                    holder.tvSummary.setText(bean.getSynopsis());
                } else {
                    holder.tvSummary.setText(bean.getSummary());
                }

                // "article" works and works without an image hide the image. Otherwise only the
                // first image is loaded, since this holder is used for at most one image.
                if ("article".equals(bean.getWorksType())) {
                    holder.ivImg.setVisibility(View.GONE);
                } else {
                    if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                        holder.ivImg.setVisibility(View.VISIBLE);
                        SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), holder.ivImg);
                    } else {
                        holder.ivImg.setVisibility(View.GONE);
                    }
                }

                // Old chips are removed first because the holder is reused; without this, each
                // rebind would append another set of tags.
                holder.flexLayout.removeAllViews();
                if (bean.getWorksTags() != null && bean.getWorksTags().size() > 0) {
                    // The flex layout is capped at two lines of chips, and a fresh chip view is
                    // inflated for every tag on every bind.
                    holder.flexLayout.setMaxLine(2);
                    for (int i = 0; i < bean.getWorksTags().size(); i++) {
                        WorksTagsBean bean2 = bean.getWorksTags().get(i);
                        View view = View.inflate(mActivity, R.layout.item_flex_tag_v2, null);
                        TextView tv_tag = view.findViewById(R.id.tv_tag);
                        ImageView iv_tag = view.findViewById(R.id.iv_tag);
                        // Each chip's container gets right and bottom margins of 20 pixels, as
                        // LayoutParams.setMargins takes pixels, which spaces the chips inside the
                        // flex layout.
                        LinearLayout fl_name = view.findViewById(R.id.fl_name);

                        //创建LinearLayout.LayoutParams
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        //设置上下左右的边距
                        params.setMargins(0, 0, 20, 20);
                        //设置给fl_name
                        fl_name.setLayoutParams(params);

                        // Only the three known tag types set an icon; any other value leaves the
                        // icon as inflated.
                        switch (bean2.getTagType()) {
                            case "red":
                                iv_tag.setImageResource(R.mipmap.ic_pre_red);
                                break;
                            case "blue":
                                iv_tag.setImageResource(R.mipmap.ic_pre_blue);
                                break;
                            case "free":
                                iv_tag.setImageResource(R.mipmap.ic_pre_free);
                                break;
                        }

                        tv_tag.setText(bean2.getTagName());
                        holder.flexLayout.addView(view);
                        // Tapping a chip opens NewTagDetail_v2Activity with the tag number under
                        // the key tagNo, or shows an error toast when the number is empty.
                        view.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View view) {
                                if (!TextUtils.isEmpty(bean2.getTagNo())) {
                                    Intent intent = new Intent(view.getContext(), NewTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", bean2.getTagNo());
                                    intent.putExtras(bundle);
                                    view.getContext().startActivity(intent);
                                } else {
                                    ToastUtils.showToast("Tag信息异常");
                                }
                            }
                        });

                    }
                }

                // The avatar frame is loaded with loadPic only when a frame URL is given.
                // Otherwise the frame view is hidden, so a recycled row loses the previous
                // author's frame.
                if (!TextUtils.isEmpty(bean.getAuthorHeadFrame())) {
                    holder.ivBorder.setVisibility(View.VISIBLE);
                    SystemUtils.loadPic(mActivity, bean.getAuthorHeadFrame(), holder.ivBorder);
                } else {
                    holder.ivBorder.setVisibility(View.GONE);
                }

                SystemUtils.loadPic3(mActivity, bean.getAuthorHead(), holder.civAvatar);
                // VIP authors may have a custom name colour. Non-VIP authors, and VIP authors
                // without one, get the default colour, so a recycled row never keeps another
                // author's colour.
                if ("yes".equals(bean.getAuthorIsVip())) {
                    holder.tvUsername.setTextColor(TextUtils.isEmpty(bean.getAuthornameColour()) ? Color.parseColor("#ff363638") : Color.parseColor(bean.getAuthornameColour()));
                } else {
                    holder.tvUsername.setTextColor(Color.parseColor("#ff363638"));
                }

                holder.tvUsername.setText(bean.getAuthorName());

                // A zero collect count hides the star block; any other value is shown as its
                // decimal text.
                if (bean.getCollectCount() != 0) {
                    holder.llStar.setVisibility(View.VISIBLE);
                    holder.tvStar.setText(bean.getCollectCount() + "");
                } else {
                    holder.llStar.setVisibility(View.GONE);
                }

                // The heat counter is shown only for a non-zero count on an entry flagged as
                // browsed. The row click below sets that flag, so after the first tap the counter
                // appears on the rebind.
                if (bean.getHeatCount() != 0 && "yes".equals(bean.getBrowseUser())) {
                    holder.heatCountView.setVisibility(View.VISIBLE);
                    holder.heatCountView.setCount(bean.getHeatCount());
                } else {
                    holder.heatCountView.setVisibility(View.GONE);
                }

                // Clicking the author area opens HomePage_v2Activity when the id equals
                // LoginInfoUtils.getUID(). Any other id opens OtherHomePage_v2Activity with
                // authorId, and an empty id only shows an error toast.
                holder.rlParent.setOnClickListener(new OnViewClickListener() {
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

                holder.itemView.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        // Marks the entry as browsed and asks for a rebind of this position. Since
                        // the payload variant of onBindViewHolder is not overridden, RecyclerView
                        // runs the full bind, which now reveals the heat counter.
                        bean.setBrowseUser("yes");
                        notifyItemChanged(position, bean);
                        Intent intent = new Intent(v.getContext(), NewWorksDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", bean.getWorksNo());
                        // The detail screen gets the work number and an empty works type.
                        // collect_flag is added only when the entry's own collection id is
                        // non-empty; this is the entry-level id, not the one inside
                        // CollectionInfoBean used for the header.
                        bundle.putString("worksType", "");
                        if (!TextUtils.isEmpty(bean.getCollectionId())) {
                            bundle.putBoolean("collect_flag", true);
                        }
                        intent.putExtras(bundle);
                        v.getContext().startActivity(intent);
                    }
                });


            } else if (type == 0) {
                // Multi-image branch. The collection, title, summary, tag, author and counter
                // steps match the single-image branch above; only the image strip differs.
                NewestWorkRecyclerView_v2Adapter.MoreHolder moreHolder = (NewestWorkRecyclerView_v2Adapter.MoreHolder) recyclerHolder;

                if (bean.getCollectionInfo() != null) {
                    CollectionInfoBean collectionInfo = bean.getCollectionInfo();
                    if (!TextUtils.isEmpty(collectionInfo.getCollectionId())) {
                        moreHolder.llCollectParent.setVisibility(View.VISIBLE);
                        moreHolder.tvCollectName.setText(collectionInfo.getCollectionTitle());
                        if (!TextUtils.isEmpty(bean.getSort()) && !TextUtils.isEmpty(bean.getCollectionAllCount()))
                        {
                            moreHolder.llCollect.setVisibility(View.VISIBLE);
                            moreHolder.tvWorkPos.setText(bean.getSort() + "/" + bean.getCollectionAllCount());
                        } else {
                            moreHolder.llCollect.setVisibility(View.GONE);
                        }

                    } else {
                        moreHolder.llCollectParent.setVisibility(View.GONE);
                        moreHolder.llCollect.setVisibility(View.GONE);
                    }

                } else {
                    moreHolder.llCollectParent.setVisibility(View.GONE);
                    moreHolder.llCollect.setVisibility(View.GONE);
                }


                moreHolder.tvTitle.setText("");
                if (!TextUtils.isEmpty(bean.getWorkTitle())) {
                    moreHolder.tvTitle.setText(bean.getWorkTitle());
                } else {
                    if (TextUtils.isEmpty(bean.getWorkTitle()) && "img".equals(bean.getWorksType())) {
                        if (TextUtils.isEmpty(bean.getSynopsis()) || TextUtils.isEmpty(bean.getSummary()))
                        {
                            moreHolder.tvTitle.setText("分享图片");
                        }
                    }

                }

                if (!TextUtils.isEmpty(bean.getSynopsis())) {
                    moreHolder.tvSummary.setText(bean.getSynopsis());
                } else {
                    moreHolder.tvSummary.setText(bean.getSummary());
                }


                // getType guarantees at least two images here, so the two cases cover every entry.
                // More than two images fill three slots and show a badge with the full count; for
                // example, five images show "+5" though only three are drawn. The strip width is
                // the screen width minus 24 dp, and for two images it is two thirds of that. For
                // example, with 24 dp at 72 pixels on a 1080-pixel screen, the width is 1008 for
                // three images and 672 for two.
                if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                    if (bean.getImgList().size() > 2) {
                        moreHolder.llCountParent.setVisibility(View.VISIBLE);
                        // The third slot and the badge are made visible explicitly because a
                        // recycled row may have hidden them for a two-image work.
                        moreHolder.ivImg3.setVisibility(View.VISIBLE);
                        moreHolder.tvImgCount.setText("+" + bean.getImgList().size());
                        moreHolder.ll_img_parent.getLayoutParams().width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mActivity, 24);
                        SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), moreHolder.ivImg1);
                        SystemUtils.loadPic3(mActivity, bean.getImgList().get(1).getWorksImg(), moreHolder.ivImg2);
                        SystemUtils.loadPic3(mActivity, bean.getImgList().get(2).getWorksImg(), moreHolder.ivImg3);
                    }else if (bean.getImgList().size() == 2) {
                        moreHolder.llCountParent.setVisibility(View.GONE);
                        moreHolder.ivImg3.setVisibility(View.GONE);
                        moreHolder.ll_img_parent.getLayoutParams().width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mActivity, 24)) * 2 / 3;
                        SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), moreHolder.ivImg1);
                        SystemUtils.loadPic3(mActivity, bean.getImgList().get(1).getWorksImg(), moreHolder.ivImg2);
                    }
                }

                // Same chip rebuild as the single-image branch: clear, cap at two lines, and
                // inflate one chip per tag.
                moreHolder.flexLayout.removeAllViews();
                if (bean.getWorksTags() != null && bean.getWorksTags().size() > 0) {
                    moreHolder.flexLayout.setMaxLine(2);
                    for (int i = 0; i < bean.getWorksTags().size(); i++) {
                        WorksTagsBean bean2 = bean.getWorksTags().get(i);
                        View view = View.inflate(mActivity, R.layout.item_flex_tag_v2, null);
                        TextView tv_tag = view.findViewById(R.id.tv_tag);
                        ImageView iv_tag = view.findViewById(R.id.iv_tag);
                        LinearLayout fl_name = view.findViewById(R.id.fl_name);

                        //创建LinearLayout.LayoutParams
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        //设置上下左右的边距
                        params.setMargins(0, 0, 20, 20);
                        //设置给fl_name
                        fl_name.setLayoutParams(params);

                        // Unknown tag types leave the icon as inflated.
                        switch (bean2.getTagType()) {
                            case "red":
                                iv_tag.setImageResource(R.mipmap.ic_pre_red);
                                break;
                            case "blue":
                                iv_tag.setImageResource(R.mipmap.ic_pre_blue);
                                break;
                            case "free":
                                iv_tag.setImageResource(R.mipmap.ic_pre_free);
                                break;
                        }

                        tv_tag.setText(bean2.getTagName());
                        moreHolder.flexLayout.addView(view);
                        view.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View view) {
                                if (!TextUtils.isEmpty(bean2.getTagNo())) {
                                    Intent intent = new Intent(view.getContext(), NewTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", bean2.getTagNo());
                                    intent.putExtras(bundle);
                                    view.getContext().startActivity(intent);
                                } else {
                                    ToastUtils.showToast("Tag信息异常");
                                }
                            }
                        });

                    }
                }

                // The frame, avatar, name colour, star and heat counter follow the same rules as
                // in the single-image branch, and each path resets its view for recycling.
                if (!TextUtils.isEmpty(bean.getAuthorHeadFrame())) {
                    moreHolder.ivBorder.setVisibility(View.VISIBLE);
                    SystemUtils.loadPic(mActivity, bean.getAuthorHeadFrame(), moreHolder.ivBorder);
                } else {
                    moreHolder.ivBorder.setVisibility(View.GONE);
                }

                SystemUtils.loadPic3(mActivity, bean.getAuthorHead(), moreHolder.civAvatar);
                if ("yes".equals(bean.getAuthorIsVip())) {
                    moreHolder.tvUsername.setTextColor(TextUtils.isEmpty(bean.getAuthornameColour()) ? Color.parseColor("#ff363638") : Color.parseColor(bean.getAuthornameColour()));
                } else {
                    moreHolder.tvUsername.setTextColor(Color.parseColor("#ff363638"));
                }

                moreHolder.tvUsername.setText(bean.getAuthorName());

                if (bean.getCollectCount() != 0) {
                    moreHolder.llStar.setVisibility(View.VISIBLE);
                    moreHolder.tvStar.setText(bean.getCollectCount() + "");
                } else {
                    moreHolder.llStar.setVisibility(View.GONE);
                }

                if (bean.getHeatCount() != 0 && "yes".equals(bean.getBrowseUser())) {
                    moreHolder.heatCountView.setVisibility(View.VISIBLE);
                    moreHolder.heatCountView.setCount(bean.getHeatCount());
                } else {
                    moreHolder.heatCountView.setVisibility(View.GONE);
                }

                // Same author navigation as in the single-image row.
                moreHolder.rlParent.setOnClickListener(new OnViewClickListener() {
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

                moreHolder.itemView.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        // Same browse marking and detail launch as in the single-image row, again
                        // using the entry-level collection id for collect_flag.
                        bean.setBrowseUser("yes");
                        notifyItemChanged(position, bean);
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
    }

    /**
     * Single-image row for view type 1. Its fields are filled by ButterKnife.bind, which finds the
     * matching Holder binding class by name. Every annotated id must exist in the v4 layout, or
     * construction throws.
     */
    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_collect_name)
        TextView tvCollectName;
        @BindView(R.id.ll_collect_parent)
        LinearLayout llCollectParent;
        /**
         * The only image slot, hidden for article works and for works without images.
         */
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
         * Author area whose click opens the author's home page.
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

        /**
         * Counter shown only for browsed entries with a non-zero heat count.
         */
        @BindView(R.id.heatCountView)
        HeatCountView heatCountView;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row for view type 0, used for works with two or more images and inflated from the v5 layout.
     * ButterKnife.bind fills all 23 annotated fields and fails construction if any id is missing.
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
        /**
         * Image slots for the first three images; the third is hidden for two-image works.
         */
        @BindView(R.id.iv_img1)
        OvalImage_v2View ivImg1;
        @BindView(R.id.iv_img2)
        OvalImage_v2View ivImg2;
        @BindView(R.id.iv_img3)
        OvalImage_v2View ivImg3;
        /**
         * Container whose width is set on each bind from the image count.
         */
        @BindView(R.id.ll_img_parent)
        LinearLayout ll_img_parent;
        /**
         * Badge showing the total image count, for example "+5", when there are more than two
         * images.
         */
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
}
