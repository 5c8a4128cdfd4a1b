/*
 * Data-binding form of the library's list adapter. Each row is inflated from the single layout id
 * given at construction. bindView receives the item, the typed binding and that layout id, and
 * pending bindings run right after it so the row shows the values at once.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.binding;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import me.jingbin.library.adapter.BaseListAdapter;

public abstract class BaseListBindingAdapter<T, B extends ViewDataBinding> extends BaseListAdapter<T, BaseListBindingHolder<B>> {

    private int mLayoutId;

    public BaseListBindingAdapter(int layoutId) {
        mLayoutId = layoutId;
    }

    public BaseListBindingAdapter(int layoutId, List<T> data) {
        super(data);
        mLayoutId = layoutId;
    }

    @Override
    protected BaseListBindingHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseListBindingHolder<>(parent, mLayoutId);
    }

    @Override
    protected void onBindView(final BaseListBindingHolder<B> holder, T item, int position) {
        // getBinding throws NullPointerException rather than passing a null binding on.
        bindView(item, holder.getBinding(), mLayoutId);
        holder.getBinding().executePendingBindings();
    }

    protected abstract void bindView(T item, B binding, int mLayoutId);

}
