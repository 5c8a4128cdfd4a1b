/*
 * Shows search result items in a RecyclerView, handing each one to a red tag view to draw. append
 * and clear change the backing list and redraw every row, and getItem reads an entry by index.
 * Each row's inner background layout gets wrap-content size and fixed margins once, when the row
 * is created.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.RedTagSearchBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.RedTagView;

import java.util.ArrayList;
import java.util.List;

public class AddSlashHeadTagAdapter extends AbsRecyclerViewAdapter {

    private List<RedTagSearchBean.BodyBean.ListBean> mList = new ArrayList<>();

    /**
     * Adds all of l at the end and redraws all rows. No duplicate check is made, and a null l
     * fails in addAll.
     */
    public void append(List<RedTagSearchBean.BodyBean.ListBean> l) {
        mList.addAll(l);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public RedTagSearchBean.BodyBean.ListBean getItem(int index) {
       return mList.get(index);
    }

    public AddSlashHeadTagAdapter(RecyclerView view) {
        super(view);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_slash_add_tag, parent, false);
        // The params go on the inner ll_bg layout, not the row root. setMargins takes raw pixels,
        // so the 20 right and 15 bottom gaps do not scale with screen density.
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout llBg = view.findViewById(R.id.ll_bg);
        layout.setMargins(0,0,20,15);
        llBg.setLayoutParams(layout);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder vh = (Holder) holder;
        RedTagSearchBean.BodyBean.ListBean listBean = mList.get(position);
        // A null entry skips setRedTag, so a recycled row keeps the tag it last showed.
        if(listBean!=null){
            vh.name.setRedTag(listBean);
        }
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.name)
        RedTagView name;
        @BindView(R.id.ll_bg)
        LinearLayout llBg;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
