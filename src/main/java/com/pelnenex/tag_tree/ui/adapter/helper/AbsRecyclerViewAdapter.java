/*
 * Base class for the list adapters. Subclasses create ClickableViewHolder rows and call
 * super.onBindViewHolder, which makes each row's root view report clicks and long clicks to the
 * listeners set here. The constructor does not take a context. Subclasses call bindContext at the
 * start of onCreateViewHolder, before they use getContext().
 */
package com.pelnenex.tag_tree.ui.adapter.helper;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 适配器基类：持有 RecyclerView 与 Context，统一处理条目的点击、长按
 */
public abstract class AbsRecyclerViewAdapter extends RecyclerView.Adapter<AbsRecyclerViewAdapter.ClickableViewHolder> {

    /**
     * Stays null until a subclass calls bindContext.
     */
    private Context context;

    protected RecyclerView mRecyclerView;

    private OnItemClickListener itemClickListener;

    private OnItemLongClickListener itemLongClickListener;

    public AbsRecyclerViewAdapter(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ClickableViewHolder holder);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(int position, ClickableViewHolder holder);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public void bindContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Subclasses must call this first in their own onBindViewHolder. The position handed to the
     * listeners is the one captured when the row was bound.
     */
    @Override
    public void onBindViewHolder(final ClickableViewHolder holder, final int position) {
        // 点击时才取监听，所以绑定之后再设置的监听也生效；子类在 super 之后给 itemView 设置的点击会覆盖这里
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, holder);
                }
            }
        });
        holder.getParentView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long click counts as handled only when a listener exists and returns true.
                // Otherwise false lets the view carry on with its normal long-press handling.
                return itemLongClickListener != null && itemLongClickListener.onItemLongClick(position, holder);
            }
        });
    }

    /**
     * Keeps the row's root view so the base adapter can attach its click listeners to it.
     */
    public static class ClickableViewHolder extends RecyclerView.ViewHolder {

        private View parentView;

        public ClickableViewHolder(View itemView) {
            super(itemView);
            this.parentView = itemView;
        }

        public View getParentView() {
            return parentView;
        }
    }
}
