/*
 * Inflates a row layout through DataBinding and keeps the resulting binding for the list adapter.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.adapter.BaseListHolder;

public class BaseListBindingHolder<B extends ViewDataBinding> extends BaseListHolder {

    public final B binding;

    BaseListBindingHolder(ViewGroup parent, int layoutId) {
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false).getRoot());
        binding = DataBindingUtil.getBinding(getItemView());
    }

    /**
     * Fails fast with a NullPointerException and a clear message instead of returning null, so
     * callers can use the result directly.
     */
    public B getBinding() {
        if (binding == null) {
            throw new NullPointerException("The binding cannot be null!");
        }
        return binding;
    }
}
