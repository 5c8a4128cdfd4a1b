/*
 * Shows tag names as selectable chips with one highlighted choice. The highlight follows tagName:
 * a row whose name equals it gets the selected background and teal text, and other rows get the
 * plain style. Clicking a different row records its name and position, refreshes the old and new
 * rows, then passes the index to the OnSelectedListener. setTagName lets a caller preselect a tag
 * by name without a click.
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
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeRightBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class DrawOriTagAdapter extends AbsRecyclerViewAdapter {

    /**
     * Name of the selected tag, compared by string equality, so every row with that name is
     * highlighted.
     */
    private String tagName;
    private List<OriginalTagTreeRightBean.BodyBean.ListBean> mList = new ArrayList<>();
    private OnSelectedListener listener;
    /**
     * Index of the last clicked row; -1 until the first click.
     */
    private int selectPosition = -1;
    /**
     * The previous selection, kept only long enough to refresh that row.
     */
    private int lastPosition = 0;


    public DrawOriTagAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * 数据加载到底部
     */
    public void append(List<OriginalTagTreeRightBean.BodyBean.ListBean> beanList) {
        // Adds at the end and keeps duplicates.
        mList.addAll(beanList);
        notifyDataSetChanged();
    }

    public void append(OriginalTagTreeRightBean.BodyBean.ListBean bean) {
        // This single-item overload inserts at the front instead, shifting every other row down by
        // one.
        mList.add(0, bean);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_novel_ori_tag, parent, false);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(linearParams);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder hd = (Holder) holder;
        final OriginalTagTreeRightBean.BodyBean.ListBean bean=mList.get(position);
        if (bean==null)return;
        // A tag named "纯爱" is shown with the label "原耽"; the highlight check below still compares
        // the stored name.
        if ("纯爱".equals(bean.getTagName())){
            hd.tvName.setText("原耽");
        }else {
            hd.tvName.setText(bean.getTagName());
        }
        // Rows with an empty tag name keep whatever background and colour the recycled view had.
        if (!TextUtils.isEmpty(bean.getTagName())){
            if (bean.getTagName().equals(tagName)) {
                hd.llParent.setBackgroundResource(R.drawable.bg_item_darft_line_v9);
                hd.tvName.setTextColor(Color.parseColor("#ff3bb2bf"));
            }else {
                hd.llParent.setBackgroundResource(R.drawable.bg_item_darft_line_v7);
                hd.tvName.setTextColor(Color.parseColor("#363638"));
            }
        }
        hd.itemView.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Clicking the row that is already selected does nothing; e.g. moving from row 3
                // to row 5 refreshes rows 3 and 5 and reports 5. The position used is the one
                // captured when this row was last bound.
                if (selectPosition!=position){
                    lastPosition=selectPosition;
                    tagName=bean.getTagName();
                    selectPosition = position;
                    notifyItemChanged(lastPosition);
                    notifyItemChanged(selectPosition);
                    if (listener!=null){
                        listener.onSelected(position);
                    }
                }
            }
        });
    }

    /**
     * Refreshes no rows; the new highlight shows on the next bind.
     */
    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public interface OnSelectedListener {
        void onSelected(int position);
    }

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public OriginalTagTreeRightBean.BodyBean.ListBean getItem(final int position) {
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
