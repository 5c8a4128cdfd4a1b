/*
 * Feeds a RecyclerView with image works, each row showing a cover picture, a title and a tag view.
 * Callers fill the list with append and empty it with clear, and each call refreshes the whole
 * list. Binding reads the item at its position, loads its first image if there is one, and sets a
 * click listener. The listener marks the item browsed, asks for a partial refresh of that row,
 * then opens a detail screen with the work's number, type and collection flag.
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
import com.pelnenex.tag_tree.api.bean.OriginalNewestBean;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class OriImgLayoutAdapter extends AbsRecyclerViewAdapter {
    private Activity mActivity;

    /**
     * Backing list for getItemCount, getItem and binding; only append and clear change it.
     */
    private List<OriginalNewestBean.BodyBean.ContentBean.ListBean> mList = new ArrayList<>();
    public OriImgLayoutAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mActivity = activity;
    }

    /**
     * elements must not be null, since addAll throws on null; an empty list still triggers a full
     * refresh.
     */
    public void append(List<OriginalNewestBean.BodyBean.ContentBean.ListBean> elements){
        mList.addAll(elements);
        notifyDataSetChanged();
    }
    public void clear(){
        mList.clear();
        notifyDataSetChanged();
    }
    public OriginalNewestBean.BodyBean.ContentBean.ListBean getItem(int position){
        // Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Stores the parent's context first so getContext works here and later in
        // intentWorkDetail, which uses it to start the detail activity.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_layout_img,parent,false);
        // Replaces the inflated params with full-width, wrap-height LinearLayout params.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder myholder = (Holder) holder;
        final OriginalNewestBean.BodyBean.ContentBean.ListBean listBean = mList.get(position);
        if (listBean != null){
            boolean collectFlag = TextUtils.isEmpty(listBean.getCollectionId())?false:true;
            // With a null or empty image list no picture is loaded, and the ImageView keeps
            // whatever it last showed.
            if (listBean.getImgList() != null && listBean.getImgList().size()>0){
                SystemUtils.loadPic3(mActivity,listBean.getImgList().get(0).getWorksImg(),myholder.tvImg);
            }
            boolean readFlag = listBean.getHeatCount() != 0?true:false;
            if (readFlag){
                readFlag = "yes".equals(listBean.getBrowseUser())?true:false;
            }
            myholder.tvTitle.setText(listBean.getWorkTitle());
            List<OriginalNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean> tags = listBean.getWorksTags();
            myholder.twoTagsView.setOriNewestTags(tags);
            // The listener is replaced on every bind and captures this bind's position and item.
            myholder.itemView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The item is marked browsed before the refresh so the rebind sees "yes"; the
                    // "notify" payload makes notifyItemChanged a partial update of this row.
                    getItem(position).setBrowseUser("yes");
                    notifyItemChanged(position,"notify");
                    intentWorkDetail(listBean);
                }
            });
        }
    }

    private void intentWorkDetail(OriginalNewestBean.BodyBean.ContentBean.ListBean data){
        Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("worksNo",data.getWorksNo());
        bundle.putString("worksType",data.getWorksType());
        // collect_flag is put only when collectionId is non-empty; otherwise the key is absent
        // from the bundle.
        if (!TextUtils.isEmpty(data.getCollectionId())) {
            bundle.putBoolean("collect_flag",true);
        }
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Fields are filled by ButterKnife.bind in the constructor, which matches them to the IDs in
     * item_layout_img and fails if one is missing.
     */
    class Holder extends AbsRecyclerViewAdapter.ClickableViewHolder{

        @BindView(R.id.tv_img)
        ImageView tvImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.twoTagsView)
        TwoTagsView twoTagsView;
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
