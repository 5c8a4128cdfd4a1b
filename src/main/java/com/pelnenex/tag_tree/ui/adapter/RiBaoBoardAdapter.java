/*
 * Shows advertising entries, one image per item. append adds entries to the end, and a null list
 * only triggers a redraw. onBindViewHolder loads each entry's image URL into ivBoard through
 * SystemUtils.loadPic and attaches a click handler. The handler opens the entry's link in
 * WebViewActivity when that link is non-empty, passing an empty string as the third argument.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AdvertisingBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.webview.WebViewActivity;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 日报的广告位（友情推荐）宫格：每格一张图，有链接的点开网页（同 BannerAdapter）。
 */
public class RiBaoBoardAdapter extends AbsRecyclerViewAdapter {
    /**
     * Entries in display order. onBindViewHolder skips null entries.
     */
    private List<AdvertisingBean.BodyBean.ResultBean> mList = new ArrayList<>();

    public RiBaoBoardAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void append(List<AdvertisingBean.BodyBean.ResultBean> l) {
        // A null list is skipped, but notifyDataSetChanged still runs.
        if (l != null) {
            mList.addAll(l);
        }
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ribao_board, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder vh = (Holder) holder;
        final AdvertisingBean.BodyBean.ResultBean bean = mList.get(position);
        // A null entry leaves the recycled holder's old image and click handler in place.
        if (bean != null) {
            SystemUtils.loadPic(getContext(), bean.getImageUrl(), vh.ivBoard);
            // Attached to ivBoard rather than itemView. The final bean is captured, so the link is
            // read from this entry at tap time.
            vh.ivBoard.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // A null or empty link makes the tap do nothing.
                    if (!TextUtils.isEmpty(bean.getImageLnUrl())) {
                        WebViewActivity.loadUrl(v.getContext(), bean.getImageLnUrl(), "");
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Throws IndexOutOfBoundsException outside 0 to getItemCount() - 1.
     */
    public AdvertisingBean.BodyBean.ResultBean getItem(int position) {
        return mList.get(position);
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.ivBoard)
        ImageView ivBoard;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
