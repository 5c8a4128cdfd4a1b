/*
 * Shows a list of tag rows, each with a name and a background that marks the selected tag, and
 * reports row taps to a listener. Selection is shared state in two forms: the tag name decides
 * which row is drawn as selected, and the selected position decides which rows redraw on a tap. A
 * caller can preset the highlighted row with setTagName before data arrives, then fill the list
 * with append. Every append or clear redraws the whole list.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.graphics.Color;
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

public class NovelOriTagAdapter extends AbsRecyclerViewAdapter {
    /**
     * Backing rows for getItemCount, getItem and binding. A row may be null; it then stays in the
     * count but gets no text, style or click handler.
     */
    private List<OriginalTagTreeLeftBean.BodyBean.ListBean> mList = new ArrayList<>();
    /**
     * Position of the last tapped row, or -1 before any tap. setTagName does not change it, so a
     * preset highlight is not reflected here.
     */
    private int selectPosition = -1;
    private int lastPosition = 0;

    public NovelOriTagAdapter(RecyclerView rv) {
        super(rv);
    }

    public void append(List<OriginalTagTreeLeftBean.BodyBean.ListBean> list) {
        mList.addAll(list);

        notifyDataSetChanged();
    }

    public void append(OriginalTagTreeLeftBean.BodyBean.ListBean bean) {
        // Inserts at the front, so every existing row moves down by one position.
        mList.add(0, bean);

        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();

        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_novel_ori_tag, parent, false);
        // Wrap-content size in both directions, so each row is only as wide as its tag name.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder h = (Holder) holder;
        final OriginalTagTreeLeftBean.BodyBean.ListBean bean = mList.get(position);
        if (bean != null) {
            // One specific tag name is shown under a different label. The comparison below still
            // uses the stored name, not the shown label.
            if ("纯爱".equals(bean.getTagName())) {
                h.tvName.setText("原耽");
            } else {
                h.tvName.setText(bean.getTagName());
            }
            // Rows with an empty or null name keep whatever background and colour the recycled
            // view last had.
            if (!TextUtils.isEmpty(bean.getTagName())) {
                // The highlight is chosen by name, not by position, so every row whose name equals
                // tagName is drawn as selected.
                if (bean.getTagName().equals(tagName)) {
                    h.llParent.setBackgroundResource(R.drawable.bg_item_darft_line_v9);
                    h.tvName.setTextColor(Color.parseColor("#ff3bb2bf"));
                } else {
                    h.llParent.setBackgroundResource(R.drawable.bg_item_darft_line_v7);
                    h.tvName.setTextColor(Color.parseColor("#363638"));

                }
            }
            h.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // Tapping the row that is already selected does nothing. Example: row 2 is
                    // selected and row 5 is tapped. lastPosition becomes 2 and selectPosition
                    // becomes 5, rows 2 and 5 redraw, and the listener gets 5.
                    if (selectPosition != position) {
                        lastPosition = selectPosition;
                        // Set before the redraws are requested so that both rebinds compare
                        // against the new name.
                        tagName = bean.getTagName();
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

    /**
     * Name of the highlighted tag, set either by a tap or by setTagName.
     */
    private String tagName;

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    private OnSelectedListener listener;

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        void onSelected(int position);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public OriginalTagTreeLeftBean.BodyBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends ClickableViewHolder {


        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
