/*
 * Feeds a RecyclerView from a growing list of work items, one row per item. Each row shows a sized
 * preview image, an image count, a heat counter, a collection marker and tags. Callers add pages
 * with append and reset with clear; onCreateViewHolder inflates rows, and onBindViewHolder fills
 * them from mList by position. Tapping a row marks its item as browsed, refreshes that row so its
 * heat counter can appear, and opens the work detail screen.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DrawNewestCapBean;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.RedHeatCountView;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;
import com.pelnenex.tag_tree.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

public class DrawCapAdapter extends AbsRecyclerViewAdapter {
    /**
     * Backing list whose index is the adapter position; only append and clear change it.
     */
    private List<DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean> mList = new ArrayList<>();
    private Activity mActivity;

    public DrawCapAdapter(RecyclerView view, Activity activity) {
        super(view);
        mActivity = activity;
    }

    /**
     * Adds only items not already in mList (contains compares with the bean's equals) and appends
     * them at the end. positionStart should be the list size before the call for the insert notice
     * to match: with 10 rows and 5 new items of which 1 is a duplicate, 4 land at 10 to 13 and the
     * caller passes 10. Duplicates inside date itself are all kept, since only mList is checked.
     */
    public void append(List<DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean> date, int positionStart) {
        List<DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean> tempTargets = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean target = date.get(i);
            if (!mList.contains(target)) {
                tempTargets.add(target);
            }
        }
        mList.addAll(tempTargets);
        notifyItemRangeInserted(positionStart, tempTargets.size());
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size minus one.
     */
    public DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is bound first, because the inflater below and the click handler
        // read it back through getContext().
        bindContext(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_draw_cap, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder hol, final int position) {
        super.onBindViewHolder(hol, position);
        final Holder holder = (Holder) hol;
        final DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean bean = mList.get(position);
        // A null entry leaves the row's views as they were.
        if (bean != null) {
            // The marker icon shows only for items with a non-empty collection id; the same test
            // adds collect_flag when the row is tapped.
            if (!TextUtils.isEmpty(bean.getCollectionId())) {
                holder.iv.setVisibility(View.VISIBLE);
            } else {
                holder.iv.setVisibility(View.GONE);
            }
            if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                // The image view is sized to the bean's width and height, and Glide decodes at
                // exactly that size with no transform. For example, 300 by 450 lays out a 300 by
                // 450 box and loads a 300 by 450 bitmap into it.
                final ViewGroup.LayoutParams lp = holder.tvImg.getLayoutParams();
                lp.width = bean.getWidth();
                lp.height = bean.getHeight();
                holder.tvImg.setLayoutParams(lp);
                Glide.with(mActivity)
                        .load(bean.getImgList().get(0).getWorksImg())
                        .override(lp.width, lp.height)
                        .dontTransform()
                        .into(holder.tvImg);
                // Appending an empty string turns the count into text; an int passed to setText
                // would be read as a string resource id.
                holder.tvImageCount.setText(bean.getImgList().size() + "");
                holder.tvImageCount.setVisibility(View.VISIBLE);
            } else {
                holder.tvImageCount.setVisibility(View.GONE);
            }

            // The heat counter shows only when the item has heat and has already been browsed
            // ("yes").
            if (bean.getHeatNum() != 0 && "yes".equals(bean.getBrowseUser())) {
                holder.approveNum.setVisibility(View.VISIBLE);
                holder.approveNum.setCount(bean.getHeatNum());
            } else {
                holder.approveNum.setVisibility(View.GONE);
            }

            List<DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean> tagsListBeans = bean.getTagsList();
            holder.twoTagsView.setDrawCapTags(tagsListBeans);

            //点击监听
            holder.itemView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The browsed flag is set before the row is refreshed, so the rebind that
                    // notifyItemChanged triggers can show the heat counter. The bean is passed as
                    // the payload.
                    bean.setBrowseUser("yes");
                    notifyItemChanged(position, bean);
                    // The detail screen receives worksNo and worksType, plus collect_flag only for
                    // collected items.
                    Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", bean.getWorksNo());
                    bundle.putString("worksType", bean.getWorksType());
                    if (!TextUtils.isEmpty(bean.getCollectionId())) {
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
     * Fields are filled by the generated ViewBinding class when the constructor calls
     * ButterKnife.bind.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_img)
        ImageView tvImg;
        @BindView(R.id.approveNum)
        RedHeatCountView approveNum;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tvImageCount)
        TextView tvImageCount;
        @BindView(R.id.twoTagsView)
        TwoTagsView twoTagsView;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
