/*
 * Shows a list of works in a RecyclerView, choosing a single-image row (Holder) or a multi-image
 * row (MoreHolder) by how many images each item carries. Items arrive through append, which skips
 * entries already held, and leave only through clear; both redraw the whole list. getType decides
 * the row kind, and onCreateViewHolder and onBindViewHolder rely on the same numbers (1 for
 * Holder, 0 for MoreHolder), so the cast made while binding matches the holder that was created.
 * Binding fills collection info, title, summary, images, tag chips, the author's avatar and name,
 * and star and heat counts. It also sets click handlers that open tag, author or work pages.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.MoreSearchDetailBean;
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

public class MoreTag_v2DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Context used to inflate rows and tag chips and to load images through SystemUtils.
     */
    private Activity mActivity;
    /**
     * Backing list for every position. It starts empty and is changed only by append and clear, so
     * each index given to getItem, getType and onBindViewHolder must be below its size.
     */
    private List<MoreSearchDetailBean.BodyBean.ListBean> mList = new ArrayList<>();

    public MoreTag_v2DetailAdapter(RecyclerView view, Activity mActivity) {

        this.mActivity = mActivity;
    }

    /**
     * Adds the items of list that are not already in mList, keeping their order, then redraws
     * everything. The check uses contains, so it depends on ListBean's equals, and it compares
     * only against items held before this call. For example, with mList [A] and list [A, B, B], A
     * is skipped and both B entries are added. A null list throws NullPointerException at
     * list.size().
     */
    public void append(List<MoreSearchDetailBean.BodyBean.ListBean> list) {
        List<MoreSearchDetailBean.BodyBean.ListBean> listLimit = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MoreSearchDetailBean.BodyBean.ListBean listBean = list.get(i);
            if (!mList.contains(listBean)) {
                listLimit.add(listBean);
            }
        }
        // Added in one batch after the scan, which is why repeats inside the same incoming list
        // are not caught.
        this.mList.addAll(listLimit);
        // A full refresh rather than a range insert, so every visible row is rebound, even when
        // listLimit is empty.
        notifyDataSetChanged();
    }

    /**
     * Empties the list and redraws, leaving the RecyclerView blank until the next append.
     */
    public void clear() {
        this.mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Reads mList directly; a position outside the list throws IndexOutOfBoundsException.
     */
    public MoreSearchDetailBean.BodyBean.ListBean getItem(int position) {
        return mList.get(position);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 0 is what getType returns for two or more images. Any other value, including 1, gets the
        // single-image layout, which matches the cast in onBindViewHolder.
        if (viewType == 0) {
            return new MoreHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_ribao_with_text_v5, parent, false));
        }
        return new Holder(LayoutInflater.from(mActivity).inflate(R.layout.item_ribao_with_text_v4, parent, false));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // A null entry skips all of the binding below, so the holder keeps whatever a previous
        // item left in its views.
        final MoreSearchDetailBean.BodyBean.ListBean bean = mList.get(position);
        if (bean != null) {
            // The mirror of the test in onCreateViewHolder: 1 means a Holder was created for this
            // type and any other value a MoreHolder, so the casts below hold.
            if (getItemViewType(position) == 1) {//一行

                final Holder myHolder = (Holder) holder;
                // The collection strip is hidden unless the item has collection info with a
                // non-empty id. The position text needs both sort and total; for example, sort "3"
                // and total "12" give "3/12".
                if (bean.getCollectionInfo() == null) {//非合集
                    myHolder.llCollectParent.setVisibility(View.GONE);
                } else {//合集
                    MoreSearchDetailBean.BodyBean.ListBean.CollectionInfoBean collectionInfo = bean.getCollectionInfo();
                    if(!TextUtils.isEmpty(collectionInfo.getCollectionId())){
                        myHolder.llCollectParent.setVisibility(View.VISIBLE);
                        myHolder.tvCollectName.setText(collectionInfo.getCollectionTitle());
                        if (!TextUtils.isEmpty(bean.getSort()) && !TextUtils.isEmpty(bean.getCollectionAllCount())) {
                            myHolder.llCollect.setVisibility(View.VISIBLE);
                            myHolder.tvWorkPos.setVisibility(View.VISIBLE);
                            myHolder.tvWorkPos.setText(bean.getSort() + "/" + bean.getCollectionAllCount());
                        } else {
                            // When either value is empty, both llCollect and tvWorkPos are hidden,
                            // so the strip shows only the collection name.
                            myHolder.llCollect.setVisibility(View.GONE);
                            myHolder.tvWorkPos.setVisibility(View.GONE);
                        }
                    }else{
                        myHolder.llCollectParent.setVisibility(View.GONE);
                    }
                }

                myHolder.tvTitle.setText(bean.getWorksTitle());//title
                // The summary is shown only when it is non-empty. It is hidden explicitly
                // otherwise, because a reused row may still show an earlier item's summary.
                if (!TextUtils.isEmpty(bean.getSummary())) {//简介
                    myHolder.tvSummary.setVisibility(View.VISIBLE);
                    myHolder.tvSummary.setText(bean.getSummary());
                } else {
                    myHolder.tvSummary.setVisibility(View.GONE);
                }
                //小文章不显示图片
                if ("article".equals(bean.getWorksType())) {
                    myHolder.ivImg.setVisibility(View.GONE);
                } else {
                    // Items bound here have at most one image, since getType sends two or more to
                    // MoreHolder. So only index 0 is loaded, and an empty or null list hides the
                    // view again.
                    myHolder.ivImg.setVisibility(View.VISIBLE);
                    //单图
                    if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                        SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), myHolder.ivImg);
                    } else {
                        myHolder.ivImg.setVisibility(View.GONE);
                    }
                }
                // Removes the chips of whatever item this reused row showed before; without this,
                // tags would pile up across binds.
                myHolder.flexLayout.removeAllViews();
                if (bean.getWorksTags() != null && bean.getWorksTags().size() > 0) {
                    // Limits the chips to two lines. The cap is set only when there is at least
                    // one tag.
                    myHolder.flexLayout.setMaxLine(2);
                    for (int i = 0; i < bean.getWorksTags().size(); i++) {
                        final MoreSearchDetailBean.BodyBean.ListBean.WorksTagsBean tagBean = bean.getWorksTags().get(i);
                        // A fresh chip is inflated per tag, so the icon set in the switch below
                        // never carries over from another tag.
                        View view = View.inflate(mActivity, R.layout.item_flex_tag_v2, null);
                        TextView tv_tag = view.findViewById(R.id.tv_tag);
                        ImageView iv_tag = view.findViewById(R.id.iv_tag);
                        LinearLayout fl_name = view.findViewById(R.id.fl_name);

                        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Right and bottom gaps of 20 pixels, since LayoutParams margins are pixel
                        // values. They space the chips apart inside the flex layout.
                        layout.setMargins(0, 0, 20, 20);
                        fl_name.setLayoutParams(layout);

                        String tagType = tagBean.getTagType();
                        // A switch on a String throws NullPointerException when tagType is null.
                        // An unknown type keeps the icon the chip layout already has.
                        switch (tagType) {
                            case "red":
                                iv_tag.setImageResource(R.mipmap.ic_pre_red);
                                break;
                            case "blue":
                                iv_tag.setImageResource(R.mipmap.ic_pre_blue);
                                break;
                            case "free":
                                iv_tag.setImageResource(R.mipmap.ic_pre_free);
                                break;
                            default:
                                break;
                        }

                        tv_tag.setText(tagBean.getTagName());
                        myHolder.flexLayout.addView(view);

                        // Each listener captures its own tagBean, so tapping a chip opens that
                        // tag's page by tagNo, or shows a toast when tagNo is empty.
                        view.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View view) {

                                if (!TextUtils.isEmpty(tagBean.getTagNo())) {
                                    Intent intent = new Intent(view.getContext(), NewTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", tagBean.getTagNo());
                                    intent.putExtras(bundle);
                                    view.getContext().startActivity(intent);
                                } else {
                                    ToastUtils.showToast("Tag信息异常");
                                }
                            }
                        });
                    }
                }


                //头像外框
                if (!TextUtils.isEmpty(bean.getAuthorHeadFrame())) {
                    // The avatar frame is drawn only when the item supplies one. Otherwise it is
                    // hidden, so a reused row does not show another author's frame.
                    myHolder.ivBorder.setVisibility(View.VISIBLE);
                    SystemUtils.loadPic(mActivity, bean.getAuthorHeadFrame(), myHolder.ivBorder);
                } else {
                    myHolder.ivBorder.setVisibility(View.GONE);
                }
                // The avatar itself is loaded on every bind, whether or not a frame is shown.
                SystemUtils.loadPic3(mActivity, bean.getAuthorHead(), myHolder.civAvatar);

                if ("yes".equals(bean.getIsVip())) {
                    // VIP authors use their own name colour when one is given, and otherwise the
                    // same default colour as everyone else. Color.parseColor throws
                    // IllegalArgumentException for a string it cannot parse.
                    myHolder.tvUsername.setTextColor(TextUtils.isEmpty(bean.getAuthornameColour()) ? Color.parseColor("#ff363638") : Color.parseColor(bean.getAuthornameColour()));
                } else {
                    myHolder.tvUsername.setTextColor(Color.parseColor("#ff363638"));
                }

                myHolder.tvUsername.setText(bean.getAuthorName());
                // Any nonzero count, negative included, shows the star block. Concatenating with
                // "" turns the number into decimal text, so 42 becomes "42".
                if (bean.getCollectCount() != 0) {
                    myHolder.llStar.setVisibility(View.VISIBLE);
                    myHolder.tvStar.setText("" + bean.getCollectCount());
                } else {
                    myHolder.llStar.setVisibility(View.GONE);
                }

                //热度计数
                if (bean.getHeatCount() != 0) {
                    // The heat value goes to HeatCountView only when it is nonzero; zero hides the
                    // view.
                    myHolder.heatCountView.setVisibility(View.VISIBLE);
                    myHolder.heatCountView.setCount(bean.getHeatCount());
                } else {
                    myHolder.heatCountView.setVisibility(View.GONE);
                }

                // Tapping the author area opens the user's own home page when the author id equals
                // the logged-in UID. Otherwise it opens the other-user page with authorId in the
                // extras. An empty author id only shows a toast.
                myHolder.rlParent.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View view) {

                        if (!TextUtils.isEmpty(bean.getAuthorId())) {
                            if (LoginInfoUtils.getUID().equals(bean.getAuthorId())) {
                                view.getContext().startActivity(new Intent(view.getContext(), HomePage_v2Activity.class));
                            } else {
                                Intent intent = new Intent(view.getContext(), OtherHomePage_v2Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("authorId", bean.getAuthorId());
                                intent.putExtras(bundle);
                                view.getContext().startActivity(intent);
                            }
                        } else {
                            ToastUtils.showToast("用户信息异常");
                        }
                    }
                });

                // Tapping elsewhere on the row opens the work detail by worksNo, with an empty
                // worksType. collect_flag is added only when getCollectionId on the item itself is
                // non-empty, not the collectionInfo id that the strip above tests.
                myHolder.itemView.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View view) {
                        Intent intent = new Intent(view.getContext(), NewWorksDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", bean.getWorksNo());
                        bundle.putString("worksType", "");
                        if (!TextUtils.isEmpty(bean.getCollectionId())) {
                            bundle.putBoolean("collect_flag", true);
                        }
                        intent.putExtras(bundle);
                        view.getContext().startActivity(intent);
                    }
                });

            } else {//三行
                // Multi-image row. The collection, text, tag, author and count handling below
                // matches the single-image branch; only the image block differs.
                final MoreHolder myHolder = (MoreHolder) holder;
                if (bean.getCollectionInfo() == null) {//非合集
                    myHolder.llCollectParent.setVisibility(View.GONE);
                } else {//合集
                    MoreSearchDetailBean.BodyBean.ListBean.CollectionInfoBean collectionInfo = bean.getCollectionInfo();
                    if(!TextUtils.isEmpty(collectionInfo.getCollectionId())){
                        myHolder.llCollectParent.setVisibility(View.VISIBLE);
                        myHolder.tvCollectName.setText(collectionInfo.getCollectionTitle());
                        if (!TextUtils.isEmpty(bean.getSort()) && !TextUtils.isEmpty(bean.getCollectionAllCount())) {
                            myHolder.llCollect.setVisibility(View.VISIBLE);
                            myHolder.tvWorkPos.setVisibility(View.VISIBLE);
                            myHolder.tvWorkPos.setText(bean.getSort() + "/" + bean.getCollectionAllCount());
                        } else {
                            myHolder.llCollect.setVisibility(View.GONE);
                            myHolder.tvWorkPos.setVisibility(View.GONE);
                        }
                    }else{
                        myHolder.llCollectParent.setVisibility(View.GONE);
                    }
                }

                myHolder.tvTitle.setText(bean.getWorksTitle());
                if (!TextUtils.isEmpty(bean.getSummary())) {
                    myHolder.tvSummary.setVisibility(View.VISIBLE);
                    myHolder.tvSummary.setText(bean.getSummary());
                } else {
                    myHolder.tvSummary.setVisibility(View.GONE);
                }
                //三图
                if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                    // With three or more images, all three slots are shown and the badge gives the
                    // total. For example, 5 images load the first three and display "+5". The
                    // image container spans the screen width minus dip2px(mActivity, 24).
                    if (bean.getImgList().size() > 2) {
                        myHolder.llCountParent.setVisibility(View.VISIBLE);
                        myHolder.ivImg3.setVisibility(View.VISIBLE);
                        myHolder.tvImgCount.setText("+" + bean.getImgList().size());
                        // The width is written into the container's existing layout params rather
                        // than into new ones.
                        myHolder.llImgParent.getLayoutParams().width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mActivity, 24);
                        SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), myHolder.ivImg1);
                        SystemUtils.loadPic3(mActivity, bean.getImgList().get(1).getWorksImg(), myHolder.ivImg2);
                        SystemUtils.loadPic3(mActivity, bean.getImgList().get(2).getWorksImg(), myHolder.ivImg3);
                    } else if (bean.getImgList().size() == 2) {
                        myHolder.llCountParent.setVisibility(View.GONE);
                        myHolder.ivImg3.setVisibility(View.GONE);
                        myHolder.llImgParent.getLayoutParams().width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mActivity, 24)) * 2 / 3;
                        SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), myHolder.ivImg1);
                        SystemUtils.loadPic3(mActivity, bean.getImgList().get(1).getWorksImg(), myHolder.ivImg2);
                    }
                }

                // Chips are rebuilt from scratch on every bind, exactly as in the single-image
                // branch.
                myHolder.flexLayout.removeAllViews();
                if (bean.getWorksTags() != null && bean.getWorksTags().size() > 0) {
                    myHolder.flexLayout.setMaxLine(2);
                    for (int i = 0; i < bean.getWorksTags().size(); i++) {
                        final MoreSearchDetailBean.BodyBean.ListBean.WorksTagsBean tagBean = bean.getWorksTags().get(i);
                        View view = View.inflate(mActivity, R.layout.item_flex_tag_v2, null);
                        TextView tv_tag = view.findViewById(R.id.tv_tag);
                        ImageView iv_tag = view.findViewById(R.id.iv_tag);
                        LinearLayout fl_name = view.findViewById(R.id.fl_name);

                        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        layout.setMargins(0, 0, 20, 20);
                        fl_name.setLayoutParams(layout);

                        String tagType = tagBean.getTagType();
                        switch (tagType) {
                            case "red":
                                iv_tag.setImageResource(R.mipmap.ic_pre_red);
                                break;
                            case "blue":
                                iv_tag.setImageResource(R.mipmap.ic_pre_blue);
                                break;
                            case "free":
                                iv_tag.setImageResource(R.mipmap.ic_pre_free);
                                break;
                            default:
                                break;
                        }

                        tv_tag.setText(tagBean.getTagName());
                        myHolder.flexLayout.addView(view);

                        view.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View view) {

                                if (!TextUtils.isEmpty(tagBean.getTagNo())) {
                                    Intent intent = new Intent(view.getContext(), NewTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", tagBean.getTagNo());
                                    intent.putExtras(bundle);
                                    view.getContext().startActivity(intent);
                                } else {
                                    ToastUtils.showToast("Tag信息异常");
                                }
                            }
                        });
                    }
                }


                //头像外框
                if (!TextUtils.isEmpty(bean.getAuthorHeadFrame())) {
                    myHolder.ivBorder.setVisibility(View.VISIBLE);
                    SystemUtils.loadPic(mActivity, bean.getAuthorHeadFrame(), myHolder.ivBorder);
                } else {
                    myHolder.ivBorder.setVisibility(View.GONE);
                }
                SystemUtils.loadPic3(mActivity, bean.getAuthorHead(), myHolder.civAvatar);

                if ("yes".equals(bean.getIsVip())) {
                    myHolder.tvUsername.setTextColor(TextUtils.isEmpty(bean.getAuthornameColour()) ? Color.parseColor("#ff363638") : Color.parseColor(bean.getAuthornameColour()));
                } else {
                    myHolder.tvUsername.setTextColor(Color.parseColor("#ff363638"));
                }

                myHolder.tvUsername.setText(bean.getAuthorName());
                if (bean.getCollectCount() != 0) {
                    myHolder.llStar.setVisibility(View.VISIBLE);
                    myHolder.tvStar.setText("" + bean.getCollectCount());
                } else {
                    myHolder.llStar.setVisibility(View.GONE);
                }

                //热度计数
                if (bean.getHeatCount() != 0) {
                    myHolder.heatCountView.setVisibility(View.VISIBLE);
                    myHolder.heatCountView.setCount(bean.getHeatCount());
                } else {
                    myHolder.heatCountView.setVisibility(View.GONE);

                }

                // The same self-or-other navigation as the single-image row, keyed on the
                // logged-in UID.
                myHolder.rlParent.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View view) {

                        if (!TextUtils.isEmpty(bean.getAuthorId())) {
                            if (LoginInfoUtils.getUID().equals(bean.getAuthorId())) {
                                view.getContext().startActivity(new Intent(view.getContext(), HomePage_v2Activity.class));
                            } else {
                                Intent intent = new Intent(view.getContext(), OtherHomePage_v2Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("authorId", bean.getAuthorId());
                                intent.putExtras(bundle);
                                view.getContext().startActivity(intent);
                            }
                        } else {
                            ToastUtils.showToast("用户信息异常");
                        }
                    }
                });

                // The same work-detail launch as the single-image row, with collect_flag again
                // taken from the item's own collection id.
                myHolder.itemView.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View view) {
                        Intent intent = new Intent(view.getContext(), NewWorksDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", bean.getWorksNo());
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
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to getType, so onCreateViewHolder and onBindViewHolder both apply the same
        // rule.
        return getType(position);
    }


    /**
     * Picks the row kind from the image count: no images or one gives 1, and two or more gives 0.
     * An item with 3 images therefore gets 0 and a MoreHolder. It reads mList directly, so the
     * position must be in range.
     */
    private int getType(int position) {
        List<MoreSearchDetailBean.BodyBean.ListBean.ImgListBean> imgList = mList.get(position).getImgList();
        if (CollectionUtils.isEmpty(imgList)) {
            return 1;//一行
        } else if (imgList.size() == 1) {
            return 1;//一行模式
        } else {
            return 0;//三行模式
        }
    }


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
        @BindView(R.id.heatCountView)
        HeatCountView heatCountView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // The Unbinder returned here is not kept, so these fields stay set for the whole life
            // of the holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the multi-image row's views, including the three image slots, the count badge and the
     * image container that onBindViewHolder sizes. Binding works as in Holder.
     */
    class MoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;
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
        @BindView(R.id.ll_img_parent)
        LinearLayout llImgParent;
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
        @BindView(R.id.heatCountView)
        HeatCountView heatCountView;

        public MoreHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor ensures the fields are set before the first
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
