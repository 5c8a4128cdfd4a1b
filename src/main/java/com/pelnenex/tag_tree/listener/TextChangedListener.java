/*
 * Gives all three TextWatcher callbacks empty bodies, so a concrete subclass overrides only the
 * callbacks it needs and inherits no-ops for the rest.
 */
package com.pelnenex.tag_tree.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher 的空实现，调用方只需重写关心的方法（一般是 afterTextChanged）
 */
public abstract class TextChangedListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
