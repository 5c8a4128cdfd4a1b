/*
 * Backs a RecyclerView of notice rows that holds a list of ResultBean items. Callers add to the
 * list through append or empty it through clear, and each change triggers a full
 * notifyDataSetChanged refresh. getItemCount reports the list's size. Each row inflates
 * item_notice_ribao, and binding renders the item's content as HTML in tvContent.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.RiBaoNoticeBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class RiBaoNoticeAdapter extends AbsRecyclerViewAdapter {

    private List<RiBaoNoticeBean.BodyBean.ResultBean> mList = new ArrayList<>();

    public RiBaoNoticeAdapter(RecyclerView recyclerView) {
        super(recyclerView);

    }

    /**
     * Adds every entry in order with no duplicate check, so appending the same page twice shows
     * its rows twice.
     */
    public void append(List<RiBaoNoticeBean.BodyBean.ResultBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public RiBaoNoticeBean.BodyBean.ResultBean getItem(int position) {
        return mList.get(position);
    }


    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Binds the parent's context first because getContext() is read on the next line to get
        // the inflater.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_notice_ribao, parent, false);
        // Replaces the inflated params so each row spans the parent's width and sizes its height
        // to its content.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder vh = (Holder) holder;
        RiBaoNoticeBean.BodyBean.ResultBean item = mList.get(position);
        if (item!=null){
            vh.tvContent.setText(Html.fromHtml(item.getContent()));
            // Link taps are turned on only when the raw content contains both "</a>" and "href".
            // Plain text keeps the default movement method.
            if (item.getContent().contains("</a>")&&item.getContent().contains("href")){
                vh.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends ClickableViewHolder {

        @BindView(R.id.tv_content)
        TextView tvContent;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
