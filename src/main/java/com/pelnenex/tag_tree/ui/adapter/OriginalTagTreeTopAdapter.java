/*
 * Shows tag names as wrap-content items and tracks which one the user picked. The pick is held two
 * ways: selectPosition decides which rows get refreshed, while tagName decides which rows are
 * drawn bold and larger, so setTagName can mark an item before any click. A click on a different
 * item updates both, refreshes the affected rows and reports the position to the
 * OnSelectedListener given to setListener.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeLeftBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class OriginalTagTreeTopAdapter extends AbsRecyclerViewAdapter {

    private List<OriginalTagTreeLeftBean.BodyBean.ListBean> mList = new ArrayList<>();
    /**
     * -1 means no row has been clicked yet; only a row click changes it.
     */
    private int selectPosition = -1;
    /**
     * Holds the previously clicked position, which is -1 right after the first click.
     */
    private int lastPosition = 0;
    private OnSelectedListener listener;
    /**
     * Name of the highlighted tag; every row whose name equals it is styled, so rows with
     * duplicate names are highlighted together.
     */
    private String tagName;

    public OriginalTagTreeTopAdapter(RecyclerView rv) {
        super(rv);
    }

    public void append(List<OriginalTagTreeLeftBean.BodyBean.ListBean> ListBeans) {
        mList.addAll(ListBeans);
        notifyDataSetChanged();
    }

    /**
     * Inserts a single bean at the front, shifting every existing item down by one, then refreshes
     * all rows.
     */
    public void append(OriginalTagTreeLeftBean.BodyBean.ListBean ListBean) {
        mList.add(0, ListBean);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public OriginalTagTreeLeftBean.BodyBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_original_tag_tree_top, parent, false);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final Holder h = (Holder) holder;
        final OriginalTagTreeLeftBean.BodyBean.ListBean bean = mList.get(position);
        if (bean != null) {
            h.name.setText(bean.getTagName());
            // Rows with an empty or null name skip the styling step entirely.
            if (!TextUtils.isEmpty(bean.getTagName())){
                // Matching rows get 13sp bold text and others 12sp normal; both branches set size
                // and typeface because holders are reused across rows.
                if (bean.getTagName().equals(tagName)){
                    h.name.setTextSize(13f);
                    h.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }else {
                    h.name.setTextSize(12f);
                    h.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                }
            }
            h.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // Clicking the item that is already selected does nothing, and the listener is
                    // not called.
                    if (selectPosition != position) {
                        lastPosition = selectPosition;
                        tagName = bean.getTagName();
                        selectPosition = position;
                        // After the first click lastPosition is -1, which is not a row, so every
                        // row is refreshed; later clicks redraw only the old and new rows, so
                        // going from 2 to 5 redraws items 2 and 5.
                        if (lastPosition < 0) {
                            notifyDataSetChanged();
                        } else {
                            notifyItemChanged(lastPosition);
                            notifyItemChanged(selectPosition);
                        }
                        if (listener != null) {
                            // position here is the value captured when this row was bound.
                            listener.onSelected(position);
                        }

                    }
                }
            });
        }
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        void onSelected(int position);
    }


    class Holder extends ClickableViewHolder {
        @BindView(R.id.name)
        TextView name;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
