/*
 * Shows comments left on works as RecyclerView rows, one per comment. Callers add or clear
 * comments through append and clear, each of which refreshes the whole list, and can read one back
 * with getItem. Binding a row fills in the avatar, an optional frame, a coloured user name, and a
 * phrase that depends on whether the logged-in user wrote the comment. It also sets the work
 * title, the comment text and comma-separated tags. Each row gets an expand toggle for long
 * comments and an avatar tap that opens a home page.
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
import com.pelnenex.tag_tree.api.bean.HomeCommentBean;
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

public class HomeCommentAdapter extends AbsRecyclerViewAdapter {
    /**
     * Backing list in display order, changed only by append and clear.
     */
    private List<HomeCommentBean.BodyBean.EvaluateMapBean.EvaluateWorksListBean> mList=new ArrayList<>();
    public HomeCommentAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void append(List<HomeCommentBean.BodyBean.EvaluateMapBean.EvaluateWorksListBean> t) {
        mList.addAll(t);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the comment at a row position; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public HomeCommentBean.BodyBean.EvaluateMapBean.EvaluateWorksListBean getItem(int pos) {
        return mList.get(pos);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_home_comment, parent, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new HomeCommentAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HomeCommentBean.BodyBean.EvaluateMapBean.EvaluateWorksListBean comment = mList.get(position);
        Holder holder_ = (Holder) holder;
        if (comment != null) {
            // The frame view is shown only when a frame URL is present and hidden otherwise, so a
            // reused row does not keep an earlier frame.
            if (!TextUtils.isEmpty(comment.getHeadFrame())){
                holder_.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(),comment.getHeadFrame(),holder_.ivBorder);
            }else {
                holder_.ivBorder.setVisibility(View.GONE);
            }

            SystemUtils.loadPic(getContext(),comment.getHeadImg(),holder_.civAvatar);
            holder_.tvUsername.setText(comment.getUserName());
            // Only an isVip value of yes gets a custom colour, with a fixed default when the
            // colour is empty; other users get a fixed colour. Color.parseColor throws
            // IllegalArgumentException for a colour string it cannot parse.
            if ("yes".equals(comment.getIsVip())){
                holder_.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(comment.getNameColour())?"#FFF45C42":comment.getNameColour()));
            }else{
                holder_.tvUsername.setTextColor(Color.parseColor("#ff333333"));
            }
            // Compares the logged-in user's id with the comment's user id to choose between two
            // fixed phrases.
            String myId= LoginInfoUtils.getUID();
            if (myId.equals(comment.getUserId())){
                holder_.tvIsMine.setText("评价了您的");
            }else{
                holder_.tvIsMine.setText("评价了TA的");
            }

            // A non-empty title is wrapped in quotation marks. With no title, region draw gets
            // fixed text, and any other region leaves the previous row's text in place.
            if (!TextUtils.isEmpty(comment.getWorksTitle())){
                holder_.tvWork.setText("“"+comment.getWorksTitle()+"”");
            }else if ("draw".equals(comment.getWorksRegion())){
                holder_.tvWork.setText("“分享图片”");
            }

            holder_.tvComment.setText(comment.getComment());

            String point=comment.getPoint();
            if (TextUtils.isEmpty(point)){
                holder_.llCommentTags.setVisibility(View.GONE);
            }else {
                holder_.llCommentTags.setVisibility(View.VISIBLE);
                // Tags come from splitting on commas, so a,b gives two tags; String.split drops
                // trailing empty parts, so a,b, also gives two.
                String[] split = point.split(",");
                holder_.commentTagsView.setTags(split);
            }

            // Posted so it runs after layout, when getLineCount reflects the measured text. More
            // than 5 lines clamps the comment to 5 and shows the toggle; otherwise the limit is
            // lifted and the toggle hidden.
            holder_.tvExpandCollapse.post(() -> {
                if (holder_.tvComment.getLineCount() > 5) {
                    holder_.tvExpandCollapse.setVisibility(View.VISIBLE);
                    holder_.tvComment.setMaxLines(5);
                } else {
                    holder_.tvExpandCollapse.setVisibility(View.GONE);
                    holder_.tvComment.setMaxLines(Integer.MAX_VALUE);
                }
            });

            holder_.tvExpandCollapse.setOnClickListener(new View.OnClickListener() {//点击展开或收起
                @Override
                public void onClick(View v) {
                    // The state is read from the toggle's own text: if it reads the collapse
                    // string, the comment is clamped back to 5 lines, and any other text expands
                    // it fully.
                    if (holder_.tvExpandCollapse.getText().equals(getContext().getText(R.string.collapse))) { //收起，设置展开文字和添加最大显示行数限制
                        holder_.tvExpandCollapse.setText("查看全部");
                        holder_.tvComment.setMaxLines(5);
                    } else { //展开，设置收起文字和去掉最大显示行数限制
                        holder_.tvExpandCollapse.setText(R.string.collapse);
                        holder_.tvExpandCollapse.setTextSize(12);
                        holder_.tvComment.setMaxLines(Integer.MAX_VALUE);
                    }
                }
            });
            holder_.civAvatar.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // Tapping your own avatar opens your own home page; tapping another user's
                    // avatar opens the other-user page with that id under the authorId key.
                    if (LoginInfoUtils.getUID().equals(comment.getUserId())) {
                        v.getContext().startActivity(new Intent(v.getContext(), HomePage_v2Activity.class));
                    } else {
                        Intent intent = new Intent(HomeCommentAdapter.this.getContext(), OtherHomePage_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("authorId", comment.getUserId());
                        intent.putExtras(bundle);
                        v.getContext().startActivity(intent);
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
     * Row holder whose annotated fields ButterKnife fills from the item layout in the constructor.
     */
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
        TextView tvComment;
        @BindView(R.id.tvExpandCollapse)
        TextView tvExpandCollapse;
        @BindView(R.id.commentTagsView)
        CommentTags_v2View commentTagsView;
        @BindView(R.id.llCommentTags)
        LinearLayout llCommentTags;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
