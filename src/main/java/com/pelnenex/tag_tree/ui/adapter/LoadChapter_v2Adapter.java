/*
 * Lists works by title in a single column. Tapping a row opens the works detail screen with the
 * work's number, its type and a collect flag set to true. New items are appended after dropping
 * those already held, and every change redraws the whole list.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.LoadChapterBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoadChapter_v2Adapter extends AbsRecyclerViewAdapter {

    private List<LoadChapterBean.BodyEntity.ResultEntity.WorksListEntity> mList = new ArrayList<>();
    private Activity mActivity;

    public LoadChapter_v2Adapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);

        mActivity = activity;
    }

    /**
     * Entities already in mList, compared with equals, are skipped. Entries added to temp are not
     * checked against each other, so a work that appears twice in one incoming list is added
     * twice. A null or empty list adds nothing but still notifies.
     */
    public void append(List<LoadChapterBean.BodyEntity.ResultEntity.WorksListEntity> list) {

        List<LoadChapterBean.BodyEntity.ResultEntity.WorksListEntity> temp = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                LoadChapterBean.BodyEntity.ResultEntity.WorksListEntity entity = list.get(i);
                if (!mList.contains(entity)) {
                    temp.add(entity);
                }
            }
        }

        mList.addAll(temp);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stores the parent's context for getContext before the row layout is inflated.
        bindContext(viewGroup.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_load_chapter_v2, viewGroup, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder mHolder = (Holder) holder;
        LoadChapterBean.BodyEntity.ResultEntity.WorksListEntity worksListEntity = mList.get(position);
        // A null entry leaves the row unbound and without a new click listener.
        if (worksListEntity != null) {
            mHolder.tvTitle.setText(worksListEntity.getWorksTitle());

            // A new listener is set on each bind. It replaces the one left by the row's previous
            // item and captures this entity.
            mHolder.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    Intent intent = new Intent(v.getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", worksListEntity.getWorksNo());
                    bundle.putString("worksType", worksListEntity.getWorksType());
                    // collect_flag is always true when the detail screen is opened from this list.
                    bundle.putBoolean("collect_flag", true);
                    intent.putExtras(bundle);
                    v.getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * Ids equal positions, so an item's id changes when items before it are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends ClickableViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
