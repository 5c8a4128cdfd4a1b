/*
 * Shows single-select tags and reports the position of each newly tapped tag. A row is highlighted
 * when its string equals tagName, while selectPosition records the last tapped position so that
 * tapping it again does nothing. A tap updates both fields, rebinds the old and new rows and then
 * calls the listener. setTagName() can preset the highlight from outside.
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
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class BookRegionAdapter extends AbsRecyclerViewAdapter {
    /**
     * Tag strings in display order. An empty string still gets a row, but no text, styling or
     * click listener.
     */
    private List<String> mList = new ArrayList<>();

    private OnSelectedListener listener;

    /**
     * 指示选中的状态
     */
    private String tagName;
    /**
     * 选择的位置
     */
    private int selectPosition = -1;
    /**
     * 上次选择的位置
     */
    private int lastPosition = 0;

    public BookRegionAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void append(List<String> list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear(){
        mList.clear();
        // Resets the tapped position but keeps tagName, so a new list that contains the same
        // string shows it highlighted again.
        selectPosition = -1;
        notifyDataSetChanged();
    }

    class Holder extends ClickableViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_novel_ori_tag3, parent, false);
        // Tag rows wrap their content in both width and height, unlike the full-width rows of the
        // other adapters.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder itemHolder = (Holder) holder;
        String bean = mList.get(position);
        if (!TextUtils.isEmpty(bean)) {
            // Matching below is by text, so every row holding the same string as tagName is
            // highlighted, and a null tagName highlights none.
            itemHolder.tvName.setText(bean);

            //保持一个选中的状态
            if (bean.equals(tagName)) {
                itemHolder.llParent.setBackgroundResource(R.drawable.bg_item_darft_line_v9);
                itemHolder.tvName.setTextColor(Color.parseColor("#ff3bb2bf"));
            } else {
                itemHolder.llParent.setBackgroundResource(R.drawable.bg_item_darft_line_v7);
                itemHolder.tvName.setTextColor(Color.parseColor("#363638"));
            }

            itemHolder.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // Example: with row 2 selected, tapping row 5 sets lastPosition to 2 and
                    // selectPosition to 5. Row 2 then rebinds in the plain style because its text
                    // no longer equals tagName. Tapping row 5 again does nothing.
                    if (selectPosition != position) { //不重复点击
                        lastPosition = selectPosition;
                        tagName = bean;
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
     * Only changes tagName. It neither refreshes rows nor sets selectPosition, so the highlight
     * shows on the next bind, and tapping the preset row still fires onSelected.
     */
    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * The position must be in 0..getItemCount()-1, as for the positions passed to onSelected.
     */
    public String getItem(int position) {
        return mList.get(position);
    }

    public interface OnSelectedListener {
        void onSelected(int position);
    }
}
