/*
 * Shows, in a RecyclerView, the evaluations other users left on the logged-in user's works.
 * Callers fill the backing list with append() and empty it with clear(), and each call redraws the
 * whole list. onCreateViewHolder inflates an item_home_comment row, and onBindViewHolder copies
 * one entry's frame, avatar, coloured name, work label, comment and tags into it. Each bound row
 * also gets two click listeners: one toggles the comment between five lines and full length, the
 * other opens a home page for the evaluator.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.GetEvaluateBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.CommentTags_v2View;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.codeboy.android.aligntextview.CBAlignTextView;

/**
 * 我收到的评论
 */
public class GetEvaluateAdapter extends AbsRecyclerViewAdapter {
    /**
     * Rows follow this list by index, and it changes only through append() and clear().
     */
    private List<GetEvaluateBean.BodyBean.EvaluateWorksListBean> mList = new ArrayList<>();

    public GetEvaluateAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void append(List<GetEvaluateBean.BodyBean.EvaluateWorksListBean> mList) {
        // Entries go after the existing ones and duplicates are kept; a null argument makes addAll
        // throw NullPointerException.
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public void clear() {
        this.mList.clear();
        notifyDataSetChanged();
    }

    public GetEvaluateBean.BodyBean.EvaluateWorksListBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return this.mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is bound before getContext() is read for the inflater.
        bindContext(parent.getContext());

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_home_comment, parent, false);
        // Full width and content height replace the params that come from inflating with
        // attachToRoot false.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final GetEvaluateBean.BodyBean.EvaluateWorksListBean bean=mList.get(position);
        Holder itemHolder = ((Holder) holder);
        // Null entries are skipped, and none of the views below change for them.
        if (bean!=null){
            //评价者头像外框
            if (!TextUtils.isEmpty(bean.getHeadFrame())) {
                itemHolder.ivBorder.setVisibility(View.VISIBLE);//设置可见
                SystemUtils.loadPic(getContext(), bean.getHeadFrame(), itemHolder.ivBorder);
            } else {
                itemHolder.ivBorder.setVisibility(View.GONE);//设置不可见
            }
            //评价者头像
            SystemUtils.loadPic(getContext(),bean.getHeadImg(),itemHolder.civAvatar);
            //评价者昵称
            itemHolder.tvUsername.setText(bean.getUserName());
            //评价者是否是VIP
            if ("yes".equals(bean.getIsVip())){
                // Only the exact string yes counts as VIP. A VIP with no name colour gets
                // #FFF45C42, and every other user gets #ff333333, both read by Color.parseColor.
                itemHolder.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getNameColour()) ? "#FFF45C42" : bean.getNameColour()));//评论者昵称颜色
            } else {
                itemHolder.tvUsername.setTextColor(Color.parseColor("#ff333333"));
            }
            // A non-empty title is shown in quotes, so the title Spring becomes “Spring”. With no
            // title, the draw region shows a fixed shared-image label, and any other region clears
            // the text.
            if (!TextUtils.isEmpty(bean.getWorksTitle())) {
                itemHolder.tvWork.setText("“" + bean.getWorksTitle() + "”");
            }else if ("draw".equals(bean.getWorksRegion())) {
                itemHolder.tvWork.setText("“分享图片”");
            } else {
                itemHolder.tvWork.setText("");
            }

            if (!TextUtils.isEmpty(bean.getComment())){
                // Conversion is switched on and reset() is called before setText for each
                // non-empty comment; an empty comment only has its text cleared.
                itemHolder.tvComment.setPunctuationConvert(true);//标点符号转为中文
                itemHolder.tvComment.reset();
                itemHolder.tvComment.setText(bean.getComment());
            } else {
                itemHolder.tvComment.setText("");
            }
            //评价标签
            String point = bean.getPoint();
            if (TextUtils.isEmpty(point)) {
                itemHolder.llCommentTags.setVisibility(View.GONE);
            } else {
                itemHolder.llCommentTags.setVisibility(View.VISIBLE);
                // The tags arrive as one comma-separated string, so "neat,fast" becomes two tags.
                // String.split drops trailing empty pieces, so "neat," gives only one.
                String[] tags = point.split(",");
                itemHolder.commentTagsView.setTags(tags);
            }

            //点击内容展开内容
            itemHolder.tvExpandCollapse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button's label holds the toggle state. If it reads the collapse string,
                    // the comment is cut to five lines and the label becomes 查看全部; any other label
                    // expands the comment to unlimited lines and shows the collapse string.
                    if (itemHolder.tvExpandCollapse.getText().equals(getContext().getText(R.string.collapse))){
                        itemHolder.tvExpandCollapse.setText("查看全部");
                        itemHolder.tvComment.setMaxLines(5);
                    }else {
                        itemHolder.tvExpandCollapse.setText(R.string.collapse);
                        itemHolder.tvComment.setMaxLines(Integer.MAX_VALUE);
                    }
                }
            });
        //点击头像打开主页面
        itemHolder.civAvatar.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // If the evaluator's id matches the logged-in id, the user's own home page opens
                // without extras; otherwise the other-user home page opens with the evaluator's id
                // under the key authorId.
                if (LoginInfoUtils.getUID().equals(bean.getUserId())) {
                    view.getContext().startActivity(new Intent(view.getContext(), HomePage_v2Activity.class));
                } else {
                    Intent intent = new Intent(GetEvaluateAdapter.this.getContext(), OtherHomePage_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("authorId", bean.getUserId());
                    intent.putExtras(bundle);
                    view.getContext().startActivity(intent);
                }
            }
        });
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id changes when entries are added or removed before
        // it.
        return position;
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.tvUsername)
        TextView tvUsername;
        @BindView(R.id.tvIsMine)
        TextView tvIsMine;
        @BindView(R.id.tvWork)
        TextView tvWork;
        @BindView(R.id.tvComment)
        CBAlignTextView tvComment;
        @BindView(R.id.tvExpandCollapse)
        TextView tvExpandCollapse;
        @BindView(R.id.commentTagsView)
        CommentTags_v2View commentTagsView;
        @BindView(R.id.llCommentTags)
        LinearLayout llCommentTags;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Runs after binding, so tvComment is already assigned when its tag is set to 0.
            tvComment.setTag(0);
        }
    }




}
