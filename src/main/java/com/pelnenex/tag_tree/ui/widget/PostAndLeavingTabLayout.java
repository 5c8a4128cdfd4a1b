/*
 * Two-tab header for posts and leavings built from two CheckedTextViews. Checking one tab marks it
 * checked and applies the checked colour at 18sp, then resets the other tab to the unchecked
 * colour at 16sp. A tap runs the matching public check method and then notifies the
 * OnTabCheckListener if one is set. Calling checkPost or checkLeaving directly changes only the
 * look and sends no callback. Neither tab is styled as checked until one of these paths runs.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pelnenex.tag_tree.R;

public class PostAndLeavingTabLayout extends LinearLayout {
    private View inflate;
    private CheckedTextView tv_post;
    private CheckedTextView tv_leaving;
    private OnTabCheckListener onTabCheckListener;

    public PostAndLeavingTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.post_leaving_tab_layout, this, true);

        tv_post = inflate.findViewById(R.id.tv_post);
        tv_leaving = inflate.findViewById(R.id.tv_leaving);

        // The listener is called after the visual switch, so a handler reading the tabs' checked
        // state sees the new selection.
        View.OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_post:
                        checkPost();
                        if (onTabCheckListener != null) {
                            onTabCheckListener.onPostChecked();
                        }
                        break;

                    case R.id.tv_leaving:
                        checkLeaving();
                        if (onTabCheckListener != null) {
                            onTabCheckListener.onLeavingChecked();
                        }
                        break;
                }
            }
        };

        // These lookups return the same views already held in tv_post and tv_leaving.
        inflate.findViewById(R.id.tv_post).setOnClickListener(listener);
        inflate.findViewById(R.id.tv_leaving).setOnClickListener(listener);
    }

    public void checkPost() {
        tv_post.setChecked(true);
        tv_post.setTextColor(Color.parseColor("#ff0d0e15"));
        tv_post.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Each check method ends by unchecking the other tab, which leaves exactly one tab checked
        // after either call.
        uncheckLeaving();
    }

    private void uncheckLeaving() {
        tv_leaving.setChecked(false);
        tv_leaving.setTextColor(Color.parseColor("#ff78787c"));
        tv_leaving.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    public void checkLeaving() {
        tv_leaving.setChecked(true);
        tv_leaving.setTextColor(Color.parseColor("#ff0d0e15"));
        tv_leaving.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        uncheckPost();
    }

    private void uncheckPost() {
        tv_post.setChecked(false);
        tv_post.setTextColor(Color.parseColor("#ff78787c"));
        tv_post.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    public interface OnTabCheckListener {
        void onPostChecked();

        void onLeavingChecked();
    }

}
