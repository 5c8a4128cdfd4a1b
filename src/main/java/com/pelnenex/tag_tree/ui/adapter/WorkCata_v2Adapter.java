/*
 * Keeps a list of chapters with no duplicates, together with the works number that counts as
 * current. Each title is painted in one of two colours depending on whether its bean's number
 * matches that number. A tap on a row makes that row's number current and redraws all rows so the
 * old highlight moves. It then posts the number on the RxBus for the page to act on.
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
import com.pelnenex.tag_tree.api.bean.CataLogBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxCataDataEvent;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品详情侧栏里的合集目录：每行一章的标题，正在看的那章标红。点一章发 RxCataDataEvent(作品号)，
 * 由详情页切换到那一章（同 CataSummaryAdapter）。
 */
public class WorkCata_v2Adapter extends AbsRecyclerViewAdapter {

    private List<CataLogBean.BodyBean.CollectionMapBean.WorksListBean> mList = new ArrayList<>();
    private Activity mActivity;
    /**
     * Holds the works number to highlight. append and a row tap set it, and onBindViewHolder
     * compares it with each bean's number. Null or empty highlights no row.
     */
    private String currentWorksNo;

    public WorkCata_v2Adapter(RecyclerView rc, Activity mActivity) {
        super(rc);
        this.mActivity = mActivity;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * 追加一页章节（已有的跳过），worksNo 为当前正在看的作品
     */
    public void append(List<CataLogBean.BodyBean.CollectionMapBean.WorksListBean> list, String worksNo) {
        // The current number is replaced even when list is null, so a call with a null list still
        // moves the highlight.
        this.currentWorksNo = worksNo;
        if (list != null) {
            for (CataLogBean.BodyBean.CollectionMapBean.WorksListBean bean : list) {
                if (!mList.contains(bean)) {
                    mList.add(bean);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_work_cata_v2, parent, false);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder mHolder = (Holder) holder;
        final CataLogBean.BodyBean.CollectionMapBean.WorksListBean listBean = mList.get(position);
        if (listBean != null) {
            mHolder.tvTitle.setText(listBean.getWorksTitle());
            // Both branches set a colour because a recycled row keeps the colour of whatever row
            // it showed before.
            if (!TextUtils.isEmpty(currentWorksNo) && currentWorksNo.equals(listBean.getWorksNo())) {
                mHolder.tvTitle.setTextColor(Color.parseColor("#FFF45C42"));
            } else {
                mHolder.tvTitle.setTextColor(Color.parseColor("#ff0d0e15"));
            }
            // This is set after super, so it replaces the base class's item click listener for
            // this row. A row whose bean is null keeps the base listener instead.
            mHolder.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // The highlight is updated locally before the event goes out, so the tapped
                    // row shows as current without waiting for the page to call append again.
                    currentWorksNo = listBean.getWorksNo();
                    notifyDataSetChanged();
                    RxBus.getInstance().post(new RxCataDataEvent(listBean.getWorksNo()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
