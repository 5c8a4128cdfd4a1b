/*
 * Feeds a RecyclerView with work entries, one row per entry. Each row can show a collection banner
 * with position, title, summary, first image, clickable tags, the author's avatar, frame and name,
 * a collection count and a heat count. Entries live in mList: append adds only those not already
 * present, clear empties it, and both redraw the whole list. onCreateViewHolder inflates the row
 * and wraps it in Holder, whose fields ButterKnife fills, and onBindViewHolder reads the entry at
 * the position and sets every part. Tag taps open a tag detail screen, and taps on the author row
 * open the user's own or another user's home page.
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

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.LookAroundBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LookAroundWorkRecyclerView_v2Adapter extends AbsRecyclerViewAdapter {

    /**
     * Backing list for getItemCount, getItem and binding. Within this adapter only append and
     * clear change it.
     */
    private List<LookAroundBean.BodyBean.ListBean> mList = new ArrayList<>();
    /**
     * Activity passed to the image loader for the cover and the avatar. Other lookups use
     * getContext().
     */
    private Activity mActivity;

    public LookAroundWorkRecyclerView_v2Adapter(RecyclerView mRecyclerView, Activity activity) {
        super(mRecyclerView);
        this.mActivity = activity;
    }

    /**
     * Items already in mList (by equals) are skipped, but only mList is checked, so duplicates
     * within one incoming batch are all kept. For example, with mList [A] and list [A, B, B],
     * newList becomes [B, B]. A null or empty list adds nothing yet still triggers a full redraw.
     */
    public void append(List<LookAroundBean.BodyBean.ListBean> list) {

        List<LookAroundBean.BodyBean.ListBean> newList = new ArrayList<>();
        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                LookAroundBean.BodyBean.ListBean listBean = list.get(i);
                if (!mList.contains(listBean)) {
                    newList.add(listBean);
                }
            }

        }


        mList.addAll(newList);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Position must be from 0 to size-1, otherwise List.get throws IndexOutOfBoundsException.
     */
    public LookAroundBean.BodyBean.ListBean getItem(int position) {
        return mList.get(position);
    }


    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Called first so that the getContext() used for inflating below is given the parent's
        // context.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ribao_with_text_v3, parent, false);
        // Replaces the inflated params so each row fills the width and sizes its height to its
        // content.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder mHolder = (Holder) holder;
        final LookAroundBean.BodyBean.ListBean bean = mList.get(position);
        // Every branch below sets visibility and content both ways, because a recycled Holder
        // still shows the previous entry's state until overwritten. A null entry leaves the row as
        // it was.
        if (bean != null) {

            if (bean.getCollectionInfo() != null) {
                LookAroundBean.BodyBean.ListBean.CollectionInfoBean collectionInfoBean = bean.getCollectionInfo();
                // A collection info object without an id is treated the same as none: the banner
                // and the position are hidden.
                if (!TextUtils.isEmpty(collectionInfoBean.getCollectionId())) {

                    mHolder.llCollectParent.setVisibility(View.VISIBLE);
                    //收录名称
                    mHolder.tvCollectName.setText(collectionInfoBean.getCollectionTitle());

                    // Position is shown only when both strings are non-empty. For example, sort
                    // "3" and count "10" give "3/10".
                    if (!TextUtils.isEmpty(bean.getSort()) && !TextUtils.isEmpty(bean.getCollectionAllCount())) {
                        mHolder.llCollect.setVisibility(View.VISIBLE);
                        mHolder.tvWorkPos.setText(bean.getSort() + "/" + bean.getCollectionAllCount());
                    } else {
                        mHolder.llCollect.setVisibility(View.GONE);
                    }
                } else {
                    mHolder.llCollectParent.setVisibility(View.GONE);
                    mHolder.llCollect.setVisibility(View.GONE);
                }

            } else {
                mHolder.llCollectParent.setVisibility(View.GONE);
                mHolder.llCollect.setVisibility(View.GONE);
            }

            //标题
            if (!TextUtils.isEmpty(bean.getWorksTitle())) {
                mHolder.tvTitle.setText(bean.getWorksTitle());
            } else if (TextUtils.isEmpty(bean.getWorksTitle()) && "img".equals(bean.getWorksType()) && (TextUtils.isEmpty(bean.getSynopsis()) || TextUtils.isEmpty(bean.getSummary()))) {
                mHolder.tvTitle.setText("分享图片");
            } else {
                mHolder.tvTitle.setText("");
            }
            mHolder.tvSummary.setText(bean.getSummary());
            // Articles never show the cover. Other types show the first image of getImgList, or
            // hide the view when that list is null or empty.
            if ("article".equals(bean.getWorksType())) {
                mHolder.ivImg.setVisibility(View.GONE);
            } else {
                mHolder.ivImg.setVisibility(View.VISIBLE);
                //第一张图片
                if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), mHolder.ivImg);
                } else {
                    mHolder.ivImg.setVisibility(View.GONE);
                }
            }

            if (bean.getWorksTags() != null && bean.getWorksTags().size() > 0) {
                // Tag views are inflated anew on every bind, so the old ones must be removed first
                // or a recycled row would pile up tags.
                mHolder.flexLayout.removeAllViews();
                mHolder.flexLayout.setMaxLine(2);
                for (int i = 0; i < bean.getWorksTags().size(); i++) {
                    final LookAroundBean.BodyBean.ListBean.WorksTagsBean tagBean = bean.getWorksTags().get(i);
                    View view = View.inflate(getContext(), R.layout.item_flex_tag_v2, null);
                    TextView tvTag = view.findViewById(R.id.tv_tag);
                    ImageView ivTag = view.findViewById(R.id.iv_tag);
                    LinearLayout flName = view.findViewById(R.id.fl_name);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Gaps of 20 px on the right and bottom separate neighbouring tags.
                    params.setMargins(0, 0, 20, 20);
                    flName.setLayoutParams(params);
                    // Only the three listed tag types pick an icon. Any other value leaves the
                    // icon as item_flex_tag_v2 inflates it.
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
                    mHolder.flexLayout.addView(view);


                    // tagBean is a final local per iteration, so each tag view's listener opens
                    // the detail for its own tag. An empty tagNo shows an error toast instead.
                    view.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            if (!TextUtils.isEmpty(tagBean.getTagNo())) {
                                Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("tagNo", tagBean.getTagNo());
                                intent.putExtras(bundle);
                                v.getContext().startActivity(intent);
                            } else {
                                ToastUtils.showToast("Tag信息异常");
                            }

                        }
                    });

                }
            } else {
                mHolder.flexLayout.removeAllViews();
            }

            // The frame overlay appears only when the author has a frame URL. Otherwise it is
            // hidden, so a recycled row drops an earlier frame.
            if (!TextUtils.isEmpty(bean.getAuthorHeadFrame())) {
                mHolder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(), bean.getAuthorHeadFrame(), mHolder.ivBorder);
            } else {
                mHolder.ivBorder.setVisibility(View.GONE);
            }

            //头像
            SystemUtils.loadPic3(mActivity, bean.getAuthorHead(), mHolder.civAvatar);
            //用户名
            if ("yes".equals(bean.getAuthorIsVip())) {
                mHolder.tvUsername.setTextColor(
                        Color.parseColor(
                                TextUtils.isEmpty(bean.getAuthornameColour()) ? "#ff363638" : bean.getAuthornameColour())
                );
            } else {
                mHolder.tvUsername.setTextColor(Color.parseColor("#ff363638"));
            }
            mHolder.tvUsername.setText(bean.getAuthorName());

            //收录数量
            if (bean.getCollectCount() != 0) {
                mHolder.llStar.setVisibility(View.VISIBLE);
                mHolder.tvStar.setText(bean.getCollectCount() + "");
            } else {
                mHolder.llStar.setVisibility(View.GONE);
            }

            // A heat of 0 hides the heat view. Any other value, including negatives, is passed to
            // setCount.
            if (bean.getHeatNum() != 0) {
                mHolder.heatCountView.setVisibility(View.VISIBLE);
                mHolder.heatCountView.setCount(bean.getHeatNum());
            } else {
                mHolder.heatCountView.setVisibility(View.GONE);
            }


            // The listener is replaced on each bind and captures this position's bean. If the
            // author id equals the logged-in user's id, the user's own home page opens without
            // extras. Otherwise the other user's page opens with authorId in the bundle.
            mHolder.rlParent.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {

                    if (!TextUtils.isEmpty(bean.getAuthorId())) {
                        if (LoginInfoUtils.getUID().equals(bean.getAuthorId())) {
                            Intent intent = new Intent(v.getContext(), HomePage_v2Activity.class);
                            getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), OtherHomePage_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("authorId", bean.getAuthorId());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                        }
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

    class Holder extends ClickableViewHolder {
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
        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;
        @BindView(R.id.heatCountView)
        HeatCountView heatCountView;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
