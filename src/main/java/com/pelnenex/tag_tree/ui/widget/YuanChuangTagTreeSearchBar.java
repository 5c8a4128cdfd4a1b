/*
 * A search bar that inflates its own layout and routes two tap targets to screens. The tag-tree
 * icon opens OriginalTagTreeActivity, and the search area opens OriginalSearchActivity. Unlike the
 * drawing variant, both handlers use the bar's own getContext() rather than the clicked view's
 * context, and the tag-tree screen is started without an extra argument.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalSearchActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalTagTreeActivity;

public class YuanChuangTagTreeSearchBar extends FrameLayout {

    private final View inflate;
    private TextView tv;

    public YuanChuangTagTreeSearchBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.yuan_chuang_tag_tree_search_bar, this, true);
        tv = inflate.findViewById(R.id.tv);
        inflate.findViewById(R.id.ivTagTree).setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // getContext() here resolves to the enclosing bar, because the anonymous listener
                // has no such method of its own.
                OriginalTagTreeActivity.start(getContext());
            }
        });
        inflate.findViewById(R.id.llSearch).setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                OriginalSearchActivity.start(getContext());
            }
        });
    }
}
