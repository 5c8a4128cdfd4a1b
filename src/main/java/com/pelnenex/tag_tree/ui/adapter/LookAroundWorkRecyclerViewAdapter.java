/*
 * Shows works as rows with a title, summary, heat count, thumbnail and tags, one row per entry in
 * mList. The caller appends or clears items, and each change redraws the whole list. getItem lets
 * callers read the entry behind a position. Binding sets each view's visibility from the entry's
 * fields and loads the first image through the activity held since construction.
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
import com.pelnenex.tag_tree.api.bean.LookAroundBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 瞻前顾后的帖子列表
 */

public class LookAroundWorkRecyclerViewAdapter extends AbsRecyclerViewAdapter {

    /**
     * There is no duplicate filtering; append adds every item it is given.
     */
    private List<LookAroundBean.BodyBean.ListBean> mList = new ArrayList<>();
    /**
     * Passed to the image loader during binding.
     */
    private Activity mActivity;

    public LookAroundWorkRecyclerViewAdapter(RecyclerView recyclerView,
                                             Activity activity) {
        super(recyclerView);

        mActivity = activity;
    }

    /**
     * A null list throws, because ArrayList.addAll rejects null.
     */
    public void append(List<LookAroundBean.BodyBean.ListBean> list) {
        mList.addAll(list);

        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();

        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 to getItemCount() - 1.
     */
    public LookAroundBean.BodyBean.ListBean getItem(int index) {
        return mList.get(index);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        bindContext(viewGroup.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_work_with_graphic_text,
                viewGroup, false);

        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder mHolder = (Holder) holder;
        LookAroundBean.BodyBean.ListBean listBean = mList.get(position);
        if (listBean != null) {
            // The iv marker shows only when the entry has a non-empty collection id.
            if(!TextUtils.isEmpty(listBean.getCollectionId())) {
                mHolder.iv.setVisibility(View.VISIBLE);
            }else{
                mHolder.iv.setVisibility(View.GONE);
            }
            // Article entries hide the thumbnail, and other types show it. When the image list is
            // null or empty nothing is loaded, so a recycled view keeps its previous picture.
            if ("article".equals(listBean.getWorksType())) {
                mHolder.tagImg.setVisibility(View.GONE);
            } else {
                mHolder.tagImg.setVisibility(View.VISIBLE);
                if (listBean.getImgList() != null && listBean.getImgList().size() > 0) {
                    SystemUtils.loadPic3(mActivity, listBean.getImgList().get(0).getWorksImg(), mHolder.tagImg);
                }
            }
            mHolder.worksTitle.setText(listBean.getWorksTitle());
            mHolder.summary.setText(listBean.getSummary());
            // A heat number of 0 hides the count view; any other value, negative included, is set
            // and shown.
            if (listBean.getHeatNum() != 0) {
                mHolder.approveNum.setCount(listBean.getHeatNum());
                mHolder.approveNum.setVisibility(View.VISIBLE);
            } else {
                mHolder.approveNum.setVisibility(View.GONE);
            }
            // The entry's tag list is passed to the widget unchanged.
            mHolder.twoTagsView.setLookAroundTags(listBean.getWorksTags());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends ClickableViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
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

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
