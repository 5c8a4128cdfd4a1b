/*
 * Groups works under month headers: each row shows a month label, a three-column grid of the works
 * created in that month, and their count. Two lists are kept apart: mList holds the distinct
 * labels, one per row, and mData holds every work. Each bind filters mData by comparing each
 * work's formatted creation date with the row's label. A fresh BrowseAdapter is made for every
 * bound row, and initRc gives it a click handler that opens the work's detail screen.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BrowseBean;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BrowseWrapAdapter extends AbsRecyclerViewAdapter {

    /**
     * Month labels, one per row; append keeps them free of duplicates.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * All works across months, scanned in full for each bound row; it does not change the row
     * count.
     */
    private List<BrowseBean.BodyBean.WorksListBean> mData = new ArrayList<>();
    private Activity mActivity;

    public BrowseWrapAdapter(RecyclerView rc,Activity mActivity) {
        super(rc);
        this.mActivity=mActivity;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void append(List<String> list) {
        this.mList.addAll(list);
        // The labels are added first and then deduplicated, so existing order wins: [A, B] plus
        // [B, C] becomes [A, B, B, C], then [A, B, C].
        mList=getList(mList);
        // A full refresh, since dropping duplicates means the new rows need not be a plain tail.
        notifyDataSetChanged();
    }

    // Removes duplicates while keeping the first-seen order.
    private ArrayList<String> getList(List<String> list){
        ArrayList<String> list_new = new ArrayList<String>();
        Iterator<String> iterator = list.iterator();
        // list_new.contains is a linear search, so the cost grows with the square of the list
        // length.
        while(iterator.hasNext()) {
            String content = iterator.next();
            if(list_new.contains(content)) {
                continue ;
            }
            list_new.add(content);
        }

        return  list_new;
    }



    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void appendData(List<BrowseBean.BodyBean.WorksListBean> list) {
        this.mData.addAll(list);
        // Every visible row rebinds, so works added after the labels still reach their month's
        // grid.
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).
                inflate(R.layout.item_home_wrap_log, parent, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(params);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder mHolder=(Holder) holder;
        final String filtrate = mList.get(position);
        // An empty label skips the row, leaving the holder's views as last bound.
        if(!TextUtils.isEmpty(filtrate)){

            mHolder.tvTime.setText(filtrate);

            // A new inner adapter per bind replaces whatever grid a recycled holder showed.
            BrowseAdapter mLogAdapter= new BrowseAdapter(mHolder.rcData,mActivity);

            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

            mHolder.rcData.setLayoutManager(layoutManager);
            mHolder.rcData.setHasFixedSize(true);
            // With nested scrolling off, the grid does not scroll on its own inside the outer
            // list.
            mHolder.rcData.setNestedScrollingEnabled(false);

            mHolder.rcData.setAdapter(mLogAdapter);

            initRc(mLogAdapter);

            List<BrowseBean.BodyBean.WorksListBean> worksListBeanList_new=new ArrayList<>();

            for (int i = 0; i < mData.size(); i++) {
                BrowseBean.BodyBean.WorksListBean worksListBean = mData.get(i);

                String s = DateFormatter.format(worksListBean.getCreateTime(), "yyyy年M月");

                // A work whose date formats to another month, or to a string no label matches, is
                // left out of this row.
                if(s.equals(filtrate)){
                    worksListBeanList_new.add(worksListBean);
                }

            }

            // Count label: the number of matching works followed by a fixed suffix, such as "3篇"
            // for three works.
            mHolder.tvLogCount.setText(worksListBeanList_new.size()+"篇");

            // The adapter is new, so clear empties nothing; append then announces the filtered
            // works as an insertion.
            mLogAdapter.clear();
            mLogAdapter.append(worksListBeanList_new);

        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void initRc(BrowseAdapter mLogAdapter) {
        mLogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, ClickableViewHolder holder) {


                // The position is within this row's inner adapter, so the item comes from its own
                // list, not from mData.
                BrowseBean.BodyBean.WorksListBean worksListBean = mLogAdapter.getItem(position);

                String worksRegion = worksListBean.getWorksRegion();

                // A work with no region shows a toast and opens nothing.
                if (TextUtils.isEmpty(worksRegion)) {
                    ToastUtils.showToast("作品异常");
                    return;
                }


                // Both branches open the same detail activity with worksNo and worksType as
                // extras.
                if ("slash".equals(worksRegion)) {
                    Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bud = new Bundle();
                    bud.putString("worksNo", worksListBean.getWorksNo());
                    bud.putString("worksType", worksListBean.getWorksType());
                    intent.putExtras(bud);
                    getContext().startActivity(intent);
                }else{
                    Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bud = new Bundle();
                    bud.putString("worksNo", worksListBean.getWorksNo());
                    bud.putString("worksType", worksListBean.getWorksType());
                    intent.putExtras(bud);
                    getContext().startActivity(intent);
                }


            }
        });
    }


    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.rc_data)
        GridRecyclerView rcData;

        @BindView(R.id.tv_log_count)
        TextView tvLogCount;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
