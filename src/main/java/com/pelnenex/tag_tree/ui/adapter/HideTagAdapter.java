/*
 * Lists hidden tags, one row each with the tag image, name and full name plus a control to unhide
 * it. Rows come from item_hide, and data arrives through append and clear, which redraw every row.
 * A tap on the hide control goes to the cancel listener with the row position and holder, so the
 * caller decides what to do with that tag.
 */
package com.pelnenex.tag_tree.ui.adapter;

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
import com.pelnenex.tag_tree.api.bean.HideTagBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.TagFullNameGrayView;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐藏的标签
 */

public class HideTagAdapter extends AbsRecyclerViewAdapter {
    /**
     * Backing list; its size is the row count and positions index into it directly.
     */
    private List<HideTagBean.BodyBean.ResultMapsBean> mList = new ArrayList<>();
    public onCancelListener cancelListener;

    public HideTagAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * datas must not be null; the new items go after the existing ones.
     */
    public void append(List<HideTagBean.BodyBean.ResultMapsBean> datas) {

        mList.addAll(datas);
        notifyDataSetChanged();
    }
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
    public HideTagBean.BodyBean.ResultMapsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_hide, parent, false);
        // A MATCH_PARENT width makes each row span the list, and its height follows its content.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(final ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder viewHolder = (Holder) holder;

        HideTagBean.BodyBean.ResultMapsBean bean = mList.get(position);
        if (bean != null) {
            SystemUtils.loadPic(getContext(), bean.getTagImg(), viewHolder.iv);


            viewHolder.tvName.setText(bean.getTagName());
            viewHolder.tvTitle.setFullName(bean.getTagFullName());
            // A new listener is set on every bind, so a recycled row never reports the position of
            // an earlier item.
            viewHolder.tvHide.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // Taps made before a listener is set do nothing.
                    if (cancelListener != null) {
                        cancelListener.onItemClick(position, holder);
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


        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_title)
        TagFullNameGrayView tvTitle;
        @BindView(R.id.tv_hide)
        TextView tvHide;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener; null turns click reporting off.
     */
    public void setCancelListener(onCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Receives the bound position and holder of the row whose hide control was tapped.
     */
    public interface onCancelListener {
        void onItemClick(int position, ClickableViewHolder holder);
    }
}
