/*
 * Shows a list of boutique tags, one per row, and lets the user pick one of them. Each row shows
 * the tag name and an icon chosen by tag type. The row whose tag number equals the tagNo field is
 * drawn bold on a type-coloured background. A click stores the clicked tag's number in tagNo and
 * its index in selectPosition, asks the RecyclerView to redraw the old and new rows, and then
 * tells the OnSelectedListener. setTagNo can mark a tag before any click, and the append and clear
 * methods change the backing list and redraw everything.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class NewBoutiqueTagsAdapter extends AbsRecyclerViewAdapter {
    private List<BoutiqueTagsBean.BodyBean.BoutiqueTagListBean> mList = new ArrayList<>();
    private OnSelectedListener listener;
    /**
     * Index of the row last picked by a click, or -1 before any click. The highlight itself
     * follows tagNo, not this index.
     */
    private int selectPosition = -1;
    /**
     * Value of selectPosition just before the latest click, used to redraw the row that loses the
     * highlight.
     */
    private int lastPosition = 0;
    /**
     * Tag number of the highlighted row. It is compared with each bean's tag number in
     * onBindViewHolder.
     */
    private String tagNo;

    public NewBoutiqueTagsAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public List<BoutiqueTagsBean.BodyBean.BoutiqueTagListBean> getData() {
        return mList;
    }

    /**
     * Inserts at index 0, so every existing row moves down by one.
     */
    public void append(BoutiqueTagsBean.BodyBean.BoutiqueTagListBean bean) {
        mList.add(0, bean);
        notifyDataSetChanged();
    }

    public void append(List<BoutiqueTagsBean.BodyBean.BoutiqueTagListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Adds to the end of the list, unlike append(bean), which adds to the front.
     */
    public void append2(BoutiqueTagsBean.BodyBean.BoutiqueTagListBean bean) {
        mList.add(bean);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException if position is outside 0 to getItemCount() - 1.
     */
    public BoutiqueTagsBean.BodyBean.BoutiqueTagListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the parent's context so that getContext() can load resources during binding.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_boutique_tag_new, parent, false);
        // Replaces the inflated params so that each row fills the list width and wraps its height.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                .LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        BoutiqueTagsBean.BodyBean.BoutiqueTagListBean bean = mList.get(position);
        Holder mHolder = (Holder) holder;
        if (bean != null) {
            mHolder.tvTag.setText(bean.getTagName());
            String tagType = bean.getTagType();
            // These checks are independent, and a tag type other than red, blue or free sets no
            // icon here.
            if ("red".equals(tagType)) {
                mHolder.ivTag.setBackground(getContext().getResources().getDrawable(R.mipmap.ic_red_tag));
            }
            if ("blue".equals(tagType)) {
                mHolder.ivTag.setBackground(getContext().getResources().getDrawable(R.mipmap.ic_blue_tag));
            }
            if ("free".equals(tagType)) {
                mHolder.ivTag.setBackground(getContext().getResources().getDrawable(R.mipmap.ic_purple_tag));
            }
            // equals is called on the bean's tag number, so every bean must have a non-null tag
            // number. A null tagNo field matches no row.
            if (bean.getTagNo().equals(tagNo)) {
                mHolder.tvTag.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if ("red".equals(tagType)) {
                    mHolder.llParent.setBackground(getContext().getResources().getDrawable(R.drawable
                            .corners_4dp_red_select_background));
                }
                if ("blue".equals(tagType)) {
                    mHolder.llParent.setBackground(getContext().getResources().getDrawable(R.drawable
                            .corners_4dp_blue_select_background));
                }
                if ("free".equals(tagType)) {
                    mHolder.llParent.setBackground(getContext().getResources().getDrawable(R.drawable
                            .corners_4dp_free_select_background));
                }
            } else {
                // Holders are reused, so a row that is not selected must reset its typeface and
                // background, or it would keep the highlight of an earlier item.
                mHolder.tvTag.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mHolder.llParent.setBackground(getContext().getResources().getDrawable(R.drawable
                        .corners_4dp_solid_fafafafa_background));
            }
            // The listener captures this bind's position and bean. A new listener is set on every
            // bind, so rebinding refreshes both values.
            mHolder.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // Clicking the row that is already selected does nothing and does not call the
                    // listener.
                    if (selectPosition != position) {
                        lastPosition = selectPosition;

                        tagNo = bean.getTagNo();
                        selectPosition = position;

                        // Suppose the first click is on row 3. lastPosition becomes -1, so the
                        // whole list is redrawn, which also clears a highlight set earlier through
                        // setTagNo. If the next click is on row 5, lastPosition is 3, so only rows
                        // 3 and 5 are redrawn.
                        if (lastPosition >= 0) {
                            notifyItemChanged(lastPosition);
                        } else {
                            notifyDataSetChanged();
                        }
                        notifyItemChanged(selectPosition);


                        if (listener != null) {
                            listener.onSelected(position);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Changes only the highlight key. It does not notify the list or change selectPosition, so
     * visible rows update only when they are bound again.
     */
    public void setTagNo(String tagNo) {
        this.tagNo = tagNo;
    }

    public interface OnSelectedListener {
        void onSelected(int position);
    }

    /**
     * Its view fields are filled by ButterKnife.bind, which resolves the ids given in the BindView
     * annotations.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.tvTag)
        TextView tvTag;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
