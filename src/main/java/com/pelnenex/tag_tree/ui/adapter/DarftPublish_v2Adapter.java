/*
 * Lists published works in a RecyclerView, each row either a collection or a single work, told
 * apart by whether collectionId is empty. Pages arrive through append. onBindViewHolder uses that
 * flag to pick the title, the counts and which sections show. Taps are routed three ways.
 * llChapter and llDanpian call optional listeners with the row position. The row itself opens
 * UpdateChapterActivity for a collection, and otherwise falls back to the llDanpian listener.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.pelnenex.tag_tree.api.bean.DarftDoneBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.UpdateChapterActivity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DarftPublish_v2Adapter extends AbsRecyclerViewAdapter {
    /**
     * Rows in display order; positions passed to the listeners index into this list and can be
     * read back with getItem.
     */
    private List<DarftDoneBean.BodyBean.ResultBean.ListBean> mList = new ArrayList<>();
    private Activity mActivity;
    /**
     * Both listeners are optional; while one is unset, the taps routed to it do nothing.
     */
    private ChapterClickListener chapterClickListener;
    private DanPianClickListener danPianClickListener;

    public DarftPublish_v2Adapter(RecyclerView recyclerView,Activity activity) {
        super(recyclerView);
        mActivity = activity;
    }

    /**
     * New items are kept only if not already present by equals, and equal items within one
     * incoming page are both kept. Every row is redrawn, even for an empty page.
     */
    public void append(List<DarftDoneBean.BodyBean.ResultBean.ListBean> list) {
        List<DarftDoneBean.BodyBean.ResultBean.ListBean> tempList = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                DarftDoneBean.BodyBean.ResultBean.ListBean listBean = list.get(i);
                if (!mList.contains(listBean)) {
                    tempList.add(listBean);
                }
            }
        }
        mList.addAll(tempList);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_publish_darft_v2, parent, false);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final Holder h = (Holder) holder;
        final DarftDoneBean.BodyBean.ResultBean.ListBean bean = mList.get(position);
        if (bean != null) {
            if ("article".equals(bean.getWorksType())) {
                h.ivType.setImageResource(R.mipmap.ic_item_darft2);
            } else {
                h.ivType.setImageResource(R.mipmap.ic_item_darft4);
            }
            // A non-empty collectionId marks a collection: the collection title, works count and
            // image count are shown along with llChangpian. Otherwise llDanpian shows with the
            // works title, and the count views are hidden rather than cleared.
            if (!TextUtils.isEmpty(bean.getCollectionId())) {
                h.llChangpian.setVisibility(View.VISIBLE);
                h.llDanpian.setVisibility(View.GONE);
                h.llCollectParent.setVisibility(View.VISIBLE);
                h.llImgParent.setVisibility(View.VISIBLE);
                h.tvTitle.setText(bean.getCollectionTitle());
                // Empty-string concatenation makes the int text rather than a resource id.
                h.tvCollectCount.setText("" + bean.getWorksCount());
                h.tvImgCount.setText("" + bean.getImgCount());
            }else {
                h.llDanpian.setVisibility(View.VISIBLE);
                h.llChangpian.setVisibility(View.GONE);
                h.llCollectParent.setVisibility(View.GONE);
                h.llImgParent.setVisibility(View.GONE);
                h.tvTitle.setText(bean.getWorksTitle());
            }
            h.tvTime.setText(formatDate(bean.getCreateTime()));
            // The position passed on is the one captured at bind time.
            h.llChapter.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    if (chapterClickListener != null){
                        chapterClickListener.onChapterClick(position);
                    }

                }
            });
            h.llDanpian.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    if (danPianClickListener != null){
                        danPianClickListener.onDanPianClick(position);
                    }
                }
            });

            h.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // A collection opens the chapter update screen with region, the draft number
                    // as worksNo, type and collectionId as extras. Any other row goes to the same
                    // listener as llDanpian.
                    if (!TextUtils.isEmpty(bean.getCollectionId())) {
                        Intent detail = new Intent(v.getContext(), UpdateChapterActivity.class);
                        detail.putExtra("region", bean.getWorksRegion());
                        detail.putExtra("worksNo", bean.getDraftsNo());
                        detail.putExtra("worksType", bean.getWorksType());
                        detail.putExtra("collectionId", bean.getCollectionId());
                        v.getContext().startActivity(detail);
                    } else {
                        if (danPianClickListener != null){
                            danPianClickListener.onDanPianClick(position);
                        }
                    }
                }
            });

        }
    }

    public void setChapterClickListener(ChapterClickListener chapterClickListener) {
        this.chapterClickListener = chapterClickListener;
    }

    public void setDanPianClickListener(DanPianClickListener danPianClickListener) {
        this.danPianClickListener = danPianClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across inserts.
        return position;
    }

    public DarftDoneBean.BodyBean.ResultBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    /**
     * Converts epoch milliseconds to the month, a two-digit day and 24-hour time in the default
     * zone; the string round trip does not change the value.
     */
    private String formatDate(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("M-dd HH:mm");
        Date date = new Date(Long.parseLong(String.valueOf(time)));
        return sdf.format(date);
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated binding class.
     */
    class Holder extends AbsRecyclerViewAdapter.ClickableViewHolder {

        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_collect_count)
        TextView tvCollectCount;
        @BindView(R.id.ll_collect_parent)
        LinearLayout llCollectParent;
        @BindView(R.id.tv_img_count)
        TextView tvImgCount;
        @BindView(R.id.ll_img_parent)
        LinearLayout llImgParent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_parent1)
        LinearLayout llParent1;
        @BindView(R.id.ll_chapter)
        LinearLayout llChapter;
        @BindView(R.id.ll_detail)
        LinearLayout llDetail;
        @BindView(R.id.ll_changpian)
        LinearLayout llChangpian;
        @BindView(R.id.ll_danpian)
        LinearLayout llDanpian;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the bind-time row position for taps on a row's llChapter.
     */
    public interface ChapterClickListener{
        void onChapterClick(int index);
    }

    /**
     * Receives the bind-time row position for taps on llDanpian, and for row taps on items without
     * a collectionId.
     */
    public interface DanPianClickListener{
        void onDanPianClick(int index);
    }
}
