/*
 * Lists a work's tags, each row an icon and a name over a background layout. Data arrives through
 * append and is removed with clear, and each refreshes the whole list. Binding picks the icon from
 * the tag's type and then sets the tag name.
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
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class OriginalWorksDetailAdapter extends AbsRecyclerViewAdapter {

    private List<WorkDetailBean.BodyBean.WorksDetailBean.WorksTagsBean> mList = new ArrayList<>();

    public OriginalWorksDetailAdapter(RecyclerView rv) {
        super(rv);
    }

    /**
     * Appends to the end with no duplicate check, so calling twice with the same list shows every
     * tag twice.
     */
    public void append(List<WorkDetailBean.BodyBean.WorksDetailBean.WorksTagsBean> ListBeans) {
        mList.addAll(ListBeans);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public WorkDetailBean.BodyBean.WorksDetailBean.WorksTagsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        // No layout params are set afterwards; inflate uses parent only to build params from the
        // layout file and does not attach the row.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_work_tag_new, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder h = (Holder) holder;
        final WorkDetailBean.BodyBean.WorksDetailBean.WorksTagsBean bean = mList.get(position);
        if (bean != null) {
            final String tagType = bean.getTagType();
            // Type "red" gives the red icon, "free" the purple icon, and any other value, null
            // included, the blue icon; calling equals on the literal means a null type cannot
            // throw. The background drawable is the same in all three branches.
            if ("red".equals(tagType)) {
                h.ivTag.setImageResource(R.mipmap.ic_red_tag);
                h.ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
            } else if ("free".equals(tagType)) {
                h.ivTag.setImageResource(R.mipmap.ic_purple_tag);
                h.ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);

            } else {
                h.ivTag.setImageResource(R.mipmap.ic_blue_tag);
                h.ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);

            }
            // A null bean skips this whole block, leaving the reused row as it was.
            h.tvTag.setText(bean.getTagName());
        }
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.tvTag)
        TextView tvTag;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
