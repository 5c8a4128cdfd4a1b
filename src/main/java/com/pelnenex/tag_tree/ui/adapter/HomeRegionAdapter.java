/*
 * Shows a row of tag names in a RecyclerView and tracks one selected tag. The selected row is
 * recognised by name through tagName, which setTagName can preset. On a click, selectPosition and
 * lastPosition let the adapter redraw only the old and new selection rows, and the new position is
 * then reported to the listener.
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

public class HomeRegionAdapter extends AbsRecyclerViewAdapter {

    private List<String> mList = new ArrayList<>();

    public HomeRegionAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void append(List<String> dataList){
        mList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void clear(){
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_novel_ori_tag, parent, false);
        // Both dimensions wrap content, so each tag takes only the space its text needs.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder hd = (Holder) holder;
        String name = mList.get(position);
        // An empty or null name skips all setup, so a recycled row keeps its earlier text, style
        // and click listener.
        if (!TextUtils.isEmpty(name)){
            hd.tvName.setText(name);
            // The highlight is matched by name, so if the list holds duplicate names, all of them
            // are highlighted together.
            if (name.equals(tagName)){
                hd.llParent.setBackgroundResource(R.drawable.bg_item_darft_line_v9);
                hd.tvName.setTextColor(Color.parseColor("#ff3bb2bf"));
            }else {
                hd.llParent.setBackgroundResource(R.drawable.bg_item_darft_line_v7);
                hd.tvName.setTextColor(Color.parseColor("#363638"));
            }
            hd.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // Clicking the row that is already selected does nothing, and the listener is
                    // not called.
                    if (selectPosition != position){
                        // tagName and selectPosition must be updated before the two
                        // notifyItemChanged calls, because rebinding those rows reads tagName to
                        // pick their style.
                        lastPosition = selectPosition;
                        tagName = name;
                        selectPosition = position;
                        notifyItemChanged(lastPosition);
                        notifyItemChanged(selectPosition);
                        if (listener != null){
                            listener.onSelected(position);
                        }
                    }
                }
            });
        }
    }

    private String tagName;
    /**
     * -1 means no click has selected a row yet. A preset tagName highlights its row without
     * changing this value.
     */
    private int selectPosition = -1;
    private int lastPosition = 0;
    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    private OnSelectedListener listener;

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public String getItem(int position){
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Receives the adapter position of a newly clicked tag.
     */
    public interface OnSelectedListener{
        void onSelected(int position);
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
