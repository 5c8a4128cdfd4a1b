/*
 * Shows CommentWorksListBean entries in a RecyclerView, one row per entry with an avatar, an
 * optional head frame, a coloured name, a work title and the comment text. clear and append change
 * the backing list and redraw all rows. onBindViewHolder fills a row and then measures the comment
 * after layout to decide whether to fold it at seven lines behind a toggle label. Tapping the
 * avatar opens the user's own home page when the entry's user id matches the logged-in id, and
 * otherwise opens another user's home page with that id.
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
import com.pelnenex.tag_tree.domain.GetCommentBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GetCommentAdapter extends AbsRecyclerViewAdapter {
    /**
     * Backing rows in display order. append copies elements from the passed list, and addAll
     * throws if that list is null.
     */
    private List<GetCommentBean.BodyBean.CommentWorksListBean> mList = new ArrayList<>();
    public GetCommentAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void append(List<GetCommentBean.BodyBean.CommentWorksListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public GetCommentBean.BodyBean.CommentWorksListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is bound before getContext is used for inflating, for image loads
        // and for the collapse string lookup.
        bindContext(parent.getContext());
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_get_comment, parent, false);
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder h, int position) {
        super.onBindViewHolder(h, position);
        Holder holder = (Holder) h;
        GetCommentBean.BodyBean.CommentWorksListBean item = mList.get(position);
        if (item == null) return;

        // 加载框架
        if (!TextUtils.isEmpty(item.getHeadFrame())) {
            // Visibility is set in both branches so a reused holder drops the frame state of its
            // previous entry.
            holder.ivBorder.setVisibility(View.VISIBLE);
            SystemUtils.loadPic(getContext(), item.getHeadFrame(), holder.ivBorder);
        } else {
            holder.ivBorder.setVisibility(View.GONE);
        }

        // 加载头像
        SystemUtils.loadPic(getContext(), item.getHeadImg(), holder.civAvatar);

        // 昵称处理
        holder.tvUsername.setText(item.getUserName());
        // Only the exact text yes counts as VIP, and a null flag takes the normal colour. With an
        // empty nameColour a VIP gets #FFF45C42, and any other value is parsed by
        // Color.parseColor, which throws IllegalArgumentException if it can't read it.
        if ("yes".equals(item.getIsVip())) {
            String nameColor = TextUtils.isEmpty(item.getNameColour())
                    ? "#FFF45C42" // VIP默认颜色
                    : item.getNameColour();
            holder.tvUsername.setTextColor(Color.parseColor(nameColor));
        } else {
            holder.tvUsername.setTextColor(Color.parseColor("#ff333333")); // 普通用户颜色
        }

        // 作品标题处理
        if (!TextUtils.isEmpty(item.getWorksTitle())) {
            // A title of Dawn becomes “Dawn” inside curly quotes. With no title, the fixed
            // placeholder is shown whatever the work's region.
            holder.tvWork.setText("“" + item.getWorksTitle() + "”");
        } else {
            // 无标题时处理
            holder.tvWork.setText("“分享图片”");
        }
        holder.tvComment.setText(item.getComment());

        // 评论超过7行时折叠并显示展开按钮
        holder.tvExpandCollapse.post(() -> {
            if (holder.tvComment.getLineCount() > 7) {
                holder.tvExpandCollapse.setVisibility(View.VISIBLE);
                holder.tvComment.setMaxLines(7);
            } else {
                holder.tvExpandCollapse.setVisibility(View.GONE);
                holder.tvComment.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // The label itself holds the state. If it reads the collapse string, a tap switches to the
        // fixed expand label and clips to 7 lines; any other label switches to collapse, sets the
        // text size to 12 and shows every line.
        holder.tvExpandCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.tvExpandCollapse.getText().equals(getContext().getText(R.string.collapse))) {
                    holder.tvExpandCollapse.setText("查看全部");
                    holder.tvComment.setMaxLines(7);
                } else {
                    holder.tvExpandCollapse.setText(R.string.collapse);
                    holder.tvExpandCollapse.setTextSize(12);
                    holder.tvComment.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });

        // 点击事件
        holder.civAvatar.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // This listener is set again on each bind, replacing the holder's earlier one, so
                // it reads the current entry's user id.
                if (LoginInfoUtils.getUID().equals(item.getUserId())){
                    v.getContext().startActivity(new Intent(v.getContext(), HomePage_v2Activity.class));
                }else {
                    Intent otherHome = new Intent(getContext(), OtherHomePage_v2Activity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("authorId", item.getUserId());
                    otherHome.putExtras(bundle1);
                    v.getContext().startActivity(otherHome);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Ids are the positions themselves, so an id tracks the slot rather than the comment in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    class Holder extends ClickableViewHolder {
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.tvUsername)
        TextView tvUsername;
        @BindView(R.id.tvIsMine)
        TextView tvIsMine;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.tvWork)
        TextView tvWork;
        @BindView(R.id.tvComment)
        TextView tvComment;
        @BindView(R.id.tvExpandCollapse)
        TextView tvExpandCollapse;
        public Holder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds GetCommentAdapter$Holder_ViewBinding by this holder's class
            // name and runs it, which fills the annotated fields.
            ButterKnife.bind(this,itemView);
        }
    }
}
