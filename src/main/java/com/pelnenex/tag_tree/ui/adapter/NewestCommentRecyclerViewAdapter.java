/*
 * Recycler adapter that shows a feed of user comments on works, one card per entry in an in-memory
 * list that callers fill with append() and empty with clear(). Binding a card sets the avatar and
 * optional frame, a name color that depends on VIP status, an expandable comment text, optional
 * comment tags, the work's title, summary and tags, and a heat count. Clicking the work area marks
 * the entry as browsed, rebinds that row so its heat count can appear, and opens the work detail
 * screen with the work's number and type.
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
import com.pelnenex.tag_tree.api.bean.NewestCommentBean;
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

public class NewestCommentRecyclerViewAdapter extends AbsRecyclerViewAdapter {

    /**
     * Backing list for every row; positions passed to getItem and onBindViewHolder index straight
     * into it.
     */
    private List<NewestCommentBean.BodyBean.EvaluatesListBean> mList;
    /**
     * Activity used for avatar loading and dp-to-pixel conversion, separate from the parent view's
     * context used elsewhere.
     */
    private Activity mActivity;

    public NewestCommentRecyclerViewAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mList = new ArrayList<>();
        mActivity = activity;
    }

    /**
     * Adds the new page after the existing rows and redraws the whole list; the total argument
     * does not affect the result.
     */
    public void append(List<NewestCommentBean.BodyBean.EvaluatesListBean> list, int total) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Delegates to List.get, so a position outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public NewestCommentBean.BodyBean.EvaluatesListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is bound first because getContext() is used right after to inflate
        // the row.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_newest_comment, parent, false);
        // Forces each row to fill the list's width and wrap its content height, overriding the
        // params from inflation.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final NewestCommentBean.BodyBean.EvaluatesListBean comment = mList.get(position);
        Holder mHolder = (Holder) holder;
        if (comment != null) {
            // A frame image is shown only when a frame URL is present; otherwise the view is
            // hidden so a recycled row drops the previous frame.
            if(!TextUtils.isEmpty(comment.getHeadFrame())){
                mHolder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(),comment.getHeadFrame(),mHolder.ivBorder);
            }else{
                mHolder.ivBorder.setVisibility(View.GONE);
            }
            SystemUtils.loadPic3(mActivity, comment.getHeadImg(), mHolder.civAvatar);

            // VIP names use the server color when one is given, otherwise the fixed ARGB default;
            // Color.parseColor throws on a malformed color string.
            if(comment.isVip()){
                String colorStr = "#FFf45c42";
                if(!TextUtils.isEmpty(comment.getNameColour())){
                    colorStr = comment.getNameColour();
                }
                mHolder.tvUsername.setTextColor(Color.parseColor(colorStr));//根据是否会员设置用户名颜色
            }else{
                // Non-VIP rows restore the layout's original colors so a recycled VIP color does
                // not carry over.
                mHolder.tvUsername.setTextColor(mHolder.defaultNameColors);
            }
            mHolder.tvUsername.setText(comment.getUserName());
            // Text width is the screen width minus 106dp; for example a 1080px screen where 106dp
            // is 318px gives 762px.
            mHolder.tvComment.initWidth(DensityUtil.getDisplayWidth() - DensityUtil.dip2px(mActivity, 106));
            mHolder.tvComment.setMaxLines(7);
            mHolder.tvComment.setCloseText(comment.getComment());

            String[] commentTags = comment.getCommentTags();
            // Only a null array hides the tag row; an empty array still shows it.
            if (commentTags == null) {
                mHolder.llCommentTags.setVisibility(View.GONE);
            } else {
                mHolder.llCommentTags.setVisibility(View.VISIBLE);
                mHolder.commentTagsView.setTags(commentTags);
            }

            mHolder.tvWorkTitle.setText(comment.getWorksTitle());
            mHolder.tvWorkSummary.setText(comment.getSummary());

            mHolder.twoTagsView.setNewCommentTags(comment.getTagsList());

            // Heat is shown only when the count is non-zero and the user has browsed the work; for
            // example, heat 5 with browseUser "no" stays hidden.
            if (comment.getHeatNum() == 0 || !"yes".equals(comment.getBrowseUser())) {
                mHolder.heatCountView.setVisibility(View.GONE);
            } else {
                mHolder.heatCountView.setVisibility(View.VISIBLE);
                mHolder.heatCountView.setCount(comment.getHeatNum());
            }

            mHolder.flWork.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // Marks the row as browsed and rebinds it, so a non-zero heat count appears
                    // without reloading the list.
                    getItem(position).setBrowseUser("yes");
                    notifyItemChanged(position, comment);

                    // The detail screen receives the work number and type as string extras under
                    // the keys "worksNo" and "worksType".
                    Intent it = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", comment.getWorksNo());
                    bundle.putString("worksType", comment.getWorksType());
                    it.putExtras(bundle);
                    getContext().startActivity(it);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * View holder whose annotated fields are filled by ButterKnife.bind in its constructor.
     */
    class Holder extends ClickableViewHolder {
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
        @BindView(R.id.tvWorkTitle)
        TextView tvWorkTitle;
        @BindView(R.id.tvWorkSummary)
        TextView tvWorkSummary;
        @BindView(R.id.twoTagsView)
        TwoTagsView twoTagsView;
        @BindView(R.id.heatCountView)
        HeatCountView heatCountView;
        @BindView(R.id.tvExpandCollapse)
        TextView tvExpandCollapse;
        @BindView(R.id.fl_work)
        FrameLayout flWork;
        /**
         * Original username colors captured right after binding, before any VIP color is applied.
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
