/*
 * Shows hot works as image cards in a RecyclerView. One card width is computed from the screen at
 * construction, and append stamps it on each item not already present. Binding sizes the cover to
 * the item's width and height, loads the first image through Glide, and shows the image count, a
 * heat counter for browsed items, the title and the tags. Tapping a card marks it browsed and
 * opens the works detail screen with the item's number, type and a fixed region.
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

import androidx.annotation.NonNull;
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
import com.pelnenex.tag_tree.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class HotImgLayoutAdapter extends AbsRecyclerViewAdapter {
    private List<HotBean.BodyBean.ContentBean.ListBean> mList = new ArrayList<>();
    private Activity mActivity;
    private int mWidth;
    private int dp106;
    private int dp163;
    private int dp220;

    public HotImgLayoutAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        this.mActivity = activity;
        // Card width in pixels is half of the display width minus 40 dp, using integer division.
        // For example, a 1080 px display where dip2px(40) returns 120 gives (1080 - 120) / 2 =
        // 480.
        mWidth = (DensityUtil.getDisplayWidth() - DensityUtil.dip2px(mActivity, 40.0f)) / 2;
        // Each value is mWidth divided by a fixed ratio, then truncated. With mWidth 480 these
        // come to 285, 439 and 593.
        dp106 = (int) (mWidth / 1.6792452f);
        dp163 = (int) (mWidth / 1.0920246f);
        dp220 = (int) (mWidth / 0.8090909f);
    }

    /**
     * Duplicates are judged by ListBean.equals through contains, so which items are skipped
     * depends on how that type defines equality. Each contains check scans the whole list.
     */
    public void append(List<HotBean.BodyBean.ContentBean.ListBean> data, int position) {

        List<HotBean.BodyBean.ContentBean.ListBean> temp = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (!mList.contains(data.get(i))) {
                // Only the kept items get the width. No height is set here, so the height used in
                // binding is whatever the bean already carries.
                data.get(i).setWidth(mWidth);
                temp.add(data.get(i));
            }
        }
        mList.addAll(temp);
        // Items always go to the end of mList, so the notified range matches them only when
        // position equals the list size before this call. With nothing new, zero items are
        // notified.
        notifyItemRangeInserted(position, temp.size());
    }

    /**
     * Empties the list and refreshes every row.
     */
    public void clear(List<HotBean.BodyBean.ContentBean.ListBean> data) {
        mList.clear();
        notifyDataSetChanged();
    }

    public HotBean.BodyBean.ContentBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    @NonNull
    @Override
    public ClickableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_layout_img, parent, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new Holder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder holder1 = (Holder) holder;
        HotBean.BodyBean.ContentBean.ListBean listBean = mList.get(position);
        if (listBean != null) {
            // The collection marker shows only for a non-empty collection id. The click handler
            // uses the same test to add collect_flag.
            if (!TextUtils.isEmpty(listBean.getCollectionId())) {
                holder1.iv.setVisibility(View.VISIBLE);
            } else {
                holder1.iv.setVisibility(View.GONE);
            }
            if (listBean.getImgList() != null && listBean.getImgList().size() > 0) {
                // Writing the item's size into the params before loading lets the row take its
                // final size before the image arrives. override then asks Glide for exactly that
                // size, and dontTransform stops Glide applying its own fit or crop.
                ViewGroup.LayoutParams layoutParams = holder1.tvImg.getLayoutParams();
                layoutParams.width = listBean.getWidth();
                layoutParams.height = listBean.getHeight();
                holder1.tvImg.setLayoutParams(layoutParams);
                Glide.with(mActivity).load(listBean.getImgList().get(0).getWorksImg())
                        .override(layoutParams.width, layoutParams.height)
                        .dontTransform()
                        .into(holder1.tvImg);
                // Appending "" turns the count into text. Passing the int alone to setText would
                // treat it as a string resource id.
                holder1.tvImageCount.setText(listBean.getImgList().size() + "");
                holder1.tvImageCount.setVisibility(View.VISIBLE);
            } else {
                // Only the count is hidden here; with no images the cover keeps whatever it showed
                // last.
                holder1.tvImageCount.setVisibility(View.GONE);
            }
            // The heat counter shows only when the count is non-zero and browseUser is exactly
            // "yes".
            if (listBean.getHeatCount() != 0 && "yes".equals(listBean.getBrowseUser())) {
                holder1.approveNum.setVisibility(View.VISIBLE);
                holder1.approveNum.setCount(listBean.getHeatCount());
            } else {
                holder1.approveNum.setVisibility(View.GONE);
            }
            holder1.tvTitle.setText(listBean.getWorkTitle());
            List<HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean> tagsBeanList = listBean.getWorksTags();
            holder1.twoTagsView.setHotTags(tagsBeanList);
            // A new listener is set on every bind, capturing this bind's listBean, so a tap always
            // acts on the item the row currently shows.
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the item browsed only in memory. Nothing is notified, so the heat
                    // counter reflects the change the next time this row is bound.
                    listBean.setBrowseUser("yes");
                    Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", listBean.getWorksNo());
                    bundle.putString("worksType", listBean.getWorksType());
                    // This adapter always sends the region "slash".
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

    @Override
    public long getItemId(int position) {
        // Row ids are their positions, so an item's id changes whenever items before it are added
        // or removed.
        return position;
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tvImageCount)
        TextView tvImageCount;
        @BindView(R.id.approveNum)
        RedHeatCountView approveNum;
        @BindView(R.id.tv_img)
        ImageView tvImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.twoTagsView)
        TwoTagsView twoTagsView;


        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
