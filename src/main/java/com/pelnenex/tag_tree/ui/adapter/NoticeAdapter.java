/*
 * Lists home notices in a RecyclerView, with expandable long text and a delete action per row.
 * append and clear change the backing list and redraw every row. onBindViewHolder fills each row
 * from its notice, highlights the first row, turns on link taps for HTML links, and after layout
 * decides whether the text needs the expand control. Tapping delete opens DelNoticeDialog with the
 * notice id.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.HomeNoticeBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.DelNoticeDialog;
import com.pelnenex.tag_tree.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends AbsRecyclerViewAdapter {

    private List<HomeNoticeBean.BodyBean.NoticeListBean> mList = new ArrayList<>();

    public NoticeAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * Adds the items to the end and redraws all rows; a null list fails in addAll.
     */
    public void append(List<HomeNoticeBean.BodyBean.NoticeListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }


    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public HomeNoticeBean.BodyBean.NoticeListBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs before getContext() is used to inflate the row.
        bindContext(parent.getContext());

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_notice, parent, false);
        // Rows fill the parent's width and wrap their content's height.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder( ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder holder1 = (Holder) holder;
        HomeNoticeBean.BodyBean.NoticeListBean noticeListBean = mList.get(position);
        if (noticeListBean!=null){
            // Only the row at position 0 shows the newest icon and top label and hides view. Both
            // branches set all three because holders are reused.
            if (position==0){
                holder1.ivNewest.setVisibility(View.VISIBLE);
                holder1.tvTop.setVisibility(View.VISIBLE);
                holder1.view.setVisibility(View.GONE);
            } else {
                holder1.ivNewest.setVisibility(View.GONE);
                holder1.tvTop.setVisibility(View.GONE);
                holder1.view.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(noticeListBean.getContent())){
              // Link taps are enabled only when the text holds both an anchor close tag and href,
              // so plain notices keep default touch handling.
              if(noticeListBean.getContent().contains("</a>") && noticeListBean.getContent().contains("href") ){
                  holder1.tvContent.setMovementMethod(LinkMovementMethod.getInstance()) ;
              }
            }
            // A null content is shown as an empty string rather than passed to Html.fromHtml.
            holder1.tvContent.setText(Html.fromHtml(noticeListBean.getContent() == null ? "" : noticeListBean.getContent()));
            holder1.tvTime.setText(DateFormatter.format(noticeListBean.getCreateTime(), "yyyy-MM-dd HH:mm"));
            // The line count is known only after the TextView lays out, so the check runs in a
            // posted runnable. For example, an 8-line notice is capped to 6 lines with the expand
            // control shown, while a 4-line notice shows fully with the control hidden.
            holder1.tvContent.post(() -> {
                int lineCount = holder1.tvContent.getLineCount();
                if (lineCount >= 6) {
                    //大于五行，有展开按钮
                    holder1.tvExpand.setVisibility(View.VISIBLE);
                    holder1.tvContent.setMaxLines(6);
                } else {
                    holder1.tvExpand.setVisibility(View.GONE);
                    holder1.tvContent.setMaxLines(Integer.MAX_VALUE);
                }
            });
            holder1.tvExpand.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // Toggles by the control's current label: if it shows the collapse label, the
                    // text is capped to 6 lines again, otherwise the cap is lifted, and the label
                    // switches each time.
                    if (holder1.tvExpand.getText().equals("向上收起")) {
                        holder1.tvExpand.setText("向下展开");
                        holder1.tvContent.setMaxLines(6);
                    } else {
                        holder1.tvExpand.setText("向上收起");
                        holder1.tvContent.setMaxLines(Integer.MAX_VALUE);
                    }
                }
            });
            holder1.tvDelete.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // The id is turned into text by concatenation and then passed to the dialog
                    // along with the clicked view's context.
                    if (!TextUtils.isEmpty(noticeListBean.getNoticeId() + "")) {
                        new DelNoticeDialog(v.getContext(), noticeListBean.getNoticeId() + "");
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends AbsRecyclerViewAdapter.ClickableViewHolder {
        @BindView(R.id.iv_newest)
        ImageView ivNewest;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_expand)
        TextView tvExpand;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_top)
        TextView tvTop;
        @BindView(R.id.view)
        View view;

        boolean isMore = false;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
