/*
 * Feeds a RecyclerView with tag entries, each row showing only the entry's tag name. Entries live
 * in mList. append adds only entries not already present, and clear empties the list. Each change
 * calls notifyDataSetChanged, so the whole list redraws. getItemCount, getItem and
 * onBindViewHolder all read mList by position, so a position is only valid until the next change.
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
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeRightBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class DrawTagTreeRightAdapter extends AbsRecyclerViewAdapter {

    private List<OriginalTagTreeRightBean.BodyBean.ListBean> mLeft;
    private List<OriginalTagTreeRightBean.BodyBean.ListBean> mList;

    public DrawTagTreeRightAdapter(RecyclerView recyclerView) {
        super(recyclerView);
        mLeft = new ArrayList<>();
        mList = new ArrayList<>();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Duplicates are judged with List.contains, which uses the beans' equals, and only against
     * mList as it was before this call. Example: with mList [A] and an incoming [A, B, B], both B
     * entries are added, giving [A, B, B]. A null list throws NullPointerException.
     */
    public void append(List<OriginalTagTreeRightBean.BodyBean.ListBean> list){
        List<OriginalTagTreeRightBean.BodyBean.ListBean> mlist = new ArrayList<>();
        for(int i = 0;i < list.size();i++){
            if(!mList.contains(list.get(i))){
                mlist.add(list.get(i));
            }
        }
        mList.addAll(mlist);
        notifyDataSetChanged();
    }

    public void appendLeft(List<OriginalTagTreeRightBean.BodyBean.ListBean> list){
        mLeft.addAll(list);
        notifyDataSetChanged();
    }

    public void clearLeft(){
        mLeft.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores the parent's context in the base adapter before getContext() is used to inflate
        // the row.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_draw_tag_tree_right, parent,
                false);
        // Replaces the inflated params with full-width, content-height LinearLayout params,
        // whatever size the item layout's root declares.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        OriginalTagTreeRightBean.BodyBean.ListBean bean = mList.get(position);
        Holder h = (Holder) holder;
        // A null entry leaves the recycled row showing whatever text it had before.
        if(null != bean){
            h.tvName.setText(bean.getTagName());
        }
    }

    public OriginalTagTreeRightBean.BodyBean.ListBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Row holder whose tvName field is filled by ButterKnife.bind in the constructor.
     */
    class Holder extends  ClickableViewHolder{

        @BindView(R.id.tv_name)
        TextView tvName;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

    }
}
