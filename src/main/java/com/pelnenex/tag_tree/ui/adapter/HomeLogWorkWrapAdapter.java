/*
 * Groups log-work entries into one row per month, each row holding a month label, a count and a
 * nested three-column grid driven by a fresh HomeLogWorkAdapter. Two lists are fed separately:
 * append supplies the month labels that decide how many rows exist, and appendData supplies the
 * entries those rows filter. On each bind a row scans all entries, keeps those whose creation time
 * formats to the row's label, and passes them to its grid. Tapping a grid cell opens
 * NewWorksDetail_v2Activity for that entry.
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
import com.pelnenex.tag_tree.api.bean.HomeLogWorkBean;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeLogWorkWrapAdapter extends AbsRecyclerViewAdapter {

    /**
     * Month labels, one per row, which append keeps free of duplicates.
     */
    private List<String> mList = new ArrayList<>();
    private Activity mActivity;
    /**
     * All entries across every month, read in full by each row at bind time; the refresh in
     * appendData rebinds the rows so they pick up new entries.
     */
    private List<HomeLogWorkBean.BodyBean.LogWorksListBean> mData = new ArrayList<>();

    public HomeLogWorkWrapAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        this.mActivity = activity;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * New labels are added, and then the whole list is rebuilt without repeats, keeping the first
     * occurrence in order: [A, B] plus [B, C] becomes [A, B, C].
     */
    public void append(List<String> list) {
        mList.addAll(list);
        mList = getList(mList);
        notifyDataSetChanged();
    }

    /**
     * Builds a new list with each string once; contains scans the new list, so cost grows with the
     * square of the length.
     */
    private ArrayList<String> getList(List<String> list) {
        ArrayList<String> newList = new ArrayList<>();
        for (String s : list) {
            if (!newList.contains(s)) {
                newList.add(s);
            }
        }
        return newList;
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void appendData(List<HomeLogWorkBean.BodyBean.LogWorksListBean> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_home_wrap_log, parent, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(lp);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder h = (Holder) holder;
        String time = mList.get(position);
        // An empty label leaves the row's views as they were; otherwise the row gets its own inner
        // adapter on every bind.
        if (!TextUtils.isEmpty(time)) {
            h.tvTime.setText(time);
            HomeLogWorkAdapter homeLogWorkAdapter = new HomeLogWorkAdapter(h.rcData, mActivity);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            h.rcData.setLayoutManager(gridLayoutManager);
            h.rcData.setHasFixedSize(true);
            // The inner grid does not scroll on its own, which leaves scrolling to the outer list.
            h.rcData.setNestedScrollingEnabled(false);
            h.rcData.setAdapter(homeLogWorkAdapter);
            initRc(homeLogWorkAdapter);
            List<HomeLogWorkBean.BodyBean.LogWorksListBean> logWorksListBeans = new ArrayList<>();
            // Each entry's creation time is formatted with the same pattern HomeLogWorkAdapter
            // uses, and exact string equality with the label selects it, so five entries of which
            // two format to the label give two cells and a count of 2.
            for (int i = 0; i < mData.size(); i++) {
                HomeLogWorkBean.BodyBean.LogWorksListBean logWorksListBean = mData.get(i);
                String s = DateFormatter.format(logWorksListBean.getCreateTime(), "yyyy年M月");
                if (s.equals(time)) {
                    logWorksListBeans.add(logWorksListBean);
                }
            }
            // The count is the number of matched entries followed by a fixed suffix.
            h.tvLogCount.setText(logWorksListBeans.size() + "篇");
            homeLogWorkAdapter.clear();
            homeLogWorkAdapter.append(logWorksListBeans);
        }
    }

    private void initRc(HomeLogWorkAdapter homeLogWorkAdapter) {
        // Clicks read the entry from the inner adapter by position. An empty region shows an error
        // toast and opens nothing, while any non-empty region, "slash" or another, starts the
        // detail screen with worksNo and worksType in the extras.
        homeLogWorkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, ClickableViewHolder holder) {
                HomeLogWorkBean.BodyBean.LogWorksListBean item = homeLogWorkAdapter.getItem(position);
                String worksRegion = item.getWorksRegion();
                if (!TextUtils.isEmpty(worksRegion)) {
                    if ("slash".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", item.getWorksNo());
                        bundle.putString("worksType", item.getWorksType());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", item.getWorksNo());
                        bundle.putString("worksType", item.getWorksType());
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
