/*
 * Shows a list of month sections, each with a label, an item count and a nested three-column grid
 * of the works created in that month. Section labels and works are kept in two separate lists that
 * are filled by separate calls. Binding a section scans every work and keeps those whose formatted
 * creation time equals the label. Tapping a work in a grid opens the works detail screen with its
 * number and type, or shows a toast when the work has no region.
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
import java.util.List;

public class LikeWrapAdapter extends AbsRecyclerViewAdapter {

    /**
     * Section labels. Their count alone sets the row count, and append keeps them free of
     * duplicates.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Works for all sections. They are never shown directly, only filtered per row during binding.
     */
    private List<BrowseBean.BodyBean.WorksListBean> mData = new ArrayList<>();
    private Activity mActivity;

    public LikeWrapAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);

        mActivity = activity;
    }

    /**
     * Clears the labels only; works in mData stay until clearData is called.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Example: labels [A, B] plus [B, C] become [A, B, B, C], and getList then reduces them to [A,
     * B, C], keeping first-seen order. mList is replaced by the new list rather than edited in
     * place.
     */
    public void append(List<String> list) {
        mList.addAll(list);
        mList = getList(mList);
        notifyDataSetChanged();
    }

    /**
     * Builds a new list holding each string once by checking contains before each add, so the cost
     * grows with the square of the list size.
     */
    private  ArrayList<String> getList(List<String> list){
        ArrayList<String> newList = new ArrayList<>();
        for (String ss : list) {
            if (!newList.contains(ss)) {
                newList.add(ss);
            }
        }
        return newList;
    }

    public void clearData(){
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Unlike append, this does no duplicate check. Rows filter mData at bind time, so calling this
     * after append still refreshes every section's count through the notify.
     */
    public void appendData(List<BrowseBean.BodyBean.WorksListBean> list){
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stores the parent's context so that getContext works both in binding and in the click
        // handler.
        bindContext(viewGroup.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_home_wrap_log, viewGroup, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder mHolder = (Holder) holder;
        String time_y = mList.get(position);
        // A row whose label is null or empty skips all binding.
        if (!TextUtils.isEmpty(time_y)) {
            mHolder.tvTime.setText(time_y);

            // A fresh grid adapter, layout manager and click listener are built on every bind, so
            // a recycled row never keeps an earlier section's grid list.
            BrowseAdapter browseAdapter = new BrowseAdapter(mHolder.rcData, mActivity);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            mHolder.rcData.setLayoutManager(layoutManager);
            mHolder.rcData.setHasFixedSize(true);
            mHolder.rcData.setNestedScrollingEnabled(false);
            mHolder.rcData.setAdapter(browseAdapter);

            initRc(browseAdapter);
            List<BrowseBean.BodyBean.WorksListBean> listBeans = new ArrayList<>();
            // Example: if four of ten works format to the same year-month text as this label,
            // listBeans holds those four and the count view shows 4 followed by the suffix.
            for (int i = 0; i < mData.size(); i++) {
                BrowseBean.BodyBean.WorksListBean bean = mData.get(i);
                // Works only match when this pattern yields exactly the same text as the labels
                // passed to append.
                String d = DateFormatter.format(bean.getCreateTime(), "yyyy年M月");
                if (d.equals(time_y)) {
                    listBeans.add(bean);
                }
            }

            mHolder.tvLogCount.setText(listBeans.size() + "篇");

            // The adapter was just created, so clear runs on an empty list before the filtered
            // works are added.
            browseAdapter.clear();
            browseAdapter.append(listBeans);
        }
    }

    private void initRc(BrowseAdapter adapter) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, ClickableViewHolder holder) {
                // The item comes from the grid adapter of the row that was tapped, which this
                // listener captures.
                BrowseBean.BodyBean.WorksListBean bean = adapter.getItem(position);
                String worksRegion = bean.getWorksRegion();
                // Any non-empty region value opens the detail screen with the same two extras.
                // Only a null or empty region shows the toast.
                if (!TextUtils.isEmpty(worksRegion)) {
                    if ("slash".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", bean.getWorksNo());
                        bundle.putString("worksType", bean.getWorksType());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);

                    } else {
                        Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", bean.getWorksNo());
                        bundle.putString("worksType", bean.getWorksType());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                } else {
                    ToastUtils.showToast("作品异常");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The fields are filled when ButterKnife.bind runs in the constructor, by the matching
     * generated binding class.
     */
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
