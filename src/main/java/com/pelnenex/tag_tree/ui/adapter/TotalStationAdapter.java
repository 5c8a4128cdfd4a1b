/*
 * Lists boutique work entries, each with a number line and a type line. A full bind sets both
 * texts and the browsed color. The payload overload sends any non-empty payload to a partial bind
 * that only recolors tvWorksNo through setBrowsed. A caller can therefore refresh one row's
 * browsed state with notifyItemChanged(position, payload) without rewriting its texts.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.TotalStationBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 全站精品作品列表。看过的作品（browseUser 为 yes）文字置灰；页面点击后用 payload "notify" 只刷新这一行。
 */
public class TotalStationAdapter extends AbsRecyclerViewAdapter {
    private List<TotalStationBean.BodyBean.BoutiqueWorksListBean> mList = new ArrayList<>();

    public TotalStationAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void append(List<TotalStationBean.BodyBean.BoutiqueWorksListBean> l) {
        mList.addAll(l);
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_total_station, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder vh = (Holder) holder;
        TotalStationBean.BodyBean.BoutiqueWorksListBean bean = mList.get(position);
        if (bean != null) {
            vh.tvWorksNo.setText("作品号 " + bean.getWorksNo());
            // Only the exact value img picks the image label. Any other value, null included,
            // shows the article label.
            vh.tvWorksType.setText("img".equals(bean.getWorksType()) ? "图片" : "文章");
            // The full and partial binds share this call, so both color the number the same way.
            setBrowsed(vh, bean);
        }
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position, List<Object> payloads) {
        // RecyclerView passes an empty payload list for ordinary updates, and those fall back to
        // the full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 只刷新“已看过”的状态
            super.onBindViewHolder(holder, position, payloads);
            // The texts stay as the last full bind wrote them, and only the color is refreshed.
            TotalStationBean.BodyBean.BoutiqueWorksListBean bean = mList.get(position);
            if (bean != null) {
                setBrowsed((Holder) holder, bean);
            }
        }
    }

    /**
     * Only tvWorksNo is recolored, while tvWorksType keeps its layout color. yes gets the browsed
     * color, and any other value, including null, gets the unbrowsed one.
     */
    private void setBrowsed(Holder vh, TotalStationBean.BodyBean.BoutiqueWorksListBean bean) {
        if ("yes".equals(bean.getBrowseUser())) {
            vh.tvWorksNo.setTextColor(Color.parseColor("#FFA6AAAD"));
        } else {
            vh.tvWorksNo.setTextColor(Color.parseColor("#ff0d0e15"));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Throws IndexOutOfBoundsException outside the list range, and may return null.
     */
    public TotalStationBean.BodyBean.BoutiqueWorksListBean getItem(int position) {
        return mList.get(position);
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.tvWorksNo)
        TextView tvWorksNo;
        @BindView(R.id.tvWorksType)
        TextView tvWorksType;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
