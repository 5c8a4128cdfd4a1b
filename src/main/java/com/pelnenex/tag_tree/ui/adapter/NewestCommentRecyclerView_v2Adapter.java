/*
 * Shows a list of recent comments, each row pairing the commenter's avatar, name and comment text
 * with the commented work's title, summary, tags and heat count. Callers fill the list through
 * append and clear, and both redraw the whole list. onCreateViewHolder inflates a row whose views
 * Holder binds through ButterKnife, and onBindViewHolder fills those views from the comment at the
 * row's position. Taps on a tag, the work card, or the avatar area or name open the tag detail,
 * the work detail or a home page, with a toast when the needed ID is empty.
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
import com.pelnenex.tag_tree.api.bean.NewestCommentBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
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
 * 最新评论Adapter
 */
public class NewestCommentRecyclerView_v2Adapter extends AbsRecyclerViewAdapter {
    /**
     * Passed to avatar loading and to DensityUtil.dip2px; tag inflation and navigation use
     * getContext() instead.
     */
    private Activity mActivity;
    /**
     * Backing rows in display order; getItemCount, getItem and the bind step all read it by
     * position.
     */
    private List<NewestCommentBean.BodyBean.EvaluatesListBean> mList = new ArrayList<>();

    /**
     * Adds the given comments after the existing ones and redraws the whole list rather than only
     * the inserted range; a null list makes addAll throw NullPointerException.
     */
    public void append(List<NewestCommentBean.BodyBean.EvaluatesListBean> list, int startPosition) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size − 1.
     */
    public NewestCommentBean.BodyBean.EvaluatesListBean getItem(int position) {
        return mList.get(position);
    }

    public NewestCommentRecyclerView_v2Adapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        this.mActivity = activity;
    }

    /**
     * bindContext(parent.getContext()) runs before any getContext() call here. The row is inflated
     * against parent for its layout attributes but not attached, because RecyclerView attaches it
     * itself, and its params are then replaced with full width and content height.
     */
    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_newest_comment_v2, parent, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    /**
     * Rows are recycled, so views that depend on the comment are set on both branches (shown or
     * hidden, custom or default colour) to overwrite what the previous comment left. A null entry
     * returns right after the base bind without touching the row's views.
     */
    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final NewestCommentBean.BodyBean.EvaluatesListBean comment = mList.get(position);
        Holder holder1 = (Holder) holder;
        if (comment == null) {
            return;
        }
        //头像框
        if (!TextUtils.isEmpty(comment.getHeadFrame())) {
            holder1.ivBorder.setVisibility(View.VISIBLE);
            SystemUtils.loadPic(getContext(), comment.getHeadFrame(), holder1.ivBorder);
        } else {
            holder1.ivBorder.setVisibility(View.GONE);
        }
        SystemUtils.loadPic3(mActivity, comment.getHeadImg(), holder1.civAvatar);
        //设置用户昵称
        boolean isVip = "yes".equals(comment.getIsVip());
        // Only the exact string "yes" counts as VIP, so null or "Yes" do not. A VIP with an empty
        // colour keeps the default #ff363638, and a non-empty colour goes straight to
        // Color.parseColor, which throws IllegalArgumentException for a string it cannot parse.
        if (isVip) {
            String nameColor = "#ff363638";
            if (!TextUtils.isEmpty(comment.getNameColour())) {
                nameColor = comment.getNameColour();
            }
            holder1.tvUsername.setTextColor(Color.parseColor(nameColor));
        } else {
            holder1.tvUsername.setTextColor(Color.parseColor("#ff363638"));
        }
        holder1.tvUsername.setText(comment.getUserName());
        // The comment gets its width and a seven-line limit before its text. Example: a display
        // width of 1080 with dip2px returning 270 for 90 gives 810.
        holder1.tvComment.initWidth(DensityUtil.getDisplayWidth() - DensityUtil.dip2px(mActivity, 90));
        holder1.tvComment.setMaxLines(7);
        holder1.tvComment.setCloseText(comment.getComment());
        /*评论标签*/
        String[] commentTags = comment.getCommentTags();
        // Only null hides the tag row; an empty array still shows it and is passed to setTags.
        if (commentTags == null) {
            holder1.llCommentTags.setVisibility(View.GONE);
        } else {
            holder1.llCommentTags.setVisibility(View.VISIBLE);
            holder1.commentTagsView.setTags(commentTags);
        }
        //简讯

        holder1.tvWorkTitle.setText(comment.getWorksTitle());
        holder1.tvWorkSummary.setText(comment.getSummary());
        //标签
        holder1.flexLayout.removeAllViews();
        // The flex layout was emptied just before this check, because a recycled row would
        // otherwise keep the previous comment's tag views and add these after them; a null or
        // empty tag list leaves it empty.
        if (comment.getTagsList() != null && comment.getTagsList().size() > 0) {
            holder1.flexLayout.setMaxLine(2);
            for (int i = 0; i < comment.getTagsList().size(); i++) {
                final NewestCommentBean.BodyBean.EvaluatesListBean.TagsListBean tagBean = comment.getTagsList().get(i);
                View view = View.inflate(getContext(), R.layout.item_flex_tag_v2, null);
                TextView tvTag = view.findViewById(R.id.tv_tag);
                ImageView ivTag = view.findViewById(R.id.iv_tag);
                LinearLayout flNameLayout = view.findViewById(R.id.fl_name);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each tag view is inflated with no parent, so its name layout gets explicit
                // wrap-content params, with 20-pixel right and bottom margins that space the tags
                // apart.
                lp.setMargins(0, 0, 20, 20);
                flNameLayout.setLayoutParams(lp);

                // Only red, blue and free set an icon; any other value, or none, keeps the layout's
                // default.
                switch (tagBean.getTagType() == null ? "" : tagBean.getTagType()) {
                    // The tag type is swapped for an empty string before the switch because
                    // switching on a null String throws NullPointerException.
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
                holder1.flexLayout.addView(view);

                // The listener captures this tag's bean, so each tag opens its own detail page by
                // tagNo; an empty or null tagNo shows a toast instead.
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
        }
        //热度
        if (comment.getHeatNum() != 0 && "yes".equals(comment.getBrowseUser())) {
            // The heat count needs both a non-zero heat number and a browseUser of exactly "yes".
            // For example, heat 5 with browseUser null stays hidden until the work card below is
            // tapped.
            holder1.heatCountView.setVisibility(View.VISIBLE);
            holder1.heatCountView.setCount(comment.getHeatNum());
        } else {
            holder1.heatCountView.setVisibility(View.GONE);
        }
        holder1.flWork.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Marks the comment as browsed, then asks the adapter to rebind this row with the
                // comment as payload, so the heat check above can show the count. The work detail
                // page then opens with the work's number and type.
                getItem(position).setBrowseUser("yes");
                notifyItemChanged(position, comment);
                Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo", comment.getWorksNo());
                bundle.putString("worksType", comment.getWorksType());
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
        holder1.rlHeadParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // A null or empty user ID shows a toast. An ID equal to the logged-in user's UID
                // opens the own home page with no extras, and any other ID opens the other-user
                // home page with it as authorId.
                if (!TextUtils.isEmpty(comment.getUserId())) {
                    if (LoginInfoUtils.getUID().equals(comment.getUserId())) {
                        getContext().startActivity(new Intent(getContext(), HomePage_v2Activity.class));
                    } else {
                        Intent intent = new Intent(getContext(), OtherHomePage_v2Activity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("authorId", comment.getUserId());
                        intent.putExtras(bundle1);
                        getContext().startActivity(intent);
                    }
                } else {
                    ToastUtils.showToast("用户信息异常");
                }
            }
        });
        holder1.tvUsername.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Same routing as the avatar area, so tapping the name behaves the same way.
                if (!TextUtils.isEmpty(comment.getUserId())) {
                    if (LoginInfoUtils.getUID().equals(comment.getUserId())) {
                        getContext().startActivity(new Intent(getContext(), HomePage_v2Activity.class));
                    } else {
                        Intent intent = new Intent(getContext(), OtherHomePage_v2Activity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("authorId", comment.getUserId());
                        intent.putExtras(bundle1);
                        getContext().startActivity(intent);
                    }
                } else {
                    ToastUtils.showToast("用户信息异常");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Its fields are filled by the matching _ViewBinding class when the constructor calls
     * ButterKnife.bind.
     */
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

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Must follow the bind call, since tvComment stays null until ButterKnife fills it.
            tvComment.setTag(0);
        }
    }
}
