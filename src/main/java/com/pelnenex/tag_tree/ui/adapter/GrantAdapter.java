/*
 * Lists membership purchase options, with the selection state kept as a flag on each item. Tapping
 * a row clears the flag on every item, sets it on the tapped one and refreshes the whole list.
 * During a full bind, each selected row posts its actual fee on RxBus as an RxGrantAmountEvent, so
 * listeners learn the amount to pay. A partial rebind with payloads only recolours a row for its
 * selection state. Data arrives through append and clear, and each is followed by a full refresh.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.MemberOrderBean;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxGrantAmountEvent;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class GrantAdapter extends AbsRecyclerViewAdapter {
    /**
     * This list is public and getData returns it as-is, so outside code can change items directly
     * and must then notify the adapter itself.
     */
    public List<MemberOrderBean.BodyBean.ResultBean> mList = new ArrayList<>();

    private boolean isFirst = false;//是否第一次进入

    public GrantAdapter(RecyclerView recyclerView) {
        super(recyclerView);
        isFirst = true;
    }

    public List<MemberOrderBean.BodyBean.ResultBean> getData() {
        return mList;
    }

    public MemberOrderBean.BodyBean.ResultBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_member, parent, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Holder viewHolder = (Holder) holder;
            if (mList.get(position).isSelect()) {
                viewHolder.tvSubject.setTextColor(Color.parseColor("#FFE34429"));
                viewHolder.tvTotalFee.setTextColor(Color.parseColor("#FFFF7170"));
                viewHolder.llParent.setBackgroundResource(R.drawable.corners_6dp_nopass_background);
            } else {
                viewHolder.tvSubject.setTextColor(Color.parseColor("#FF6C6C6C"));
                viewHolder.tvTotalFee.setTextColor(Color.parseColor("#FF6C6C6C"));
                viewHolder.llParent.setBackgroundResource(R.drawable
                        .corners_6dp_solid_ffcccccc_background);
            }
        }
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder viewHolder = (Holder) holder;
        MemberOrderBean.BodyBean.ResultBean bean = mList.get(position);
        if (null != bean) {
            viewHolder.tvSubject.setText(bean.getSubject());
            viewHolder.tvActualFee.setText(bean.getActualFee());
            // Discount is compared as a string. The value "0" hides the struck-through original
            // price and the discount badge. Any other value, including null, shows them: for a
            // discount "8" and a total fee 30, the row shows ¥30 struck through and the badge 8折.
            if ("0".equals(bean.getDiscount())) {
                viewHolder.tvTotalFee.setVisibility(View.GONE);
                viewHolder.llDis.setVisibility(View.GONE);
            } else {
                viewHolder.tvTotalFee.setVisibility(View.VISIBLE);
                viewHolder.llDis.setVisibility(View.VISIBLE);
                // Strike-through is reapplied on every bind of a discounted row, while rows
                // without a discount hide the view rather than clearing the flag.
                viewHolder.tvTotalFee.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint
                        .ANTI_ALIAS_FLAG);
                viewHolder.tvTotalFee.setText("¥" + bean.getTotalFee());
                viewHolder.tvDis.setText(bean.getDiscount() + "折");
            }
            // Because the event is posted during binding, it fires each time a selected row is
            // bound, including after every full refresh, not only when a row is tapped.
            if (bean.isSelect()) {
                RxBus.getInstance().post(new RxGrantAmountEvent(bean.getActualFee()));//开通会员金额
                viewHolder.tvSubject.setTextColor(Color.parseColor("#FFE34429"));
                viewHolder.tvTotalFee.setTextColor(Color.parseColor("#FFFF7170"));
                viewHolder.llParent.setBackgroundResource(R.drawable.corners_6dp_nopass_background);
            } else {
                viewHolder.tvSubject.setTextColor(Color.parseColor("#FF6C6C6C"));
                viewHolder.tvTotalFee.setTextColor(Color.parseColor("#FF6C6C6C"));
                viewHolder.llParent.setBackgroundResource(R.drawable
                        .corners_6dp_solid_ffcccccc_background);
            }

            // The listener uses the position captured at this bind. Each full refresh rebinds
            // every row with a new listener.
            viewHolder.llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing every flag first leaves only the tapped item selected. The full
                    // refresh then rebinds all rows, which restyles them and posts the new amount.
                    for (MemberOrderBean.BodyBean.ResultBean bean : mList) {
                        bean.setSelect(false);
                    }
                    mList.get(position).setSelect(true);
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds entries after the existing ones without resetting any selection flags.
     */
    public void append(List<MemberOrderBean.BodyBean.ResultBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Row views are bound by id through ButterKnife in the constructor. The payload and full bind
     * paths both restyle tvSubject, tvTotalFee and llParent for the selection state.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_subject)
        TextView tvSubject;
        @BindView(R.id.tv_actualFee)
        TextView tvActualFee;
        @BindView(R.id.tv_totalFee)
        TextView tvTotalFee;
        @BindView(R.id.tv_dis)
        TextView tvDis;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.ll_dis)
        LinearLayout llDis;


        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
