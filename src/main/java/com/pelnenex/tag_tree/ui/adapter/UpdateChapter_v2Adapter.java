/*
 * Keeps an ordered list of chapters with no duplicates and shows each chapter as a title with a
 * move-up button. append and clear change the list and redraw every row. A tap on the button
 * reorders the list in place and then reports the old position and the holder through
 * OnChangeCollectionListener, so the page can move the same entry in its own data. Row clicks and
 * long clicks come from AbsRecyclerViewAdapter through super.onBindViewHolder.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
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
import com.pelnenex.tag_tree.api.bean.LoadChapterBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 调整章节顺序的列表（列表2）：每行章节名和一个“上移”按钮。点按钮时本列表先把这一章与上一章交换，
 * 再回调 OnChangeCollectionListener，由页面同步它的数据并 notifyItemMoved。
 */
public class UpdateChapter_v2Adapter extends AbsRecyclerViewAdapter {

    /**
     * The list is in display order. append skips entries already present, judged by the entity's
     * equals. The move-up button swaps neighbours in place.
     */
    private List<LoadChapterBean.BodyEntity.ResultEntity.WorksListEntity> mList = new ArrayList<>();
    private Activity mActivity;
    private OnChangeCollectionListener onChangeCollectionListener;

    public UpdateChapter_v2Adapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mActivity = activity;
    }

    public void setOnChangeCollectionListener(OnChangeCollectionListener onChangeCollectionListener) {
        this.onChangeCollectionListener = onChangeCollectionListener;
    }

    /**
     * New entries go at the end and entries already in the list are skipped. A null list only
     * triggers a redraw. The whole data set is reported as changed, so existing rows are not
     * animated.
     */
    public void append(List<LoadChapterBean.BodyEntity.ResultEntity.WorksListEntity> list) {
        if (list != null) {
            for (LoadChapterBean.BodyEntity.ResultEntity.WorksListEntity entity : list) {
                if (!mList.contains(entity)) {
                    mList.add(entity);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Gives the base class the parent's context, so getContext() has one to inflate with.
        bindContext(viewGroup.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_update_chapter_v2, viewGroup, false);
        // Replaces the inflated params, so the row fills the width and wraps its height.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final ClickableViewHolder holder, int position) {
        // Installs the base item click and long-click listeners before this row's own button
        // listener is set.
        super.onBindViewHolder(holder, position);
        Holder mHolder = (Holder) holder;
        LoadChapterBean.BodyEntity.ResultEntity.WorksListEntity entity = mList.get(position);
        if (entity != null) {
            mHolder.tvTitle.setText(entity.getWorksTitle());
        }
        //上移一章
        mHolder.ivMove.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The position is read at click time, not at bind time, so it stays correct after
                // earlier swaps have moved this row. It is NO_POSITION (-1) while the row is being
                // removed.
                int pos = holder.getAdapterPosition();
                // Example: pos 3 swaps entries 3 and 2. pos 0, the top row, has nothing above it,
                // so the list is left as is. -1 also fails this check.
                if (pos > 0 && pos < mList.size()) {
                    Collections.swap(mList, pos, pos - 1);
                }
                // The listener runs whether or not a swap happened and gets the raw position, so
                // it must check pos itself before moving its own data.
                if (onChangeCollectionListener != null) {
                    onChangeCollectionListener.onChange(pos, holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_move)
        ImageView ivMove;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called on a move-up tap. position is where the tapped row was before the swap.
     */
    public interface OnChangeCollectionListener {
        void onChange(int position, RecyclerView.ViewHolder holder);
    }
}
