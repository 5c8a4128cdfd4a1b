/*
 * Shows selectable tag rows, each with an icon chosen by tag type and a label, and tracks one
 * selected tag. Selection is kept two ways. tagNo decides which row is drawn bold with the pressed
 * icon, while selectPosition records the last clicked position so repeat clicks are ignored. A
 * click updates both, rebinds the old and new rows and tells the listener the new position.
 * setTagNo lets callers preselect a tag by its number.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.graphics.Typeface;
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
import com.pelnenex.tag_tree.api.bean.BoutiqueTagsBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class BoutiqueTagsAdapter extends AbsRecyclerViewAdapter {
    class Holder extends ClickableViewHolder {
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.tvTag)
        TextView tvTag;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private List<BoutiqueTagsBean.BodyBean.BoutiqueTagListBean> mList = new ArrayList<>();
    /**
     * Number of the highlighted tag. It is null until setTagNo or a click sets it, and while it is
     * null no row is highlighted.
     */
    private String tagNo;
    /**
     * -1 means no row has been clicked yet, so the first click on any position counts as a change.
     */
    private int selectPosition = -1;
    private int lastPosition = 0;

    public BoutiqueTagsAdapter(RecyclerView parent) {
        super(parent);
    }

    public List<BoutiqueTagsBean.BodyBean.BoutiqueTagListBean> getData() {
        return mList;
    }

    /**
     * Inserts at the front, which raises every existing row's position by one. append2 adds at the
     * end instead.
     */
    public void append(BoutiqueTagsBean.BodyBean.BoutiqueTagListBean bean) {
        mList.add(0, bean);
        notifyDataSetChanged();
    }

    public void append(List<BoutiqueTagsBean.BodyBean.BoutiqueTagListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void append2(BoutiqueTagsBean.BodyBean.BoutiqueTagListBean bean) {
        mList.add(bean);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_boutique_tag, parent, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        final BoutiqueTagsBean.BodyBean.BoutiqueTagListBean bean = mList.get(position);
        Holder holder1 = (Holder) holder;
        if (bean != null) {
            holder1.tvTag.setText(bean.getTagName());
            String tagType = bean.getTagType();
            if ("red".equals(tagType)) {
                // Types other than "red", "blue" and "free" set no background here.
                holder1.ivTag.setBackground(getContext().getResources().getDrawable(R.mipmap.bou_red));
            }
            if ("blue".equals(tagType)) {
                holder1.ivTag.setBackground(getContext().getResources().getDrawable(R.mipmap.bou_blue));
            }
            if ("free".equals(tagType)) {
                holder1.ivTag.setBackground(getContext().getResources().getDrawable(R.mipmap.bou_free));
            }
            //选中
            if (bean.getTagNo().equals(tagNo)) {
                holder1.tvTag.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if ("red".equals(tagType)) {
                    holder1.ivTag.setBackground(getContext().getResources().getDrawable(R.mipmap.bou_red_press));
                }
                if ("blue".equals(tagType)) {
                    holder1.ivTag.setBackground(getContext().getResources().getDrawable(R.mipmap.bou_blue_press));
                }
                if ("free".equals(tagType)) {
                    holder1.ivTag.setBackground(getContext().getResources().getDrawable(R.mipmap.bou_free_press));
                }
            } else {
                holder1.tvTag.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            holder1.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // Example: with row 2 selected, clicking row 5 sets lastPosition to 2 and
                    // selectPosition to 5. Rebinding those two rows moves the bold text and
                    // pressed icon from row 2 to row 5. Clicking row 5 again does nothing.
                    if (selectPosition != position) {
                        lastPosition = selectPosition;
                        tagNo = bean.getTagNo();
                        selectPosition = position;
                        notifyItemChanged(lastPosition);
                        notifyItemChanged(selectPosition);
                        if (listener != null) {
                            listener.onSelected(position);
                        }
                    }
                }
            });
        }
    }

    public BoutiqueTagsBean.BodyBean.BoutiqueTagListBean getItem(int index) {
        return mList.get(index);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private OnSelectedListener listener;

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Gets the adapter position of a newly clicked tag. It is not called for repeat clicks on the
     * selected position.
     */
    public interface OnSelectedListener {
        void onSelected(int position);
    }

    /**
     * Does not notify the adapter, so the highlight changes only when rows are next bound.
     * selectPosition is left as it was.
     */
    public void setTagNo(String tagNo) {
        this.tagNo = tagNo;
    }


}
