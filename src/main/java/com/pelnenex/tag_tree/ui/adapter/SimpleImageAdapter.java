/*
 * Shows a list of image strings as full-width rows with one image each. append and clear change
 * the list and redraw every row. Each bind hands the row's string to the image loader configured
 * on the ImagePicker singleton, which draws it into the row's ImageView.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.lzy.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;

public class SimpleImageAdapter extends AbsRecyclerViewAdapter {
    private List<String> mList = new ArrayList<>();

    public SimpleImageAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * Adds the items after the current ones without removing duplicates.
     */
    public void append(List<String> list) {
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
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_simle_img, parent, false);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder itemHolder = (Holder) holder;

        String bean = mList.get(position);
        // The cast requires the context taken from the parent view in onCreateViewHolder to be an
        // Activity; any other Context type throws ClassCastException. The loader configured on
        // ImagePicker is used, so one has to be set before any rows bind.
        ImagePicker.getInstance().getImageLoader().displayImage((Activity) getContext(), bean, itemHolder.ivImg, 0, 0);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends ClickableViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
