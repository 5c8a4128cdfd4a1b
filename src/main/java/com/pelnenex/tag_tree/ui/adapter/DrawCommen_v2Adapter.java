/*
 * Shows comment entries in a RecyclerView, one item_draw_comment_v2 row per entry, and opens
 * related screens when parts of a row are tapped. Callers change the shared mList through append
 * and clear, and each call redraws the whole list; getItemCount and getItem read the same list.
 * onCreateViewHolder inflates a row and wraps it in Holder, whose constructor binds the view
 * fields. onBindViewHolder then fills those fields from the entry at that position and sets click
 * listeners that start the tag, work and user-home activities.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DrawCommentBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.CommentTags_v2View;
import com.pelnenex.tag_tree.ui.widget.ExpandTextView;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.HeatCount_v3View;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：彩绘tag评价列表适配器
 */

public class DrawCommen_v2Adapter extends AbsRecyclerViewAdapter {

    /**
     * Backing entries in display order. Positions given to getItem and onBindViewHolder index into
     * this list.
     */
    private List<DrawCommentBean.BodyEntity.EvaluatesListEntity> mList = new ArrayList<>();

    /**
     * Activity passed to the constructor. It is used for image loading and the dip conversion
     * during binding, while navigation uses getContext().
     */
    private Activity mActivity;

    public DrawCommen_v2Adapter(RecyclerView rv, Activity activity) {
        super(rv);
        mActivity = activity;
    }

    /**
     * Adds the entries after the current ones; list must be non-null because addAll reads it. The
     * full refresh redraws every row, not only the new ones.
     */
    public void append(List<DrawCommentBean.BodyEntity.EvaluatesListEntity> list) {

        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the data and refreshes, so getItemCount becomes 0 and no rows are shown.
     */
    public void clear() {

        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a pos outside 0 to size minus 1.
     */
    public DrawCommentBean.BodyEntity.EvaluatesListEntity getItem(int pos) {

        return mList.get(pos);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Runs before the inflate below, which takes its LayoutInflater from getContext().
        bindContext(parent.getContext());
        View root = LayoutInflater.from(getContext())
                .inflate(R.layout.item_draw_comment_v2, parent, false);
        // Replaces the inflated row's params with full width and wrap-content height.
        root.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return new Holder(root);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        // The base class call runs first. The cast below relies on holder having been created by
        // onCreateViewHolder, so it is a Holder.
        super.onBindViewHolder(holder, position);

        DrawCommentBean.BodyEntity.EvaluatesListEntity bean = mList.get(position);
        Holder holders = (Holder) holder;

        // For a null entry every step below is skipped.
        if (bean != null) {

            // Only works of type "img" show ivImg. The first picture in imgList is loaded into
            // ivImg regardless of this visibility.
            if ("img".equals(bean.getWorksType())) {
                holders.ivImg.setVisibility(View.VISIBLE);
            } else {
                holders.ivImg.setVisibility(View.GONE);
            }

            // Only the first image is used. A null or empty list starts no load.
            if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                SystemUtils.loadPic3(mActivity,
                        bean.getImgList().get(0).getWorksImg(), holders.ivImg);
            }

            //头像框
            if (!TextUtils.isEmpty(bean.getHeadFrame())) {
                // Each branch sets the visibility, so a recycled row never keeps a frame from its
                // earlier entry.
                holders.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(), bean.getHeadFrame(), holders.ivBorder);
            } else {
                holders.ivBorder.setVisibility(View.GONE);
            }

            SystemUtils.loadPic3(mActivity, bean.getHeadImg(),holders.civAvatar);

            // Only VIP users get a custom name colour. A VIP with no nameColour, and every non-VIP
            // user, get #ff363638. The string goes to Color.parseColor, so it must be in a form
            // that method accepts, such as #RRGGBB or #AARRGGBB.
            if ("yes".equals(bean.getIsVip())) {
                holders.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getNameColour()) ? "#ff363638" : bean.getNameColour()));
            } else {
                holders.tvUsername.setTextColor(Color.parseColor("#ff363638"));
            }

            holders.tvUsername.setText(bean.getUserName());
            // The text width is the display width minus 90dp converted to pixels by DensityUtil.
            // The collapsed text is capped at seven lines before the comment is set.
            holders.tvComment.initWidth(DensityUtil.getDisplayWidth() - DensityUtil.dip2px(mActivity, 90));
            holders.tvComment.setMaxLines(7);
            holders.tvComment.setCloseText(bean.getComment());

            String points = bean.getPoint();

            // point holds comma-separated tags. For example, "a,b," splits into ["a","b"], because
            // split drops trailing empty strings. A null or empty value hides the tag row.
            if (!TextUtils.isEmpty(points)) {
                String[] arr = points.split(",");
                if (arr == null) {
                    holders.llCommentTags.setVisibility(View.GONE);
                } else {
                    holders.llCommentTags.setVisibility(View.VISIBLE);
                    holders.commentTagsView.setTags(arr);
                }
            } else {
                holders.llCommentTags.setVisibility(View.GONE);
            }

            holders.tvWorkTitle.setText(bean.getWorksTitle());
            holders.tvWorkSummary.setText(bean.getSummary());

            // Tag chips are rebuilt on every bind. Old children are removed, the layout is limited
            // to two lines, and one item_flex_tag_v2 view is added for each entry.
            if (bean.getTagsList() != null && bean.getTagsList().size() > 0) {

                holders.flexLayout.removeAllViews();
                holders.flexLayout.setMaxLine(2);
                for (int j = 0; j < bean.getTagsList().size(); j++) {
                    DrawCommentBean.BodyEntity.EvaluatesListEntity.TagsListEntity tagBean = bean.getTagsList().get(j);

                    View child = View.inflate(getContext(), R.layout.item_flex_tag_v2, null);
                    TextView tvTag = (TextView) child.findViewById(R.id.tv_tag);
                    ImageView vTag = (ImageView) child.findViewById(R.id.iv_tag);
                    LinearLayout flName = (LinearLayout) child.findViewById(R.id.fl_name);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The margins take pixels, so each chip gets 20px of space on its right and
                    // bottom.
                    layoutParams.setMargins(0,0,20,20);
                    flName.setLayoutParams(layoutParams);
                    // Picks the icon by tag type. Any other value sets no icon here.
                    switch (tagBean.getTagType()) {
                        case "red":
                            vTag.setImageResource(R.mipmap.ic_pre_red);
                            break;
                        case "blue":
                            vTag.setImageResource(R.mipmap.ic_pre_blue);
                            break;
                        case "free":
                            vTag.setImageResource(R.mipmap.ic_pre_free);
                            break;
                    }
                    tvTag.setText(tagBean.getTagName());
                    holders.flexLayout.addView(child);
                    // tagBean is captured for each chip, so each chip opens its own tag with
                    // isDrawRegion set to true. An empty tagNo shows a toast instead of
                    // navigating.
                    child.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            if (!TextUtils.isEmpty(tagBean.getTagNo())) {

                                Intent intent = new Intent(v.getContext(), DrawTagDetail_v2Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("tagNo", tagBean.getTagNo());
                                bundle.putBoolean("isDrawRegion", true);
                                intent.putExtras(bundle);
                                v.getContext().startActivity(intent);
                            } else {
                                ToastUtils.showToast("Tag信息异常");
                            }
                        }
                    });
                }
            } else {
                holders.flexLayout.removeAllViews();
            }

            // The heat counter appears only when heatNum is non-zero and browseUser is "yes".
            // Otherwise it is hidden.
            if (bean.getHeatNum() != 0 && "yes".equals(bean.getBrowseUser())) {
                holders.heatCountView.setVisibility(View.VISIBLE);
                holders.heatCountView.setCount(bean.getHeatNum());
            } else {
                holders.heatCountView.setVisibility(View.GONE);
            }

            holders.flWork.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // Sets browseUser to "yes" and rebinds this row, so the heat counter check
                    // above can now pass. It then opens the work detail screen with worksNo and
                    // worksType.
                    getItem(position).setBrowseUser("yes");
                    notifyItemChanged(position, bean);
                    Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", bean.getWorksNo());
                    bundle.putString("worksType", bean.getWorksType());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            });

            holders.rlHeadParent.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // If userId matches LoginInfoUtils.getUID(), this opens the user's own home
                    // page. Any other userId opens the other user's home page with authorId. An
                    // empty userId shows a toast instead.
                    if (!TextUtils.isEmpty(bean.getUserId())) {

                        if (LoginInfoUtils.getUID().equals(bean.getUserId())) {
                            getContext().startActivity(new Intent(getContext(), HomePage_v2Activity.class));
                        } else {

                            Intent intent = new Intent(getContext(), OtherHomePage_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("authorId", bean.getUserId());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                        }
                    } else {
                        ToastUtils.showToast("用户信息异常");
                    }
                }
            });

            holders.tvUsername.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // Same navigation as the avatar area, so tapping the name or the head behaves
                    // the same way.
                    if (!TextUtils.isEmpty(bean.getUserId())) {
                        if (LoginInfoUtils.getUID().equals(bean.getUserId())) {
                            getContext().startActivity(new Intent(getContext(), HomePage_v2Activity.class));
                        } else {
                            Intent intent = new Intent(getContext(), OtherHomePage_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("authorId", bean.getUserId());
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
        // The row count follows mList, so it changes only through append and clear.
        return mList.size();
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.rl_head_parent)
        RelativeLayout rlHeadParent;
        @BindView(R.id.tvUsername)
        TextView tvUsername;
        @BindView(R.id.tvComment)
        ExpandTextView tvComment;
        @BindView(R.id.tvExpandCollapse)
        TextView tvExpandCollapse;
        @BindView(R.id.commentTagsView)
        CommentTags_v2View commentTagsView;
        @BindView(R.id.llCommentTags)
        LinearLayout llCommentTags;
        @BindView(R.id.iv_img)
        OvalImage_v2View ivImg;
        @BindView(R.id.tvWorkTitle)
        TextView tvWorkTitle;
        @BindView(R.id.tvWorkSummary)
        TextView tvWorkSummary;
        @BindView(R.id.flexLayout)
        FlexBoxLayoutMaxLines flexLayout;
        @BindView(R.id.heatCountView)
        HeatCount_v3View heatCountView;
        @BindView(R.id.fl_work)
        FrameLayout flWork;

        public Holder(View v) {
            super(v);

            ButterKnife.bind(this, v);
            // Must run after bind, because tvComment is null until bind fills it.
            tvComment.setTag(0);
        }
    }
}
