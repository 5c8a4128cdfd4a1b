/*
 * Adapts the jingbin RecyclerView adapter to data binding. Every row is inflated from the one
 * layout id given at construction, and each row's binding is handed to the subclass's bindView
 * through a private holder. The holder skips bindView when the holder, the item or its binding is
 * null.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.binding;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;

/**
 * 通过BaseByRecyclerView方式
 */
public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends BaseByRecyclerViewAdapter<T, BaseBindingHolder<T, B>> {

    private int mLayoutId;

    public BaseBindingAdapter(int layoutId) {
        this.mLayoutId = layoutId;
    }

    public BaseBindingAdapter(int layoutId, List<T> data) {
        super(data);
        this.mLayoutId = layoutId;
    }

    @Override
    public BaseBindingHolder<T, B> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, mLayoutId);
    }

    /**
     * Called only with a non-null holder, item and binding. The holder executes pending bindings
     * after it returns.
     */
    protected abstract void bindView(final BaseBindingHolder holder, T data, B binding, int position);

    private class ViewHolder extends BaseBindingHolder<T, B> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, T item, int position) {
            if (holder != null && item != null && binding != null) {
                bindView(holder, item, binding, position);
            }
        }

    }

}
