/*
 * Feeds a RecyclerView of notices, drawing a placeholder row for any entry whose notice id is -1
 * and a full notice row for every other entry. append and clear change the held list and call
 * notifyDataSetChanged, so every visible row is rebound. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it and attaches
 * click handlers. Taps open HomeNoticeActivity with the notice, or with null for the placeholder,
 * while the delete and content views open dialogs for that notice.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeNoticeActivity;
import com.pelnenex.tag_tree.ui.dialog.DelNoticeDialog;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class Notice_v2Adapter extends RecyclerView.Adapter{
    /**
     * Rows in display order. They change only through append and clear, and are indexed directly
     * by position.
     */
    private List<HomeNoticeBean.BodyBean.NoticeListBean> mList=new ArrayList<>();
    private Activity mActivity;

    public Notice_v2Adapter(Activity activity) {
        mActivity=activity;
    }

    /**
     * Adds the entries after the existing ones without checking for repeats; the argument must not
     * be null, since addAll reads it.
     */
    public void append(List<HomeNoticeBean.BodyBean.NoticeListBean> list) {
        mList.addAll(list);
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType for notice id -1; any other value gets the full notice
        // layout.
        if (viewType==0){
            return new NoDataHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_nodata_notice_v2,parent,false));
        }else {
            return new Holder(LayoutInflater.from(mActivity).inflate(R.layout.item_notice_v2,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeNoticeBean.BodyBean.NoticeListBean noticeListBean=mList.get(position);
        if (noticeListBean!=null){
            int viewType=getItemViewType(position);

            if (viewType==0){
                NoDataHolder holder_h=(NoDataHolder)holder;
                // The width is taken per entry from the bean, in pixels, as LayoutParams widths
                // are.
                holder_h.llParent.getLayoutParams().width=noticeListBean.getWidth();
                holder_h.llParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(v.getContext(), HomeNoticeActivity.class);
                        Bundle bundle=new Bundle();
                        // The placeholder passes a null notice under the same key the full row
                        // uses, so HomeNoticeActivity gets no notice data.
                        bundle.putSerializable("noticeData",null);
                        intent.putExtras(bundle);
                        v.getContext().startActivity(intent);
                    }
                });
            }else if (viewType==1){
                Holder holder_i=(Holder)holder;
                holder_i.rlParent.getLayoutParams().width=noticeListBean.getWidth();
                // Only the first row shows the top and newest icons. The else branch hides them
                // again because a recycled holder may still show them from position 0.
                if (position==0){
                    holder_i.ivTop.setVisibility(View.VISIBLE);
                    holder_i.ivNewest.setVisibility(View.VISIBLE);
                }else{
                    holder_i.ivTop.setVisibility(View.GONE);
                    holder_i.ivNewest.setVisibility(View.GONE);
                }
                // Empty content leaves the text view as it was; non-empty content goes through
                // SystemUtils.returnOnlyText before display.
                if (!TextUtils.isEmpty(noticeListBean.getContent())){
                    holder_i.tvContent.setText(SystemUtils.returnOnlyText(noticeListBean.getContent()));
                }
                holder_i.tvTime.setText(DateFormatter.format(noticeListBean.getCreateTime(),"M-dd HH:mm"));

                holder_i.tvDelete.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View view) {
                        // The id is turned into a string by appending an empty string, and that
                        // string is what DelNoticeDialog receives.
                        if (!TextUtils.isEmpty(noticeListBean.getNoticeId()+"")){
                            new DelNoticeDialog(view.getContext(),noticeListBean.getNoticeId()+"");
                        }
                    }
                });

                holder_i.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(v.getContext(), HomeNoticeActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("noticeData",noticeListBean);
                        intent.putExtras(bundle);
                        v.getContext().startActivity(intent);
                    }
                });
                holder_i.tvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(noticeListBean.getNoticeId()+"")){
                            // position is fixed at bind time. It stays current because append and
                            // clear rebind every row.
                            new LookNoticeDialog(mActivity,noticeListBean,position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the entry at position, so position must be in range; -1 marks the placeholder
        // entry.
        if (mList.get(position).getNoticeId()==-1){
            return 0;
        }else{
            return 1;
        }
    }
    /**
     * The full notice row. ButterKnife.bind in the constructor fills its view fields, and it must
     * run before onBindViewHolder reads them.
     */
    class Holder extends RecyclerView.ViewHolder{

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
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.rl_parent)
        RelativeLayout rlParent;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * The placeholder row, holding only the outer layout whose width and click are set in
     * onBindViewHolder.
     */
    class NoDataHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public NoDataHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
