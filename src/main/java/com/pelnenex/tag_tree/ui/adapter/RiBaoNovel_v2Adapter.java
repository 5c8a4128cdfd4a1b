/*
 * Drives a RecyclerView of v2 novel cards. append adds only items not already present and clear
 * empties the list; each is followed by a full notifyDataSetChanged, and getItem and getItemCount
 * read the same mList. onBindViewHolder fills each card from its ResultBean: the collection header
 * and position, title and synopsis, and a clickable tag list. It also sets the author's frame,
 * avatar, name colour and click-through, plus the star and heat counts. The Activity given to the
 * constructor is passed only to the avatar image load.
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
import com.pelnenex.tag_tree.api.bean.BoutiqueNovelBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RiBaoNovel_v2Adapter extends AbsRecyclerViewAdapter {

    private List<BoutiqueNovelBean.BodyBean.ResultBean> mList = new ArrayList<>();
    /**
     * Kept for the adapter's whole life and used only as the context for the avatar load.
     */
    private Activity mActivity;

    public RiBaoNovel_v2Adapter(RecyclerView recyclerView, Activity mActivity) {
        super(recyclerView);
        this.mActivity = mActivity;
    }

    /**
     * Keeps the incoming order and matches items with the bean's equals via List.contains. Holding
     * A,B and appending B,C gives A,B,C, while duplicates inside one incoming list are not
     * filtered.
     */
    public void append(List<BoutiqueNovelBean.BodyBean.ResultBean> list) {
        List<BoutiqueNovelBean.BodyBean.ResultBean> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BoutiqueNovelBean.BodyBean.ResultBean resultBean = list.get(i);
            if (mList.contains(resultBean)) {

            } else {
                newList.add(resultBean);
            }
        }
        mList.addAll(newList);

        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public BoutiqueNovelBean.BodyBean.ResultBean getItem(int position) {
        return mList.get(position);
    }


    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Binds the parent's context before getContext() is read for the inflater. The tag
        // inflation, frame load and author click also use this context.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ribao_with_text_v2, parent, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder vh = (Holder) holder;
        BoutiqueNovelBean.BodyBean.ResultBean bean = mList.get(position);
        if (bean != null) {

            // The header shows only when collection info exists and has a non-empty id. Null info
            // hides both the header and the position row.
            if (bean.getCollectionInfo() != null) {
                BoutiqueNovelBean.BodyBean.ResultBean.CollectionInfoBean collectionInfo = bean.getCollectionInfo();
                if (!TextUtils.isEmpty(collectionInfo.getCollectionId())) {
                    vh.llCollectParent.setVisibility(View.VISIBLE);
                    vh.tvCollectName.setText(collectionInfo.getCollectionTitle());
                    // The position text needs both sort and total. For example, sort "3" and total
                    // "12" display "3/12"; otherwise the position row is hidden.
                    if (!TextUtils.isEmpty(bean.getSort()) && !TextUtils.isEmpty(bean.getCollectionAllCount())) {
                        vh.llCollect.setVisibility(View.VISIBLE);
                        vh.tvWorkPos.setText(bean.getSort() + "/" + bean.getCollectionAllCount());
                    } else {
                        vh.llCollect.setVisibility(View.GONE);
                    }
                } else {
                    vh.llCollectParent.setVisibility(View.GONE);
                }

            } else {
                vh.llCollectParent.setVisibility(View.GONE);
                vh.llCollect.setVisibility(View.GONE);
            }


            vh.tvTitle.setText(bean.getWorksTitle());
            // A null or empty synopsis falls back to the summary field.
            if (!TextUtils.isEmpty(bean.getSynopsis())) {
                vh.tvSummary.setText(bean.getSynopsis());
            } else {
                vh.tvSummary.setText(bean.getSummary());
            }
            if (bean.getWorksTags() != null && bean.getWorksTags().size() > 0) {
                // Old tag views are removed before new ones are added; otherwise a reused holder
                // would stack this item's tags after the previous item's.
                vh.flexLayout.removeAllViews();
                vh.flexLayout.setMaxLine(2);
                for (int i = 0; i < bean.getWorksTags().size(); i++) {
                    BoutiqueNovelBean.BodyBean.ResultBean.TagsListBean tagsListBean = bean.getWorksTags().get(i);
                    // A fresh tag view is inflated for every tag on every bind, so nothing from an
                    // earlier item's tag carries over.
                    View tag_bar = View.inflate(getContext(), R.layout.item_flex_tag_v2, null);
                    TextView tv_content = (TextView) tag_bar.findViewById(R.id.tv_tag);
                    ImageView iv = (ImageView) tag_bar.findViewById(R.id.iv_tag);
                    LinearLayout fl_content = (LinearLayout) tag_bar.findViewById(R.id.fl_name);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // setMargins takes pixels, so the right and bottom gap between tags is 20px,
                    // not 20dp.
                    params.setMargins(0, 0, 20, 20);
                    fl_content.setLayoutParams(params);
                    // The tag types red, blue and free each pick an icon. Any other type leaves
                    // the icon from the inflated layout.
                    switch (tagsListBean.getTagType()) {
                        case "red":
                            iv.setImageResource(R.mipmap.ic_pre_red);
                            break;
                        case "blue":
                            iv.setImageResource(R.mipmap.ic_pre_blue);
                            break;
                        case "free":
                            iv.setImageResource(R.mipmap.ic_pre_free);
                            break;
                        default:
                            break;
                    }
                    tv_content.setText(tagsListBean.getTagName());
                    vh.flexLayout.addView(tag_bar);


                    // The listener captures this tag's bean, so each tag opens its own tagNo. An
                    // empty tagNo shows a toast instead of opening a screen.
                    tag_bar.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            if (!TextUtils.isEmpty(tagsListBean.getTagNo())) {
                                // Uses the clicked view's context to start NewTagDetail_v2Activity
                                // with tagNo as its only extra.
                                Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("tagNo", tagsListBean.getTagNo());
                                intent.putExtras(bundle);
                                v.getContext().startActivity(intent);
                            } else {
                                ToastUtils.showToast("Tag信息异常");
                            }
                        }
                    });
                }
            } else {
                // recycled holders may still show tags of a previous item
                vh.flexLayout.removeAllViews();
            }

            // The frame view is shown and loaded only when the bean has a non-empty head frame. It
            // is hidden otherwise, so a reused holder does not keep a previous frame.
            if (!TextUtils.isEmpty(bean.getAuthorHeadFrame())) {
                vh.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(), bean.getAuthorHeadFrame(), vh.ivBorder);
            } else {
                vh.ivBorder.setVisibility(View.GONE);
            }
            SystemUtils.loadPic3(mActivity, bean.getAuthorHead(), vh.civAvatar);
            // Only a VIP flag of exactly "yes" uses the bean's name colour, and an empty colour
            // falls back to #ff363638. The string must be in a form Color.parseColor accepts, such
            // as #RRGGBB or #AARRGGBB, or it throws.
            if ("yes".equals(bean.getAuthorIsVip())) {
                vh.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getAuthornameColour()) ? "#ff363638" : bean.getAuthornameColour()));
            } else {
                vh.tvUsername.setTextColor(Color.parseColor("#ff363638"));
            }
            vh.tvUsername.setText(bean.getAuthorName());
            // A zero count hides its row. For example, a collect count of 12 shows "12" while 0
            // hides llStar, and the heat count below follows the same rule.
            if (bean.getCollectCount() != 0) {
                vh.llStar.setVisibility(View.VISIBLE);
                vh.tvStar.setText(bean.getCollectCount() + "");
            } else {
                vh.llStar.setVisibility(View.GONE);
            }
            if (bean.getHeatCount() != 0) {
                vh.llHot.setVisibility(View.VISIBLE);
                vh.tvHot.setText(bean.getHeatCount() + "");
            } else {
                vh.llHot.setVisibility(View.GONE);
            }

            // The listener is replaced on each bind so taps follow the item now shown. An empty
            // authorId shows a toast instead of opening OtherHomePage_v2Activity with authorId.
            vh.rlParent.setOnClickListener(new OnViewClickListener() {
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
     * The holder's fields are filled by ButterKnife.bind in the constructor from the
     * item_ribao_with_text_v2 row that onCreateViewHolder inflates.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_collect_name)
        TextView tvCollectName;
        @BindView(R.id.ll_collect_parent)
        LinearLayout llCollectParent;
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
        @BindView(R.id.tv_hot)
        TextView tvHot;
        @BindView(R.id.ll_hot)
        LinearLayout llHot;
        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
