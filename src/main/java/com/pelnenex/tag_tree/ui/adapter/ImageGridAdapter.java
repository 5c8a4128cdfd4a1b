/*
 * Shows hot works as grid cells, each with its first image sized to the item's own width and
 * height, an image count, a title, a heat count and tags; tapping a cell marks it browsed and
 * opens the detail screen. mList holds the cells in order. append skips items already stored,
 * clear empties the list, and both redraw every cell. onBindViewHolder reads the item at each
 * position and resets the cell's views from it.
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

import com.bumptech.glide.Glide;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.RedHeatCountView;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends
        AbsRecyclerViewAdapter {
    /**
     * Cell items in display order; a position is a direct index into this list.
     */
    private List<HotBean.BodyBean.ContentBean.ListBean> mList = new ArrayList<>();
    private Activity mActivity;


    public ImageGridAdapter
            (
                    RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mActivity = activity;
    }

    /**
     * Skips only items already in mList, so repeats within one batch are all kept. Example: mList
     * [A] and data [A, B, B] give [A, B, B].
     */
    public void append(List<HotBean.BodyBean.ContentBean.ListBean> data) {
        List<HotBean.BodyBean.ContentBean.ListBean> filter_list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            HotBean.BodyBean.ContentBean.ListBean listBean = data.get(i);
            if (mList.contains(listBean)) {
                continue;
            }
            filter_list.add(listBean);
        }
        mList.addAll(filter_list);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and redraws; the items passed in are not read.
     */
    public void clear(List<HotBean.BodyBean.ContentBean.ListBean> data) {
        mList.clear();
        notifyDataSetChanged();
    }

    public HotBean.BodyBean.ContentBean.ListBean getItem(int pos) {
        return mList.get(pos);
    }

    /**
     * The id is the position itself, so it follows the slot rather than the item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.item_layout_grid,parent,false);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder holder1=(Holder)holder;
        final HotBean.BodyBean.ContentBean.ListBean listBean = mList.get(position);
        if (listBean != null) {
            if (!TextUtils.isEmpty(listBean.getCollectionId())) {
                holder1.iv.setVisibility(View.VISIBLE);
            } else {
                holder1.iv.setVisibility(View.GONE);
            }
            if (listBean.getImgList()!=null&&listBean.getImgList().size()>0){
                // The existing params object is changed in place to the item's width and height in
                // pixels before it is set back.
                ViewGroup.LayoutParams layoutParams = holder1.tvImg.getLayoutParams();
                layoutParams.width = listBean.getWidth();
                layoutParams.height = listBean.getHeight();
                holder1.tvImg.setLayoutParams(layoutParams);
                // override asks Glide for exactly the cell's size, and dontTransform skips the
                // scale-type transformation, so the image fills the size set above.
                Glide.with(mActivity)
                        .load(listBean.getImgList().get(0).getWorksImg())
                        .override(layoutParams.width,layoutParams.height)
                        .dontTransform()
                        .into(holder1.tvImg);

                // The count shown is the number of images, e.g. three images show "3".
                holder1.tvImageCount.setText(listBean.getImgList().size()+"");
                holder1.tvImageCount.setVisibility(View.VISIBLE);
            }else{
                // With no images the cell is still sized, and clear cancels any load and removes
                // the picture a recycled holder still shows.
                ViewGroup.LayoutParams layoutParams = holder1.tvImg.getLayoutParams();
                layoutParams.width = listBean.getWidth();
                layoutParams.height = listBean.getHeight();
                holder1.tvImg.setLayoutParams(layoutParams);
                Glide.with(mActivity).clear(holder1.tvImg);
                holder1.tvImageCount.setVisibility(View.GONE);
            }
            // Same rule as the list rows: the count shows only when it is nonzero and the item is
            // marked browsed.
            if (listBean.getHeatCount() != 0 && "yes".equals(listBean.getBrowseUser())) {
                holder1.approveNum.setVisibility(View.VISIBLE);
                holder1.approveNum.setCount(listBean.getHeatCount());
            } else {
                holder1.approveNum.setVisibility(View.GONE);
            }
            holder1.tvTitle.setText(listBean.getWorkTitle());

            List<HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean> worksTags = listBean.getWorksTags();
            holder1.twoTagsView.setHotTags(worksTags);

            // The browse flag is set on the item without notifying the adapter, so the heat count
            // appears only when this cell is next bound.
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listBean.setBrowseUser("yes");
                    Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", listBean.getWorksNo());
                    bundle.putString("worksType", listBean.getWorksType());
                    bundle.putString("worksRegion", "slash");
                    if (!TextUtils.isEmpty(listBean.getCollectionId())) {
                        bundle.putBoolean("collect_flag", true);
                    }
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Fields are filled by ButterKnife.bind through the generated binding class.
     */
    class Holder extends ClickableViewHolder{

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_img)
        ImageView tvImg;
        @BindView(R.id.tvImageCount)
        TextView tvImageCount;
        @BindView(R.id.approveNum)
        RedHeatCountView approveNum;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.twoTagsView)
        TwoTagsView twoTagsView;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
