/*
 * Shows drawing comments in a RecyclerView, one row per EvaluatesListEntity. Callers fill the list
 * with append and empty it with clear, and each is followed by a full refresh; getItemCount and
 * getItem read the same list. Each holder binds its views in its constructor and records the
 * default username colours. onBindViewHolder then fills the avatar, frame, name, comment, point
 * tags, work image and title for one position, and tapping the work area marks the item browsed,
 * refreshes that row and opens the works detail screen.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DrawCommentBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.CommentTagsView;
import com.pelnenex.tag_tree.ui.widget.ExpandTextView;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.SystemUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DrawCommentAdapter extends AbsRecyclerViewAdapter {
    /**
     * Backing list owned by the adapter; positions from the RecyclerView index straight into it.
     */
    private List<DrawCommentBean.BodyEntity.EvaluatesListEntity> mList = new ArrayList<>();
    private Activity mActivity;

    public DrawCommentAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        this.mActivity = activity;
    }

    /**
     * ArrayList.addAll throws NullPointerException on a null list, and every append redraws all
     * rows, not just the new ones.
     */
    public void append(List<DrawCommentBean.BodyEntity.EvaluatesListEntity> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
     */
    public DrawCommentBean.BodyEntity.EvaluatesListEntity getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // bindContext runs first so that getContext on the next line returns the parent's context
        // for inflating.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_draw_comment, parent, false);
        // The inflated root's layout params are replaced so each row spans the list width and is
        // only as tall as its content.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        DrawCommentBean.BodyEntity.EvaluatesListEntity bean = mList.get(position);
        Holder h = (Holder) holder;
        if (bean != null) {
            // Each optional view is made visible in one branch and gone in the other because
            // holders are reused, so a row must not keep state from the item it showed before.
            if (!TextUtils.isEmpty(bean.getHeadFrame())) {
                h.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(), bean.getHeadFrame(), h.ivBorder);
            } else {
                h.ivBorder.setVisibility(View.GONE);
            }
            SystemUtils.loadPic3(mActivity, bean.getHeadImg(), h.civAvatar);

            if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                // Only the first image of the work is shown. With no images, the view is
                // cleared.
                SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), h.worksImg);
            } else {
                h.worksImg.setImageDrawable(null);
            }
            if (bean.isVip()) {
                // VIP users get their own name colour, or #FFF45C42 when none is given;
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                h.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getNameColour()) ? "#FFF45C42" : bean.getNameColour()));
            } else {
                // Restores the colour captured in the Holder constructor, undoing a VIP colour
                // left by an earlier item on a reused row.
                h.tvUsername.setTextColor(h.defaultNameColors);
            }
            h.tvUsername.setText(bean.getUserName());
            // The comment width is the display width minus dip2px(106). For example, with a 1080
            // px display and dip2px returning 212, the text is laid out in 868 px before being
            // limited to seven lines.
            h.tvComment.initWidth(DensityUtil.getDisplayWidth() - DensityUtil.dip2px(mActivity, 106.0F));
            h.tvComment.setMaxLines(7);
            h.tvComment.setCloseText(bean.getComment());
            if (!TextUtils.isEmpty(bean.getPoint())) {
                // Points are comma-separated, so "a,b" gives the two tags "a" and "b".
                String[] points = bean.getPoint().split(",");
                if (points == null) {
                    h.llCommentTags.setVisibility(View.GONE);
                } else {
                    h.llCommentTags.setVisibility(View.VISIBLE);
                    h.commentTagsView.setTags(points);
                }
            } else {
                h.llCommentTags.setVisibility(View.GONE);
            }
            h.tvWorkSummary.setText(bean.getWorksTitle());
            h.twoTagsView.setDrawCommentTags(bean.getTagsList());
            // A new listener is set on each bind so the click uses this bean and position. It
            // marks the item as browsed, asks for a partial refresh of the row with the bean as
            // payload, then starts the detail activity with the work's number and type.
            h.flWork.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    getItem(position).setBrowseUser("yes");
                    notifyItemChanged(position, bean);
                    Intent intentWorks = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", bean.getWorksNo());
                    bundle.putString("worksType", bean.getWorksType());
                    intentWorks.putExtras(bundle);
                    getContext().startActivity(intentWorks);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends AbsRecyclerViewAdapter.ClickableViewHolder {
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.tvUsername)
        TextView tvUsername;
        @BindView(R.id.tvComment)
        ExpandTextView tvComment;
        @BindView(R.id.commentTagsView)
        CommentTagsView commentTagsView;
        @BindView(R.id.llCommentTags)
        LinearLayout llCommentTags;
        @BindView(R.id.worksImg)
        ImageView worksImg;
        @BindView(R.id.tvWorkSummary)
        TextView tvWorkSummary;
        @BindView(R.id.twoTagsView)
        TwoTagsView twoTagsView;
        @BindView(R.id.heatCountView)
        HeatCountView heatCountView;
        @BindView(R.id.fl_work)
        FrameLayout flWork;
        @BindView(R.id.tvExpandCollapse)
        TextView tvExpandCollapse;
        /**
         * Username text colours as inflated, read before any bind can change them.
         */
        ColorStateList defaultNameColors;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultNameColors = tvUsername.getTextColors();
            tvComment.setTag(0);
        }
    }
}
