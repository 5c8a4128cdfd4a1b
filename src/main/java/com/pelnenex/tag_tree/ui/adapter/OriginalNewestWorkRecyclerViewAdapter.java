/*
 * Lists the newest original works in rows that show a title, a two-line summary, an optional first
 * image, a collected mark, a heat count and tags. append adds items to the end and clear empties
 * the list, and both redraw every row. A tap marks the work as browsed, rebinds that row so its
 * heat count can appear, and opens the work detail screen. The detail screen gets the work's
 * number and type, plus a collected flag when the work has a collection id.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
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
import com.pelnenex.tag_tree.api.bean.OriginalNewestBean;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class OriginalNewestWorkRecyclerViewAdapter extends AbsRecyclerViewAdapter {

    /**
     * Rows in append order; getItemCount returns its size and getItem indexes into it.
     */
    private List<OriginalNewestBean.BodyBean.ContentBean.ListBean> mList = new ArrayList<>();

    public OriginalNewestWorkRecyclerViewAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * Appends after existing rows and redraws the whole list; a null argument throws from addAll.
     */
    public void append(List<OriginalNewestBean.BodyBean.ContentBean.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public OriginalNewestBean.BodyBean.ContentBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is given to bindContext before getContext() is used to inflate,
        // load images and start the detail screen.
        bindContext(parent.getContext());
        View itemLayout = LayoutInflater.from(getContext())
                .inflate(R.layout.item_work_with_graphic_text, parent, false);
        // Replaces the inflated params: full list width, height wrapped to content.
        itemLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(itemLayout);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder h = (Holder) holder;
        // A null entry leaves the reused holder showing the previous row's content.
        final OriginalNewestBean.BodyBean.ContentBean.ListBean workBean = mList.get(position);

        if (workBean != null) {

            //获取收藏ID
            String collectionId = workBean.getCollectionId();
            //是否收藏
            if (!TextUtils.isEmpty(collectionId)) {
                // Collected mark visible only for a non-empty collection id.
                h.iv.setVisibility(View.VISIBLE);
            } else {
                h.iv.setVisibility(View.GONE);
            }

            //如果作品为文章
            if ("article".equals(workBean.getWorksType())) {

                //图片不需要显示
                h.tagImg.setVisibility(View.GONE);
            } else {
                //图片需要显示
                h.tagImg.setVisibility(View.VISIBLE);
                //作品图片
                List<OriginalNewestBean.BodyBean.ContentBean.ListBean.ImgListBean> imgListBean_list = workBean.getImgList();

                // Only the first image of the work is loaded.
                if (imgListBean_list != null && imgListBean_list.size() > 0) {
                    //作品图片
                    OriginalNewestBean.BodyBean.ContentBean.ListBean.ImgListBean imgListBean = imgListBean_list.get(0);

                    //设置图片
                    SystemUtils.loadPic(getContext(), imgListBean.getWorksImg(), h.tagImg);
                }
            }
            //作品名称
            h.worksTitle.setText(workBean.getWorkTitle());
            //作品简介
            h.summary.setMaxLines(2);
            // Caps the summary at two lines and ends a longer one with an ellipsis.
            h.summary.setEllipsize(TextUtils.TruncateAt.END);
            h.summary.setText(workBean.getSummary());
            //设置item的点击事件
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time, sets browseUser to "yes" and
                    // rebinds that row with the "notify" payload before opening the detail screen.
                    OriginalNewestBean.BodyBean.ContentBean.ListBean bean = getItem(position);
                    bean.setBrowseUser("yes");
                    notifyItemChanged(position, "notify");
                    //跳转到NewWorksDetail_v2Activity
                    intentWorkDetail(workBean);
                }
            });
            //设置热度
            if (workBean.getHeatCount() != 0 && "yes".equals(workBean.getBrowseUser())) {
                // Shown only when the count is nonzero and the work is browsed; a count of 0 stays
                // hidden.
                h.approveNum.setVisibility(View.VISIBLE);
                h.approveNum.setCount(workBean.getHeatCount());
            } else {
                h.approveNum.setVisibility(View.GONE);
            }
            //标签
            h.twoTagsView.setOriNewestTags(workBean.getWorksTags());
        }
    }

    /**
     * 跳转到NewWorksDetail_v2Activity
     */
    private void intentWorkDetail(OriginalNewestBean.BodyBean.ContentBean.ListBean workBean) {
        // worksNo and worksType are always put; collect_flag is put as true only when the
        // collection id is non-empty.
        Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("worksNo", workBean.getWorksNo());
        bundle.putString("worksType", workBean.getWorksType());
        if (!TextUtils.isEmpty(workBean.getCollectionId())) {
            bundle.putBoolean("collect_flag", true);
        }
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    /**
     * View fields are filled by ButterKnife from the row layout by view id when the holder is
     * built.
     */
    class Holder extends ClickableViewHolder {

        @BindView(R.id.worksTitle)
        TextView worksTitle;
        @BindView(R.id.summary)
        TextView summary;
        @BindView(R.id.approveNum)
        HeatCountView approveNum;
        @BindView(R.id.tagImg)
        ImageView tagImg;
        @BindView(R.id.twoTagsView)
        TwoTagsView twoTagsView;
        @BindView(R.id.iv)
        ImageView iv;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
