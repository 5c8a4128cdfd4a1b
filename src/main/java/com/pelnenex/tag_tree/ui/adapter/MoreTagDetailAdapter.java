/*
 * Shows search-result works as graphic-text rows, each opening a work detail screen when tapped.
 * Results are added through append and removed through clear, and both redraw every row. Binding
 * shows the collection marker when the item has a collection ID. It hides the image for "article"
 * works and otherwise loads the first image. It sets a two-line, ellipsized summary and the tag
 * view, and after layout it may move the heat count to the top-end corner. A tap passes the work
 * number, type, a fixed region and the collection flag in a Bundle to NewWorksDetail_v2Activity,
 * launched from the context stored in onCreateViewHolder.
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
import com.pelnenex.tag_tree.api.bean.MoreSearchDetailBean;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreTagDetailAdapter extends AbsRecyclerViewAdapter {
    /**
     * Only append and clear change this list, and each is followed by a full refresh.
     */
    private List<MoreSearchDetailBean.BodyBean.ListBean> mList = new ArrayList<>();

    /**
     * The constructor's activity is used only for image loading, while navigation uses the context
     * bound when views are created.
     */
    private Activity mActivity;

    public MoreTagDetailAdapter(RecyclerView recyclerView, Activity mActivity) {
        super(recyclerView);
        this.mActivity = mActivity;
    }

    public void append(List<MoreSearchDetailBean.BodyBean.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores the parent's context so that getContext works for inflating here and for starting
        // activities in intentWorkDetail.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_work_with_graphic_text, parent, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder myHolder = (Holder) holder;
        final MoreSearchDetailBean.BodyBean.ListBean listBean = mList.get(position);

        if (listBean != null) {

            // Shows the marker for any non-empty collection ID, the same test that later decides
            // whether collect_flag is added.
            if (!TextUtils.isEmpty(listBean.getCollectionId())) {
                myHolder.iv.setVisibility(View.VISIBLE);
            } else {
                myHolder.iv.setVisibility(View.GONE);
            }


            // Only the exact string "article" hides the image, and every other type, including
            // null, shows it.
            if ("article".equals(listBean.getWorksType())) {
                myHolder.tagImg.setVisibility(View.GONE);
            } else {
                myHolder.tagImg.setVisibility(View.VISIBLE);
                // Only the first image is loaded. With a null or empty list the visible view is
                // cleared.
                if (listBean.getImgList() != null && listBean.getImgList().size() > 0) {
                    SystemUtils.loadPic3(mActivity, listBean.getImgList().get(0).getWorksImg(), myHolder.tagImg);
                } else {
                    myHolder.tagImg.setImageDrawable(null);
                }
            }

            // The click handler captures the bound item itself, so it opens that item even if
            // positions shift later.
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    intentWorkDetail(listBean);
                }
            });

            myHolder.worksTitle.setText(listBean.getWorksTitle());
            // Two lines with an end ellipsis are set on every bind, which the posted check below
            // depends on.
            myHolder.summary.setMaxLines(2);
            myHolder.summary.setEllipsize(TextUtils.TruncateAt.END);
            myHolder.summary.setText(listBean.getSummary());
            // getWorksTags() must not return null here. When the summary reports two or more lines
            // and there is at least one tag, the heat count moves to the top-end corner.
            // Posted so the line count is read after the summary has laid out the new text.
            // Before layout, getLineCount returns 0.
            myHolder.summary.post(() -> {
                if (myHolder.summary.getLineCount() >= 2 && listBean.getWorksTags().size() > 0) {
                    // The new FrameLayout params copy the width and height from the view's current
                    // params before the gravity is set.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(myHolder.approveNum.getLayoutParams());
                    layoutParams.gravity = Gravity.END | Gravity.TOP;
                    myHolder.approveNum.setLayoutParams(layoutParams);
                }
            });
            // The tag list is set right after the post is queued, so it is already in place when
            // the posted check runs.
            myHolder.twoTagsView.setMoreTags(listBean.getWorksTags());
        }
    }


    /**
     * Builds the extras for the detail screen from the clicked item and starts it with the
     * adapter's stored context.
     */
    private void intentWorkDetail(MoreSearchDetailBean.BodyBean.ListBean listBean) {
        //点击每个作品进入的时候
        Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("worksNo", listBean.getWorksNo());
        bundle.putString("worksType", listBean.getWorksType());
        // The region value is always the constant "slash", whatever the item holds.
        bundle.putString("worksRegion", "slash");
        // The key is added only when true. A receiver reading it with getBoolean gets false when
        // the key is missing.
        if (!TextUtils.isEmpty(listBean.getCollectionId())) {
            bundle.putBoolean("collect_flag", true);
        }
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // The count follows the list, so it is 0 after clear.
        return mList.size();
    }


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

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
