/*
 * Shows a list of address entries in a RecyclerView, with each row inflated from item_area and
 * showing the entry's name. Callers add entries to the end with append or empty the list with
 * clear, and each call redraws every row. getItem returns the entry at an adapter position, for
 * example to handle a click on a row. Rows are bound by position against mList.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AreaBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class AreaAdapter extends AbsRecyclerViewAdapter {

    /**
     * Backing list for the adapter: positions index straight into it, and its size is the item
     * count.
     */
    private List<AreaBean.BodyBean.AddressBean> mList=new ArrayList<>();

    public AreaAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void append(List<AreaBean.BodyBean.AddressBean> l){
        // No duplicate check is made, and a null list throws from addAll.
        mList.addAll(l);
        notifyDataSetChanged();
    }

    public void clear(){
        mList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ClickableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context must be stored before getContext() is used below to build the
        // inflater.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_area, parent, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AbsRecyclerViewAdapter.ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // This cast holds because onCreateViewHolder only ever returns Holder.
        final Holder h = (Holder) holder;
        AreaBean.BodyBean.AddressBean bean = mList.get(position);
        // A null entry leaves the recycled row showing the text it had before.
        if (bean != null) {
            h.name.setText(bean.getName());
        }
    }

    public AreaBean.BodyBean.AddressBean getItem(int position){
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends ClickableViewHolder {

        @BindView(R.id.name)
        TextView name;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
