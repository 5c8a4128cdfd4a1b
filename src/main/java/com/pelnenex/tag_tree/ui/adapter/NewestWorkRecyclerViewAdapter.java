/*
 * Shows newest works as RecyclerView rows and opens a work's detail screen on tap. append and
 * clear change the backing list and redraw every row. onCreateViewHolder inflates a row and
 * onBindViewHolder fills it from the item at its position. A tap marks the item browsed, rebinds
 * its row so the heat count may appear, then starts NewWorksDetail_v2Activity with the work's
 * identifiers.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class NewestWorkRecyclerViewAdapter extends AbsRecyclerViewAdapter {


    /**
     * Backing data for every row; only append and clear change the list, so getItemCount and
     * getItem read the same list.
     */
    private List<NewestBean.BodyBean.ContentBean.ListBean> mList = new ArrayList<>();
  private   Activity mActivity;

    public NewestWorkRecyclerViewAdapter(RecyclerView recyclerView,Activity activity) {
        super(recyclerView);
        mActivity=activity;
    }


    /**
     * Adds the items to the end and redraws all rows; a null list fails inside addAll.
     */
    public void append(List<NewestBean.BodyBean.ContentBean.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();

    }

    public NewestBean.BodyBean.ContentBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs before getContext() is read for inflating, and the same context is later used to
        // start the detail activity.
        bindContext(parent.getContext());

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_work_with_graphic_text, parent, false);
        // Replaces the inflated layout params so each row spans the parent's width and is only as
        // tall as its content.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return new Holder(view);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        final Holder holder1 = (Holder) holder;
        final NewestBean.BodyBean.ContentBean.ListBean listBean = mList.get(position);


        if (listBean!=null){
            // Every branch below sets visibility both ways because holders are reused; the iv
            // marker appears only for works with a non-empty collection id.
            if (!TextUtils.isEmpty(listBean.getCollectionId())){
                holder1.iv.setVisibility(View.VISIBLE);
            }else{
                holder1.iv.setVisibility(View.GONE);
            }
            // The "article" type always hides the cover. Every other type shows it and loads it
            // only when the image list has at least one entry, and hides it otherwise.
            if ("article".equals(listBean.getWorksType())){
                holder1.tagImg.setVisibility(View.GONE);
            }else{
                if (listBean.getImgList()!=null&&listBean.getImgList().size()>0){
                    holder1.tagImg.setVisibility(View.VISIBLE);
                    SystemUtils.loadPic3(mActivity,listBean.getImgList().get(0).getWorksImg(),holder1.tagImg);
                }else{
                    holder1.tagImg.setVisibility(View.GONE);
                }
            }
            holder1.worksTitle.setText(listBean.getWorkTitle());

            // The summary is capped at two lines and cut with a trailing ellipsis.
            holder1.summary.setMaxLines(2);
            holder1.summary.setEllipsize(TextUtils.TruncateAt.END);
            holder1.summary.setText(listBean.getSummary());
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the item as browsed and rebinds that row, so the heat-count check
                    // below now passes when the count is nonzero; a count of 12, for example,
                    // becomes visible after the first tap.
                    getItem(position).setBrowseUser("yes");
                    notifyItemChanged(position,"notify");
                    intentWorkDetail(listBean);
                }
            });
            // The heat count shows only when both conditions hold: a nonzero count and browseUser
            // equal to "yes". A zero count stays hidden even after a tap.
            if (listBean.getHeatCount()!=0&&"yes".equals(listBean.getBrowseUser())){
                holder1.approveNum.setVisibility(View.VISIBLE);
                holder1.approveNum.setCount(listBean.getHeatCount());
            }else{
                holder1.approveNum.setVisibility(View.GONE);
            }
            holder1.twoTagsView.setNewestTags(listBean.getWorksTags());
        }
    }

    /**
     * 点击item
     */
    private void intentWorkDetail(NewestBean.BodyBean.ContentBean.ListBean listBean) {
        // Packs the work number, type and chargeable flag into the extras. collect_flag is added
        // only for works with a collection id, so for other works the detail screen finds it
        // absent rather than false.
        Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("worksNo", listBean.getWorksNo());
        bundle.putString("worksType", listBean.getWorksType());
        bundle.putBoolean("isCharge", listBean.isWorkChargeable());

        if (!TextUtils.isEmpty(listBean.getCollectionId())){
            bundle.putBoolean("collect_flag",true);
        }

        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    class Holder extends AbsRecyclerViewAdapter.ClickableViewHolder {

        @BindView(R.id.tagImg)
        ImageView tagImg;
        @BindView(R.id.worksTitle)
        TextView worksTitle;
        @BindView(R.id.summary)
        TextView summary;
        @BindView(R.id.approveNum)
        HeatCountView approveNum;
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
