/*
 * Back button that inflates its layout into itself and makes the whole frame one tap target, which
 * finishes the activity resolved from the constructor's context.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.utils.ContextUtils;

import java.util.Objects;

public class BackView extends FrameLayout {

    public BackView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.back_view, this);
        // The listener sits on the frame itself, so taps on inflated children that don't consume
        // clicks also reach it.
        setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Objects.requireNonNull(ContextUtils.getActivity(context)).finish();
            }
        });
    }
}
