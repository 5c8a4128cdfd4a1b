/*
 * Shows a growing list of hot original works as rows with a title, a two-line summary, an optional
 * first image, a collected mark, a heat count and tags. Callers fill it with append or empty it
 * with clear, and each change rebinds every row. Tapping a row marks its work as browsed and
 * rebinds that row so its heat count can appear. It then opens the work detail screen with the
 * work's number, type and collected flag. After the summary lays out, the heat count moves to the
 * top-right corner or goes back to its inflated place.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.OriginalHotBean;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 原创热门适配器
 */
public class OriginalHotRecyclerViewAdapter extends AbsRecyclerViewAdapter {

    /**
     * Backing list for all rows, in the order the items were appended; getItemCount is its size.
     */
    private List<OriginalHotBean.BodyBean.ContentBean.ListBean> mList = new ArrayList<>();

    public OriginalHotRecyclerViewAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * New items go after the existing ones, and the whole list is redrawn; a null list throws from
     * addAll.
     */
    public void append(List<OriginalHotBean.BodyBean.ContentBean.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Position is the adapter position; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public OriginalHotBean.BodyBean.ContentBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is handed to bindContext before getContext() is used for inflation,
        // image loading and starting the detail screen.
        bindContext(parent.getContext());
        View itemLayout = LayoutInflater.from(getContext())
                .inflate(R.layout.item_work_with_graphic_text, parent, false);
        // Overrides the inflated params so the row fills the list's width and wraps its height.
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
        // A null entry skips all binding below, so a reused holder keeps whatever the previous row
        // set.
        final OriginalHotBean.BodyBean.ContentBean.ListBean workBean = mList.get(position);

        if (workBean != null) {

            //获取收藏ID
            String collectionId = workBean.getCollectionId();
            //是否收藏
            if (!TextUtils.isEmpty(collectionId)) {
                // The collected mark shows only when the work has a non-empty collection id.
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
                List<OriginalHotBean.BodyBean.ContentBean.ListBean.ImgListBean> imgListBean_list = workBean.getImgList();

                // Only the first image is loaded. With a null or empty list the image is hidden.
                if (imgListBean_list != null && imgListBean_list.size() > 0) {
                    //作品图片
                    OriginalHotBean.BodyBean.ContentBean.ListBean.ImgListBean imgListBean = imgListBean_list.get(0);

                    //设置图片
                    SystemUtils.loadPic(getContext(), imgListBean.getWorksImg(), h.tagImg);
                } else {
                    h.tagImg.setVisibility(View.GONE);
                }
            }

            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到NewWorksDetail_v2Activity
                    intentWorkDetail(workBean);
                }
            });

            //作品名称
            h.worksTitle.setText(workBean.getWorkTitle());
            //作品简介
            h.summary.setMaxLines(2);
            // With at most two lines, a longer summary is cut and ends in an ellipsis.
            h.summary.setEllipsize(TextUtils.TruncateAt.END);
            h.summary.setText(workBean.getSummary());

            //设置点击事件
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is the one captured at bind time; the item at that index is marked
                    // browsed, and the row is rebound with the "notify" payload, so the heat check
                    // below now sees "yes".
                    OriginalHotBean.BodyBean.ContentBean.ListBean bean = getItem(position);
                    bean.setBrowseUser("yes");
                    notifyItemChanged(position, "notify");
                    //跳转到NewWorksDetail_v2Activity
                    intentWorkDetail(workBean);
                }
            });

            //设置热度
            if (workBean.getHeatCount() != 0 && "yes".equals(workBean.getBrowseUser())) {
                // Heat shows only for a browsed work with a nonzero count; for example, heatCount
                // 0 stays hidden even after a tap.
                h.approveNum.setVisibility(View.VISIBLE);
                h.approveNum.setCount(workBean.getHeatCount());
            } else {
                h.approveNum.setVisibility(View.GONE);
            }

            //简介满两行且有标签时，热度移到右上角
            // Posted so the line count is read after the summary has laid out the new text.
            // Before layout, getLineCount returns 0.
            h.summary.post(() -> {
                if (h.summary.getLineCount() >= 2 && workBean.getWorksTags().size() > 0) {
                    // Copies width and height from the current params into FrameLayout params; for
                    // example, a summary of two lines with one tag puts the count at TOP|END.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(h.approveNum.getLayoutParams());
                    layoutParams.gravity = Gravity.TOP | Gravity.END;
                    h.approveNum.setLayoutParams(layoutParams);
                } else {
                    // Holders are reused, so any other row puts back the params it was inflated with.
                    h.approveNum.setLayoutParams(h.heatParams);
                }
            });

            //标签
            h.twoTagsView.setOriHotTags(workBean.getWorksTags());
        }
    }

    /**
     * 跳转到NewWorksDetail_v2Activity
     */
    private void intentWorkDetail(OriginalHotBean.BodyBean.ContentBean.ListBean workBean) {
        // Extras carry worksNo and worksType, and collect_flag is added, as true, only for a
        // collected work; otherwise the key is absent.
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
     * View fields are filled by ButterKnife from the item layout by view id; heatParams keeps the
     * heat count's params as inflated.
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
        ViewGroup.LayoutParams heatParams;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured right after binding and before any bind changes them, so the posted block
            // can restore the inflated placement.
            heatParams = approveNum.getLayoutParams();
        }
    }

}
