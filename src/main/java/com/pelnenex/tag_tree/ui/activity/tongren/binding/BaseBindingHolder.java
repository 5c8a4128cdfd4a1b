/*
 * Holds a row inflated through DataBinding and keeps its binding. It routes the library's bind
 * callback to onBindingView, then flushes the binding.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.adapter.BaseByViewHolder;

public abstract class BaseBindingHolder<T, B extends ViewDataBinding> extends BaseByViewHolder<T> {


    public final B binding;

    public BaseBindingHolder(ViewGroup parent, int layoutId) {
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false).getRoot());
        // itemView is the inflated root passed to super, so this reads back the binding attached
        // to it.
        binding = DataBindingUtil.getBinding(itemView);
    }

    @Override
    protected void onBaseBindView(BaseByViewHolder<T> holder, T item, int position) {
        onBindingView(this, item, position);
        // Runs after the subclass sets its variables, so the views update in this pass rather than
        // on the next frame.
        binding.executePendingBindings();
    }

    protected abstract void onBindingView(BaseBindingHolder holder, T item, int position);



}
