/*
 * A search bar that inflates its own layout and wires two tap targets to screens. The tag-tree
 * icon opens DrawTagTreeActivity, and the search area opens DrawSearchActivity. Both handlers take
 * the context from the clicked view. Inflating with attachToRoot true makes the layout's children
 * part of this bar, so the lookups search this bar.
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
import com.pelnenex.tag_tree.ui.activity.yuanchuang.DrawSearchActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.DrawTagTreeActivity;

public class YuanChuangDrawTagTreeSearchBar extends FrameLayout {
    private final View inflate;
    private TextView tv;

    public YuanChuangDrawTagTreeSearchBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.yuan_chuang_draw_tag_tree_search_bar, this, true);
        tv = inflate.findViewById(R.id.tv);
        inflate.findViewById(R.id.ivTagTree).setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // The fixed 0 is passed straight to DrawTagTreeActivity.start, which decides what
                // it selects.
                DrawTagTreeActivity.start(view.getContext(), 0);
            }
        });
        inflate.findViewById(R.id.llSearch).setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                DrawSearchActivity.start(view.getContext());
            }
        });
    }
}
