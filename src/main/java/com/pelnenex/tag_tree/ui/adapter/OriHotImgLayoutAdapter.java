/*
 * Shows a list of popular image works as cards and opens the detail screen for a tapped card.
 * Binding shows a cover, an image count, a title and tags for each card. A collection marker
 * appears when the work has a collection id. A heat badge appears only for works the user has
 * already browsed. A tap marks the item as browsed, asks for a partial redraw of that row with a
 * payload, and then starts the detail activity. The browsed flag is the state shared between the
 * tap and the next bind.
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
import com.pelnenex.tag_tree.api.bean.OriginalHotBean;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.RedHeatCountView;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class OriHotImgLayoutAdapter extends AbsRecyclerViewAdapter {
    private List<OriginalHotBean.BodyBean.ContentBean.ListBean> mList = new ArrayList<>();
    /**
     * Used as the context for loading the cover image.
     */
    private Activity mActivity;

    public OriHotImgLayoutAdapter(RecyclerView rv, Activity mActivity) {
        super(rv);
        this.mActivity = mActivity;
    }

    public void append(List<OriginalHotBean.BodyBean.ContentBean.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public OriginalHotBean.BodyBean.ContentBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_layout_img, parent, false);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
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
        Holder h = (Holder) holder;
        final OriginalHotBean.BodyBean.ContentBean.ListBean listBean = mList.get(position);
        if (listBean != null) {
            // The same non-empty collection id also sets collect_flag when the detail screen is
            // opened.
            if (!TextUtils.isEmpty(listBean.getCollectionId())) {
                h.iv.setVisibility(View.VISIBLE);
            } else {
                h.iv.setVisibility(View.GONE);
            }
            // Only the first image is loaded as the cover. The count is the list size; for
            // example, 3 images show "3".
            if (listBean.getImgList() != null&&listBean.getImgList().size()>0){
                SystemUtils.loadPic3(mActivity,listBean.getImgList().get(0).getWorksImg(), h.tvImg);
                h.tvImageCount.setText(listBean.getImgList().size()+"");
                h.tvImageCount.setVisibility(View.VISIBLE);
            }else{
                h.tvImageCount.setVisibility(View.GONE);
            }
            // Both conditions must hold. For example, a heat count of 12 with a browseUser value
            // other than "yes" hides the badge, and a count of 0 hides it in every case.
            if (listBean.getHeatCount() != 0&&"yes".equals(listBean.getBrowseUser())) {
                h.approveNum.setVisibility(View.VISIBLE);
                h.approveNum.setCount(listBean.getHeatCount());
            }else{
                h.approveNum.setVisibility(View.GONE);
            }
            h.tvTitle.setText(listBean.getWorkTitle());
            List<OriginalHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean> worksTags = listBean.getWorksTags();
            // The full tag list is handed over as is; the view decides how many tags to show.
            h.twoTagsView.setOriHotTags(worksTags);

            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sets the flag on the list item at the captured position so the rebind that
                    // follows can show the heat badge.
                    getItem(position).setBrowseUser("yes");
                    notifyItemChanged(position,"notify");
                    intentWorkDetail(listBean);
                }
            });
        }

    }

    /**
     * Builds the detail intent extras: worksNo, worksType, a fixed region value of "slash", and
     * collect_flag, which is added only when the work has a collection id.
     */
    private void intentWorkDetail(OriginalHotBean.BodyBean.ContentBean.ListBean listBean) {
        Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
        Bundle bundle = new Bundle();

        bundle.putString("worksNo", listBean.getWorksNo());
        bundle.putString("worksType", listBean.getWorksType());
        bundle.putString("worksRegion", "slash");
        if (!TextUtils.isEmpty(listBean.getCollectionId())) {
            bundle.putBoolean("collect_flag",true);

        }

        intent.putExtras(bundle);
        // Starts the activity from the context stored by bindContext when the holder was created.
        getContext().startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends ClickableViewHolder {


        @BindView(R.id.tv_img)
        ImageView tvImg;
        @BindView(R.id.approveNum)
        RedHeatCountView approveNum;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tvImageCount)
        TextView tvImageCount;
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
