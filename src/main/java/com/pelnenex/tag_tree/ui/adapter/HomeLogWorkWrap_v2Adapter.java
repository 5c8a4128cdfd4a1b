/*
 * Shows a vertical list of month rows, each with a label, a count and a three-column grid of that
 * month's works. Two lists feed it independently: append supplies the month labels, kept free of
 * duplicates, and appendData supplies all works. Each bind gives its row a fresh
 * HomeLogWork_v2Adapter holding only the works whose formatted create time equals that row's
 * label. Both lists must be filled before rows bind, or a row can show a label with an empty grid.
 * Tapping a work in any grid opens the works detail screen.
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

public class HomeLogWorkWrap_v2Adapter extends AbsRecyclerViewAdapter {
    /**
     * Month labels, one row each; getItemCount counts only these, not the works.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Every work across all months; each row bind filters this whole list by its own label.
     */
    private List<HomeLogWorkBean.BodyBean.LogWorksListBean> mData = new ArrayList<>();

    private Activity mActivity;

    public HomeLogWorkWrap_v2Adapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        this.mActivity = activity;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * The new labels are merged first and then de-duplicated, keeping the first occurrence in
     * order; for example ["a","b"] plus ["b","c"] gives ["a","b","c"].
     */
    public void append(List<String> list) {
        mList.addAll(list);
        mList = getList(mList);
        notifyDataSetChanged();
    }

    /**
     * Builds a new list with the first copy of each string in input order, using contains, so the
     * cost grows with the square of the list size.
     */
    private ArrayList<String> getList(List<String> list) {
        ArrayList<String> list2 = new ArrayList<>();
        for (String str : list) {
            if (!list2.contains(str)) {
                list2.add(str);
            }
        }
        return list2;
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Works are not de-duplicated, so a work appended twice shows twice in its month's grid and
     * count.
     */
    public void appendData(List<HomeLogWorkBean.BodyBean.LogWorksListBean> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context must be stored before getContext() is used to inflate the row below.
        bindContext(parent.getContext());

        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_home_wrap_log_v2, parent, false);
        v.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        );
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder hd = (Holder) holder;
        // A null or empty label skips all binding, so the row's views keep whatever they showed
        // before.
        String tTime = mList.get(position);
        if (!TextUtils.isEmpty(tTime)) {
            hd.tvTime.setText(tTime);

            // A new inner adapter and layout manager are set on every bind, so a recycled row
            // never keeps the previous month's grid.
            HomeLogWork_v2Adapter mLogWorkAdapter = new HomeLogWork_v2Adapter(hd.rcData, mActivity);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            hd.rcData.setLayoutManager(gridLayoutManager);
            hd.rcData.setHasFixedSize(true);
            // Turning off nested scrolling lets the outer list handle the scroll gestures that
            // start on the inner grid.
            hd.rcData.setNestedScrollingEnabled(false);
            hd.rcData.setAdapter(mLogWorkAdapter);

            // The listener captures this row's inner adapter, so getItem resolves positions within
            // this month only.
            initRc(mLogWorkAdapter);

            List<HomeLogWorkBean.BodyBean.LogWorksListBean> list = new ArrayList<>();
            // Scans all works for each bound row; a work joins this row when its create time,
            // formatted as year plus month, matches the label exactly, and order follows mData.
            for (int i = 0; i < mData.size(); i++) {
                HomeLogWorkBean.BodyBean.LogWorksListBean logWorksListBean = mData.get(i);
                String createTime = logWorksListBean.getCreateTime();
                String format = DateFormatter.format(createTime, "yyyy年M月");
                //有多少篇博客，就显示多少篇
                if (format.equals(tTime)) {
                    list.add(logWorksListBean);
                }
            }
            // The count is the number of matched works, not the number of works in mData.
            hd.tvLogCount.setText(list.size() + "篇");
            mLogWorkAdapter.clear();
            mLogWorkAdapter.append(list);
        }
    }

    /**
     * Both switch branches open the same detail screen with the work's worksNo and worksType
     * extras; only an empty or null region differs, showing a toast instead.
     */
    private void initRc(HomeLogWork_v2Adapter logWorkAdapter) {
        logWorkAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(int position, ClickableViewHolder holder) {
                HomeLogWorkBean.BodyBean.LogWorksListBean logWorksListBean = logWorkAdapter.getItem(position);
                String worksRegion = logWorksListBean.getWorksRegion();
                if (!TextUtils.isEmpty(worksRegion)) {
                    switch (worksRegion) {
                        case "slash":
                            //跳转到新的详情页
                            Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("worksNo", logWorksListBean.getWorksNo());
                            bundle.putString("worksType", logWorksListBean.getWorksType());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                            break;
                        default:
                            Intent intent3 = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("worksNo", logWorksListBean.getWorksNo());
                            bundle3.putString("worksType", logWorksListBean.getWorksType());
                            intent3.putExtras(bundle3);
                            getContext().startActivity(intent3);
                            break;
                    }
                } else {
                    ToastUtils.showToast("作品异常");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count equals the number of distinct labels.
        return mList.size();
    }

    /**
     * ButterKnife fills the three view fields from the row view when the holder is built.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rc_data)
        GridRecyclerView rcData;
        @BindView(R.id.tv_log_count)
        TextView tvLogCount;

        public Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
