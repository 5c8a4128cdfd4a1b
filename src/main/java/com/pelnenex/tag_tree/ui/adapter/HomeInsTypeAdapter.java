/*
 * Shows inspiration category labels as selectable chips, with at most one highlighted. The
 * highlighted row is the one whose label equals tagName. setTagName chooses it up front, and a tap
 * changes tagName, rebinds the old and new rows, and reports the new position through
 * OnSelectedListener. selectPosition caches the position last matched or tapped, and lastPosition
 * holds the one being cleared.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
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
import com.pelnenex.tag_tree.api.bean.InsTypeBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeInsTypeAdapter extends AbsRecyclerViewAdapter {
    private List<InsTypeBean.BodyEntity.InspirationCategoryListEntity> mList = new ArrayList<>();

    /**
     * -1 means no row has been matched or tapped yet.
     */
    private int selectPosition = -1;
    private int lastPosition = 0;
    private Activity mActivity;
    private String tagName;

    public HomeInsTypeAdapter(RecyclerView recyclerView, Activity mActivity) {
        super(recyclerView);
        this.mActivity = mActivity;
    }

    public InsTypeBean.BodyEntity.InspirationCategoryListEntity getItem(int position) {
        return mList.get(position);
    }


    public void append(List<InsTypeBean.BodyEntity.InspirationCategoryListEntity> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_region_post, parent, false);
        // Width and height both wrap content, so each chip is only as wide as its label.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int i) {
        super.onBindViewHolder(holder, i);
        Holder myHolder = (Holder) holder;

        InsTypeBean.BodyEntity.InspirationCategoryListEntity bean = mList.get(i);
        if (bean != null) {
            myHolder.tvName.setText(bean.getInspiration());
            // Selection is decided by label text, not by position. After the list changes, the
            // highlight follows the label, and selectPosition is refreshed when the matching row
            // is rebound.
            if (TextUtils.equals(bean.getInspiration(), tagName)) {
                selectPosition = i;
                myHolder.llParent.setBackgroundResource(R.drawable.bg_item_darft_line_v9);
                myHolder.tvName.setTextColor(Color.parseColor("#ff3bb2bf"));
            } else {
                myHolder.llParent.setBackgroundResource(R.drawable.bg_item_darft_line_v7);
                myHolder.tvName.setTextColor(Color.parseColor("#363638"));
            }


            myHolder.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // Tapping the row already highlighted does nothing. Example: with row 2
                    // highlighted, tapping row 5 sets lastPosition to 2 and tagName to row 5's
                    // label. Rebinding then draws row 2 plain and row 5 highlighted, and the
                    // listener receives 5.
                    if (selectPosition != i) {
                        lastPosition = selectPosition;
                        tagName = bean.getInspiration();
                        selectPosition = i;
                        notifyItemChanged(lastPosition);
                        notifyItemChanged(selectPosition);
                        if (listener != null) {
                            listener.onSelected(i);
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

    /**
     * Inserts one entry at the front, shifting every other row down by one. The full redraw then
     * re-matches the highlight by label.
     */
    public void append(InsTypeBean.BodyEntity.InspirationCategoryListEntity entity) {
        mList.add(0, entity);
        notifyDataSetChanged();
    }


    public interface OnSelectedListener {
        void onSelected(int p);
    }

    /**
     * Optional. When null, taps still move the highlight, but no callback runs.
     */
    private OnSelectedListener listener;

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }
}
