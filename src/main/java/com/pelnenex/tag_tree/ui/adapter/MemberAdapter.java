/*
 * Lists member order options in a RecyclerView and keeps exactly one of them marked as selected.
 * Rows come in through append and go out through clear, and both redraw the whole list. A full
 * bind fills the subject, actual fee, struck-through total fee and discount, then colors the row
 * by its select flag. Tapping a row clears the flag on every item, sets it on the tapped position
 * and calls notifyDataSetChanged. The rebind of the newly selected row then posts its actual fee
 * as an RxAmountEvent on RxBus. A bind that carries payloads only sets the colors and background
 * for the current flag.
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
import com.pelnenex.tag_tree.rxbus.event.RxAmountEvent;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends AbsRecyclerViewAdapter {


    /**
     * This backing list is public and getData returns it directly, so changes made through either
     * need a notify call before the rows reflect them.
     */
    public List<MemberOrderBean.BodyBean.ResultBean> mList = new ArrayList<>();
    private boolean isFirst = false;


    public List<MemberOrderBean.BodyBean.ResultBean> getData() {
        return mList;
    }


    /**
     * A position outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
     */
    public MemberOrderBean.BodyBean.ResultBean getItem(int position) {
        return mList.get(position);
    }

    public MemberAdapter(RecyclerView recyclerView) {
        super(recyclerView);
        isFirst = true;
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is stored first, because getContext supplies the inflater on the
        // next line.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_member, parent, false);
        // The inflated params are replaced with full-width, wrap-height LinearLayout params.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final ClickableViewHolder holder, final int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // With no payloads the base class handles the bind. Otherwise only the selection styling
        // below is applied, and text and visibility stay as they were.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {


            // The cast holds because onCreateViewHolder only ever returns Holder.
            Holder myHolder = (MemberAdapter.Holder) holder;
            if (mList.get(position).isSelect()) {
                myHolder.tvSubject.setTextColor(Color.parseColor("#FFE34429"));
                myHolder.tvTotalFee.setTextColor(Color.parseColor("#FFFF7170"));
                myHolder.llParent.setBackgroundResource(R.drawable.corners_6dp_nopass_background);
            } else {
                myHolder.tvSubject.setTextColor(Color.parseColor("#FF6C6C6C"));
                myHolder.tvTotalFee.setTextColor(Color.parseColor("#FF6C6C6C"));
                myHolder.llParent.setBackgroundResource(R.drawable.corners_6dp_solid_ffcccccc_background);
            }
        }
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Holder myHolder = (MemberAdapter.Holder) holder;
        MemberOrderBean.BodyBean.ResultBean resultBean = mList.get(position);
        // A null item leaves a recycled holder showing whatever it showed before.
        if (resultBean != null) {
            myHolder.tvSubject.setText(resultBean.getSubject());
            myHolder.tvActualFee.setText(resultBean.getActualFee());


            //discount为"0"时不显示原价和折扣
            if ("0".equals(resultBean.getDiscount())) {
                myHolder.tvTotalFee.setVisibility(View.GONE);
                myHolder.llDis.setVisibility(View.GONE);
            } else {
                myHolder.tvTotalFee.setVisibility(View.VISIBLE);
                myHolder.llDis.setVisibility(View.VISIBLE);
                //加删除线
                myHolder.tvTotalFee.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // For example, a total fee "30" with discount "8" shows "¥30" and "8折".
                myHolder.tvTotalFee.setText("¥" + resultBean.getTotalFee());
                myHolder.tvDis.setText(resultBean.getDiscount() + "折");
            }

            // The post runs on every bind of a selected row, so scrolling that row back into view
            // sends the same amount again.
            if (resultBean.isSelect()) {
                //发送实付款
                RxBus.getInstance().post(new RxAmountEvent(resultBean.getActualFee()));
                myHolder.tvSubject.setTextColor(Color.parseColor("#FFE34429"));
                myHolder.tvTotalFee.setTextColor(Color.parseColor("#FFFF7170"));
                myHolder.llParent.setBackgroundResource(R.drawable.corners_6dp_nopass_background);
            } else {
                myHolder.tvSubject.setTextColor(Color.parseColor("#FF6C6C6C"));
                myHolder.tvTotalFee.setTextColor(Color.parseColor("#A6AAAD"));
                myHolder.llParent.setBackgroundResource(R.drawable.corners_6dp_solid_ffcccccc_background);
            }
            // The listener captures the position from the time of the bind, not the item.
            myHolder.llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (MemberOrderBean.BodyBean.ResultBean resultBean1 : mList) {
                        resultBean1.setSelect(false);
                    }
                    mList.get(position).setSelect(true);
                    // The full refresh rebinds every visible row, which restyles them and posts
                    // the amount of the new selection.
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
     * New items go to the end. Passing null throws NullPointerException from addAll.
     */
    public void append(List<MemberOrderBean.BodyBean.ResultBean> comments) {
        mList.addAll(comments);
        notifyDataSetChanged();
    }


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
