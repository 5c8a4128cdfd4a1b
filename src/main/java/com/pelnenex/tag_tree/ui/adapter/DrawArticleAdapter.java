/*
 * Shows a vertical list of tag names, with one row highlighted as selected. The highlighted row
 * gets 13sp bold text, a visible line and a white background. Other rows get 12sp normal text on
 * light grey. Which row is highlighted depends on matching tagNo. Whether a click counts as a
 * change depends on selectedPosition, so callers should set both consistently. A click on a
 * different row updates both values, rebinds the old and new rows, and reports the new position to
 * the listener.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeRightBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class DrawArticleAdapter extends AbsRecyclerViewAdapter {
    ArrayList<OriginalTagTreeRightBean.BodyBean.ListBean> mList
            =new ArrayList<>();
    /**
     * Index of the selected row. It is compared only on click, to ignore taps on the row that is
     * already selected.
     */
    private int selectedPosition = 0;
    /**
     * The previously selected index, kept only so its row can be rebound out of the highlighted
     * state.
     */
    private int lastPosition = 0;
    /**
     * Starts null, so no row is highlighted until setTagNo is called or a row is clicked.
     */
    private String tagNo;
    private OnSelectListener listener;

    public DrawArticleAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }
    public void append(List<OriginalTagTreeRightBean.BodyBean.ListBean> datas) {
        mList.addAll(datas);
        notifyDataSetChanged();
    }
    public ArrayList<OriginalTagTreeRightBean.BodyBean.ListBean> getData() {
        return mList;
    }
    public OriginalTagTreeRightBean.BodyBean.ListBean getItem(int position){
        return mList.get(position);
    }
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is bound before getContext is used for inflation.
        bindContext(parent.getContext());

        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_tree_article, parent, false);
        // These override the inflated params, so each row spans the full width and wraps its
        // height.
        LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(itemLp);
        return new Holder(itemView);
    }
    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder mHolder = (Holder) holder;
        final OriginalTagTreeRightBean.BodyBean.ListBean listBean = mList.get(position);
        if(listBean!=null){
            mHolder.tagName.setText(listBean.getTagName());
            // The highlight follows tagNo, not selectedPosition. When tagNo is null, equals
            // returns false for every row.
            if(listBean.getTagNo().equals(tagNo)){
                mHolder.tagName.setTextSize(13);
                mHolder.tagName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mHolder.viewLine.setVisibility(View.VISIBLE);
               mHolder.clArticle.setBackgroundColor(Color.WHITE);
            }else{
                mHolder.tagName.setTextSize(12);
              mHolder.tagName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mHolder.viewLine.setVisibility(View.GONE);
                mHolder.clArticle.setBackgroundColor(Color.parseColor("#F5F5F5"));
            }
            // The listener captures the position and item from this bind. A fresh listener
            // replaces it each time the holder is rebound.
            mHolder.clArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: with row 0 selected and row 3 tapped, lastPosition becomes 0, tagNo
                    // takes row 3's tag number, selectedPosition becomes 3, rows 0 and 3 are
                    // rebound, and the listener receives 3.
                    if(selectedPosition!=position){
                        lastPosition=selectedPosition;
                        tagNo = listBean.getTagNo();

                        selectedPosition=position;
                        // Both rows must be rebound: the old one to drop the highlight and the new
                        // one to gain it.
                        notifyItemChanged(lastPosition);
                        notifyItemChanged(selectedPosition);
                        if(listener!=null) {
                            listener.onSelected(position);
                        }
                    }
                }
            });
        }
    }

    /**
     * Neither setter notifies the adapter. Call them before the data is appended or refreshed, or
     * call a notify method afterwards.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    public void setTagNo(String tagNo){
        this.tagNo=tagNo;
    }
    /**
     * A null listener is allowed, and clicks then only change the highlight.
     */
    public void setSelectListener(OnSelectListener listener){
        this.listener=listener;
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    class Holder extends ClickableViewHolder {
        @BindView(R.id.tagName)
        TextView tagName;
        @BindView(R.id.cl_article)
        ConstraintLayout clArticle;
        @BindView(R.id.view_line)
        View viewLine;
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Receives the adapter position of a newly clicked row. It is called only when the position
     * differs from the current selection.
     */
    public interface OnSelectListener{
        void onSelected(int position);
    }
}
