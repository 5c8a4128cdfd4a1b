/*
 * Shows hot works as a RecyclerView list whose rows carry an optional cover image, a title, a
 * summary cut to two lines, a heat count and tags; tapping the row or its image opens the work's
 * detail screen. All rows come from mList, which append and clear change and which getItemCount,
 * getItem and onBindViewHolder read, and each change redraws the whole list. A row tap also marks
 * its item as browsed and rebinds that row, and only browsed items with a nonzero heat count show
 * the count. onCreateViewHolder calls bindContext with the parent's context before getContext is
 * used for inflating and for starting the detail screen.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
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
import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class HotRecyclerViewAdapter extends AbsRecyclerViewAdapter {



    /**
     * Items in display order; an adapter position is a direct index into this list.
     */
    private List<HotBean.BodyBean.ContentBean.ListBean> mList = new ArrayList<>();
    /**
     * Context for the cover image loads done through loadPic3.
     */
    private Activity mActivity;

    public HotRecyclerViewAdapter(RecyclerView recyclerView,Activity activity){
        super(recyclerView);
        mActivity = activity;
    }
    /**
     * Adds every item at the end with no duplicate check, then redraws all rows.
     */
    public void append(List<HotBean.BodyBean.ContentBean.ListBean> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
     */
    public HotBean.BodyBean.ContentBean.ListBean getItem(int pos) {
        return mList.get(pos);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.item_work_with_graphic_text,parent,false);
        // Replaces the inflated params so the row spans the full width and wraps its height.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder holder1 = (Holder) holder;
        final HotBean.BodyBean.ContentBean.ListBean listBean = mList.get(position);
        // For a null item nothing is rebound, so a recycled holder keeps what it showed before.
        if(listBean!=null){
            // The collection marker is visible only when the item has a non-empty collection id.
            if (!TextUtils.isEmpty(listBean.getCollectionId())) {
                holder1.iv.setVisibility(View.VISIBLE);
            } else {
                holder1.iv.setVisibility(View.GONE);
            }

            //如果是图文发布的队列，那么不显示图片
            if("article".equals(listBean.getWorksType())){
                holder1.tagImg.setVisibility(View.GONE);
            }else{
                holder1.tagImg.setVisibility(View.VISIBLE);

                // With an empty or null image list the image view stays visible but nothing new is
                // loaded into it.
                if(listBean.getImgList()!=null&&listBean.getImgList().size()>0){
                    SystemUtils.loadPic3(mActivity,listBean.getImgList().get(0).getWorksImg(),holder1.tagImg);
                }
            }

            if (!TextUtils.isEmpty(listBean.getCollectionId())) {
                holder1.iv.setVisibility(View.VISIBLE);
            } else {
                holder1.iv.setVisibility(View.GONE);
            }
            // Tapping the picture opens the detail screen without marking the item as browsed,
            // unlike a row tap.
            holder1.tagImg.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                   intentWorkDetail(listBean);
                }
            });
            holder1.worksTitle.setText(listBean.getWorkTitle());
            holder1.summary.setMaxLines(2);
            holder1.summary.setEllipsize(TextUtils.TruncateAt.END);
            holder1.summary.setText(listBean.getSummary());
            // A row tap sets the browse flag, rebinds this row so the heat-count rule below runs
            // again, and then opens the detail screen; position is the index captured when the row
            // was bound.
            holder1.itemView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    getItem(position).setBrowseUser("yes");
                    notifyItemChanged(position,"notify");
                    intentWorkDetail(listBean);
                }
            });
            // Example: heat count 12 and browse user "yes" show 12; heat count 12 with any other
            // browse value, or a count of 0, hides the view.
            if(listBean.getHeatCount()!=0&&"yes".equals(listBean.getBrowseUser())){
                holder1.approveNum.setVisibility(View.VISIBLE);
                holder1.approveNum.setCount(listBean.getHeatCount());
            }else{
                holder1.approveNum.setVisibility(View.GONE);
            }
            // When the summary fills both lines and there are tags, the heat count moves to the
            // top end of its frame. Posted so the line count is read after the summary has laid
            // out the new text; before layout, getLineCount returns 0.
            holder1.summary.post(() -> {
                if(holder1.summary.getLineCount()>=2&&listBean.getWorksTags().size()>0){
                    // Copying the current params keeps width and height; only the gravity becomes
                    // end and top.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(holder1.approveNum.getLayoutParams());
                    layoutParams.gravity = Gravity.END|Gravity.TOP;
                    holder1.approveNum.setLayoutParams(layoutParams);
                }
            });
            // The tag list goes straight to TwoTagsView, which lays out the tags.
            holder1.twoTagsView.setHotTags(listBean.getWorksTags());
        }


    }

    /**
     * Opens the detail screen with the work number, work type and region "slash"; collect_flag is
     * put only for a non-empty collection id and is absent otherwise.
     */
    private void intentWorkDetail(HotBean.BodyBean.ContentBean.ListBean bean) {
        Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("worksNo", bean.getWorksNo());
        bundle.putString("worksType", bean.getWorksType());
        bundle.putString("worksRegion", "slash");
        if (!TextUtils.isEmpty(bean.getCollectionId())) {
            bundle.putBoolean("collect_flag", true);
        }
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    /**
     * ButterKnife.bind fills these fields from the row view through the matching generated binding
     * class.
     */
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
