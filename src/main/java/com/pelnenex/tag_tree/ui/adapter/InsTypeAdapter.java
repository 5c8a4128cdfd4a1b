/*
 * Shows the categories as selectable rows, each with an icon, a name and a check mark, and lets
 * the user pick one. The selection is stored on the items themselves through isSelected and
 * setSelected. A row click clears every item's flag, sets the clicked one, redraws the list and
 * reports the position to the registered listener. Selected rows use another background, a visible
 * check mark, teal text and a highlighted icon, while the others use the plain variants.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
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
import com.pelnenex.tag_tree.api.bean.InsTypeBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class InsTypeAdapter extends AbsRecyclerViewAdapter {

    private Activity mActivity;
    private List<InsTypeBean.BodyEntity.InspirationCategoryListEntity> mList = new ArrayList<>();
    private String mInspiration;
    /**
     * Optional callback. While it is null, clicks still change the selection but nobody is told.
     */
    private onTypeSelectedListener onTypeSelectedListener;

    public InsTypeAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mActivity = activity;
    }

    public void setmInspiration(String inspiration) {
        mInspiration = inspiration;
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public InsTypeBean.BodyEntity.InspirationCategoryListEntity getItem(int position) {
        return mList.get(position);
    }

    /**
     * Adds the categories after the existing ones, keeping their current selected flags, then
     * redraws every row.
     */
    public void append(List<InsTypeBean.BodyEntity.InspirationCategoryListEntity> res) {
        mList.addAll(res);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_ins_type, parent, false);
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder viewHolder = (Holder) holder;
        InsTypeBean.BodyEntity.InspirationCategoryListEntity bean = mList.get(position);
        if (bean != null) {

            // Every visual part is set in both branches, so a recycled row never keeps the
            // selected look of another item.
            if (bean.isSelected()) {
                viewHolder.llParent.setBackgroundResource(R.drawable.bg_item_darft_line_v14);
                viewHolder.ivSelect.setVisibility(View.VISIBLE);
                viewHolder.tv.setTextColor(Color.parseColor("#ff3bb2bf"));

                // Icons are chosen by exact category name. A name that matches none of the three
                // leaves the icon from the row's previous use.
                if ("活动企划".equals(bean.getInspiration())) {
                    viewHolder.iv.setImageResource(R.mipmap.ic_ins25);
                } else if ("脑洞梗交流".equals(bean.getInspiration())) {
                    viewHolder.iv.setImageResource(R.mipmap.ic_ins26);
                } else if ("安利整活".equals(bean.getInspiration())) {
                    viewHolder.iv.setImageResource(R.mipmap.ic_ins27);
                }
            } else {
                viewHolder.llParent.setBackgroundResource(R.drawable.bg_item_darft_line_v13);
                viewHolder.ivSelect.setVisibility(View.GONE);
                viewHolder.tv.setTextColor(Color.parseColor("#ff363638"));
                if ("活动企划".equals(bean.getInspiration())) {
                    viewHolder.iv.setImageResource(R.mipmap.ic_ins19);
                } else if ("脑洞梗交流".equals(bean.getInspiration())) {
                    viewHolder.iv.setImageResource(R.mipmap.ic_ins20);

                } else if ("安利整活".equals(bean.getInspiration())) {
                    viewHolder.iv.setImageResource(R.mipmap.ic_ins21);
                }
            }
            viewHolder.tv.setText(bean.getInspiration());

            viewHolder.llParent.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // Clearing every flag first makes the clicked item the only selected one after
                    // any click, whatever flags the data came with.
                    for (InsTypeBean.BodyEntity.InspirationCategoryListEntity k : mList) {
                        k.setSelected(false);
                    }
                    // position is the one captured at bind time. notifyDataSetChanged rebinds
                    // every row afterwards, so each listener gets an up-to-date position.
                    mList.get(position).setSelected(true);
                    notifyDataSetChanged();
                    // The listener is told after the redraw is requested, so it sees the new
                    // selection already stored on the items.
                    if (onTypeSelectedListener != null) onTypeSelectedListener.onTypeClick(position);
                }
            });
        }
    }

    public void setOnTypeSelectedListener(InsTypeAdapter.onTypeSelectedListener listener) {
        onTypeSelectedListener = listener;
    }

    /**
     * ButterKnife.bind assigns these fields directly through InsTypeAdapter$Holder_ViewBinding, so
     * they must not be private.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Receives the adapter position of the clicked row, which by then is the only selected item in
     * the list.
     */
    public interface onTypeSelectedListener {
        void onTypeClick(int position);
    }
}
