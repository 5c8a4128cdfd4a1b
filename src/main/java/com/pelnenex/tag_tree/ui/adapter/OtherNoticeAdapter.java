/*
 * Renders notices, each with HTML content, a formatted time, an expand toggle and a delete button.
 * The first row shows the newest icon and the top label and hides the view bound to R.id.view;
 * every other row does the reverse. Line count is measured after layout: six or more lines shows
 * the toggle and caps the content at six. Tapping delete opens a DelNoticeDialog for that notice's
 * id. isValid checks a scheme-less address against LINK_PATTERN.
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
import java.util.regex.Pattern;

public class OtherNoticeAdapter extends AbsRecyclerViewAdapter {
    private List<HomeNoticeBean.BodyBean.NoticeListBean> mList = new ArrayList<>();
    private static final Pattern LINK_PATTERN = Pattern.compile("http://([\\w-]+\\.)+[\\w-]+" + "(/[\\w- ./?%&=]*)?");

    public OtherNoticeAdapter(RecyclerView rv) {
        super(rv);
    }

    public void append(List<HomeNoticeBean.BodyBean.NoticeListBean> ListBeans) {
        mList.addAll(ListBeans);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public HomeNoticeBean.BodyBean.NoticeListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_notice_other, parent, false);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final Holder h = (Holder) holder;
        final HomeNoticeBean.BodyBean.NoticeListBean bean = mList.get(position);
        if (bean != null) {
            if (position == 0) {
                h.ivNewest.setVisibility(View.VISIBLE);
                h.tvTop.setVisibility(View.VISIBLE);
                h.view.setVisibility(View.GONE);
            } else {
                h.ivNewest.setVisibility(View.GONE);
                h.tvTop.setVisibility(View.GONE);
                h.view.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(bean.getContent())){
                // Links become tappable only when the content has both a closing anchor tag and
                // href; otherwise no movement method is set here.
                if (bean.getContent().contains("</a>") && bean.getContent().contains("href")){
                    h.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }

              // Null content is shown as empty text instead of being passed to Html.fromHtml.
              h.tvContent.setText(Html.fromHtml(bean.getContent() == null ? "" : bean.getContent()));
            h.tvTime.setText(DateFormatter.format(bean.getCreateTime(), "yyyy-MM-dd HH:mm"));
            // getLineCount is only meaningful once the view has been laid out, so the check is
            // queued with post to run after the text set above is measured; for example 8 lines
            // shows the toggle and shows 6, while 4 lines hides it and removes the cap.
            h.tvContent.post(() -> {
                // 大于等于6行
                if (h.tvContent.getLineCount() >= 6) {
                    h.tvExpand.setVisibility(View.VISIBLE);
                    // 收起
                    h.tvContent.setMaxLines(6);
                } else {
                    h.tvExpand.setVisibility(View.GONE);
                    h.tvContent.setMaxLines(Integer.MAX_VALUE);
                }
            });
            h.tvExpand.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // If the toggle shows its first label, a click switches it to the second label
                    // and caps the content at 7 lines; any other text, including the text it
                    // starts with, switches it to the first label and shows every line.
                    if (h.tvExpand.getText().equals("向上收起")) {
                        h.tvExpand.setText("向下展开");
                        h.tvContent.setMaxLines(7);
                    } else {
                        h.tvExpand.setText("向上收起");
                        h.tvContent.setMaxLines(Integer.MAX_VALUE);
                    }
                }
            });
            h.tvDelete.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    if (TextUtils.isEmpty(bean.getNoticeId() + "")){
                        return;
                    }
                    // The dialog gets the clicked view's context and the numeric id as a string.
                    new DelNoticeDialog(v.getContext(), bean.getNoticeId() + "");

                }
            });


        }

    }

    class Holder extends ClickableViewHolder {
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

    private boolean isValid(final String url) {
        return LINK_PATTERN.matcher("http://" + url).matches();
    }
}
