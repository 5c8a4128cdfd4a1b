/*
 * Shows a flat list of log-work entries as grid cells, each with a month label, a title, either an
 * article summary or the first image, and up to two colored tags. Callers fill the backing list
 * through clear and append, and each of these triggers a full refresh. onCreateViewHolder inflates
 * a cell, and onBindViewHolder copies one entry's fields into its Holder, whose views are wired by
 * the companion binding class. getItem exposes an entry by position, which click handlers use to
 * read the entry behind a tapped cell.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.pelnenex.tag_tree.api.bean.HomeLogWorkBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeLogWorkAdapter extends AbsRecyclerViewAdapter {

    /**
     * Backing list owned by the adapter; append copies the given entries into it, so later changes
     * to the caller's list are not seen here.
     */
    private List<HomeLogWorkBean.BodyBean.LogWorksListBean> mList = new ArrayList<>();
    private Activity mActivity;

    public HomeLogWorkAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        this.mActivity = activity;
    }

    public HomeLogWorkBean.BodyBean.LogWorksListBean getItem(int position) {
        return mList.get(position);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Entries go after the current ones with no duplicate check, so appending the same list twice
     * shows each entry twice.
     */
    public void append(List<HomeLogWorkBean.BodyBean.LogWorksListBean> models) {
        mList.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        // The inflated root then gets fresh layout params, full width and content height, which
        // replace whatever the layout file set.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_home_log, parent, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(lp);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder h = (Holder) holder;
        HomeLogWorkBean.BodyBean.LogWorksListBean logWorksListBean = mList.get(position);

        if (logWorksListBean != null) {
            h.tvTitle.setText(logWorksListBean.getWorksTitle());
            // Creation time is reduced to year and month with the same pattern
            // HomeLogWorkWrapAdapter uses for its row labels, so the cell shows the month it is
            // grouped under.
            h.tvTime.setText(DateFormatter.format(logWorksListBean.getCreateTime(), "yyyy年M月"));
            String worksType = logWorksListBean.getWorksType();
            if (!TextUtils.isEmpty(worksType)) {
                // Only the two known types change visibility: "article" shows the summary block
                // and hides the image block, and "img" does the reverse; any other non-empty type
                // leaves both blocks as they already were.
                switch (worksType) {
                    case "article":
                        h.llArticle.setVisibility(View.VISIBLE);
                        h.llImg.setVisibility(View.GONE);
                        h.summary.setText(logWorksListBean.getSummary());
                        break;
                    case "img":
                        h.llImg.setVisibility(View.VISIBLE);
                        h.llArticle.setVisibility(View.GONE);
                        List<HomeLogWorkBean.BodyBean.LogWorksListBean.ImgListBean> imgList = logWorksListBean.getImgList();
                        // Only the first image of the list is loaded, and nothing is loaded when
                        // the list is null or empty.
                        if (imgList != null && imgList.size() > 0) {
                            SystemUtils.loadPic3(mActivity, imgList.get(0).getWorksImg(), h.ivImg);
                        }
                        break;
                }
                List<HomeLogWorkBean.BodyBean.LogWorksListBean.TagsListBean> tagsList = logWorksListBean.getTagsList();
                // At most two tags are drawn: one tag hides the second slot, and two or more fill
                // both slots from indexes 0 and 1, so a list of three shows only the first two; no
                // tags hides both slots.
                if (tagsList != null && tagsList.size() > 0) {
                    if (tagsList.size() == 1) {
                        h.llTag1.setVisibility(View.VISIBLE);
                        h.llTag2.setVisibility(View.GONE);
                        String type = tagsList.get(0).getTagType();
                        String name = tagsList.get(0).getTagName();
                        // Tag type picks the icon: "red" gets the red icon, "free" the purple one,
                        // and any other value, including null, the blue one; equals is called on
                        // the literal, so a null type does not throw.
                        if ("red".equals(type)) {
                            h.ivTag.setImageResource(R.mipmap.ic_red_tag);
                        } else if ("free".equals(type)) {
                            h.ivTag.setImageResource(R.mipmap.ic_purple_tag);
                        } else {
                            h.ivTag.setImageResource(R.mipmap.ic_blue_tag);
                        }
                        setSingleLine(h.tvTagName);
                        h.tvTagName.setText(name);
                    } else {
                        h.llTag1.setVisibility(View.VISIBLE);
                        h.llTag2.setVisibility(View.VISIBLE);
                        String type = tagsList.get(0).getTagType();
                        String name = tagsList.get(0).getTagName();
                        if ("red".equals(type)) {
                            h.ivTag.setImageResource(R.mipmap.ic_red_tag);
                        } else if ("free".equals(type)) {
                            h.ivTag.setImageResource(R.mipmap.ic_purple_tag);
                        } else {
                            h.ivTag.setImageResource(R.mipmap.ic_blue_tag);
                        }
                        setSingleLine(h.tvTagName);
                        h.tvTagName.setText(name);

                        String type2 = tagsList.get(1).getTagType();
                        String name2 = tagsList.get(1).getTagName();
                        if ("red".equals(type2)) {
                            h.ivTag2.setImageResource(R.mipmap.ic_red_tag);
                        } else if ("free".equals(type2)) {
                            h.ivTag2.setImageResource(R.mipmap.ic_purple_tag);
                        } else {
                            h.ivTag2.setImageResource(R.mipmap.ic_blue_tag);
                        }
                        setSingleLine(h.tvTagName2);
                        h.tvTagName2.setText(name2);

                    }
                } else {
                    h.llTag1.setVisibility(View.GONE);
                    h.llTag2.setVisibility(View.GONE);
                }


            }
        }
    }

    /**
     * Keeps a tag name to one line at most three ems wide and cuts the end with an ellipsis, so a
     * long name cannot widen the cell.
     */
    private void setSingleLine(TextView textView) {
        textView.setMaxLines(1);
        textView.setMaxEms(3);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds the views of one cell; the binding class fills the fields when the constructor calls
     * ButterKnife.bind, so they must stay non-private for that class to assign them.
     */
    class Holder extends ClickableViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.summary)
        TextView summary;
        @BindView(R.id.ll_article)
        LinearLayout llArticle;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.ll_img)
        LinearLayout llImg;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_tag_name)
        TextView tvTagName;
        @BindView(R.id.ll_tag1)
        LinearLayout llTag1;
        @BindView(R.id.iv_tag2)
        ImageView ivTag2;
        @BindView(R.id.tv_tag_name2)
        TextView tvTagName2;
        @BindView(R.id.ll_tag2)
        LinearLayout llTag2;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
