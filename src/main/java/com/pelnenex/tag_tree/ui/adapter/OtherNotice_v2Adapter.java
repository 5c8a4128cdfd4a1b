/*
 * Shows a list of notice items in a RecyclerView. Callers fill it with append and empty it with
 * clear, and each call redraws every row. Each row uses a single item layout: it shows the notice
 * text after SystemUtils.returnOnlyText has processed it, the creation time and a width taken from
 * the bean, and only the first row shows the two top badges. Tapping a row builds a
 * LookNoticeDialog for that notice, using the Activity passed to the constructor.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.HomeNoticeBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class OtherNotice_v2Adapter extends RecyclerView.Adapter {
    private List<HomeNoticeBean.BodyBean.NoticeListBean> mList = new ArrayList<>();
    /**
     * Used both as the inflater's context and as the dialog's host.
     */
    private Activity mActivity;

    public OtherNotice_v2Adapter(Activity activity) {
        this.mActivity = activity;
    }

    public void append(List<HomeNoticeBean.BodyBean.NoticeListBean> l) {
        // Items are added as given, with no duplicate check, and the whole list is redrawn instead
        // of only the inserted range.
        mList.addAll(l);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same layout is inflated whatever viewType getItemViewType returned.
        return new Holder(LayoutInflater.from(mActivity).inflate(R.layout.item_notice_v3, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final HomeNoticeBean.BodyBean.NoticeListBean bean = mList.get(position);
        if (bean != null) {
            Holder viewHolder = (Holder) holder;
            // The bean sets the row width directly, so each item may have a different width.
            viewHolder.rlParent.getLayoutParams().width = bean.getWidth();
            // Both branches set visibility, because a recycled holder may still show a badge from
            // an earlier position 0.
            if(position==0){
                viewHolder.ivTop.setVisibility(View.VISIBLE);
                viewHolder.ivNewest.setVisibility(View.VISIBLE);
            }else{
                viewHolder.ivTop.setVisibility(View.GONE);
                viewHolder.ivNewest.setVisibility(View.GONE);
            }
            // When the content is empty, the text view is left as it was.
            if (!TextUtils.isEmpty(bean.getContent()))
                viewHolder.tvContent.setText(SystemUtils.returnOnlyText(bean.getContent()));

            // The timestamp is shown as month, day, hour and minute, for example "3-07 14:05".
            viewHolder.tvTime.setText(DateFormatter.format(bean.getCreateTime(),"M-dd HH:mm"));

            // The listener is replaced on every bind, so it always refers to the bean and position
            // of the current row.
            viewHolder.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    if (!TextUtils.isEmpty(bean.getNoticeId() + "")) {
                        new LookNoticeDialog(mActivity, bean, position);
                    }
                }
            });
        }
    }


    @Override
    public int getItemViewType(int position) {
        // A notice id of -1 gives type 0, and every other id gives type 1.
        return mList.get(position).getNoticeId() == -1 ? 0 : 1;
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_newest)
        ImageView ivNewest;
        @BindView(R.id.iv_top)
        ImageView ivTop;
        @BindView(R.id.ll_top)
        LinearLayout llTop;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rl_parent)
        RelativeLayout rlParent;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
