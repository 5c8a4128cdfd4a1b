/*
 * Shows tag tree entries as a selectable list of tag names, with one entry highlighted at a time.
 * The highlighted row is the one whose tagNo equals the stored tagNo, which setTagNo sets first
 * and taps change later. A tap on another row records the old and new positions and rebinds both
 * rows so their styles swap. It then reports the new position to the OnSelectListener.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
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
import com.pelnenex.tag_tree.api.bean.TagTreeBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class TagTreeArticleAdapter extends AbsRecyclerViewAdapter {

    /**
     * Package-visible and returned by getData, so outside code can change it without the adapter
     * being notified.
     */
    ArrayList<TagTreeBean.BodyBean.ListBean> mList = new ArrayList<>();

    /**
     * Position of the last tapped row; it starts at 0 even before any tap.
     */
    private int selectedPosition = 0;
    /**
     * Previously selected position, kept only so its row can be rebound after a tap.
     */
    private int lastPosition = 0;
    /**
     * tagNo of the highlighted entry; while it is null, no row matches and none is highlighted.
     */
    private String tagNo ;
    private OnSelectListener listener;

    public TagTreeArticleAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void append(List<TagTreeBean.BodyBean.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public ArrayList<TagTreeBean.BodyBean.ListBean> getData() {
        return mList;
    }

    public TagTreeBean.BodyBean.ListBean getItem(int position) {
        return mList.get(position);
    }



    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }


    class Holder extends ClickableViewHolder {

        @BindView(R.id.tagName)
        TextView tagName;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.cl_article)
        ConstraintLayout clArticle;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_tree_article, parent, false);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        Holder holder = (Holder) viewHolder;
        final TagTreeBean.BodyBean.ListBean listBean = mList.get(position);
        if (listBean == null) {
            return;
        }

        holder.tagName.setText(listBean.getTagName());
        // Styling is applied only to rows that have a tagNo: the matching row gets 13sp bold text,
        // a visible viewLine and a white background, while the others get 12sp normal text and a
        // light grey background.
        if (!TextUtils.isEmpty(listBean.getTagNo())){
            if (listBean.getTagNo().equals(tagNo)){
                holder.tagName.setTextSize(13.0f);
                holder.tagName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.viewLine.setVisibility(View.VISIBLE);
                holder.clArticle.setBackgroundColor(Color.WHITE);
            }else {
                holder.tagName.setTextSize(12.0f);
                holder.tagName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.viewLine.setVisibility(View.GONE);
                holder.clArticle.setBackgroundColor(Color.parseColor("#F5F5F5"));
            }
        }

        holder.clArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already selected does nothing and does not call the
                // listener.
                if (selectedPosition != position || !TextUtils.equals(tagNo, listBean.getTagNo())) {
                    // Example: with row 0 selected, tapping row 3 sets lastPosition to 0 and
                    // selectedPosition to 3, then rebinds rows 0 and 3; row 0 now fails the tagNo
                    // match and turns grey, while row 3 turns bold and white.
                    lastPosition = selectedPosition;
                    tagNo =  listBean.getTagNo();
                    selectedPosition = position;
                    notifyItemChanged(lastPosition);
                    notifyItemChanged(selectedPosition);
                    if (listener!=null){
                        listener.onSelected(position);
                    }
                }
            }
        });
    }

    /**
     * Stores the tag to highlight without notifying, so rows already on screen keep their style
     * until they are rebound.
     */
    public void setTagNo(String tagNo) {
        this.tagNo = tagNo;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Receives the adapter position of a newly selected row.
     */
    public interface OnSelectListener{
        void onSelected(int position);
    }

    /**
     * Null is allowed; taps then still move the highlight without reporting it.
     */
    public void setSelectListener(OnSelectListener listener){
        this.listener = listener;
    }
}
