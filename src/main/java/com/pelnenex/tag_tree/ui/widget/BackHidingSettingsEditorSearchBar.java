/*
 * Search bar that inflates its layout into itself and has a back icon that finishes the hosting
 * activity. It exposes its ClearEditText so callers can read input, or can use it only to show a
 * hint. setText sets that hint, and enableFalseText stops the field from being edited.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.utils.ContextUtils;

import java.util.Objects;

public class BackHidingSettingsEditorSearchBar extends LinearLayout {

    private FrameLayout fl_back;
    private final View inflate;
    private ImageView ivBack;
    private LinearLayout llSearch;
    private ImageView ivHidingSettings;
    private ClearEditText tvText;

    public BackHidingSettingsEditorSearchBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this bar as root and attachToRoot true, the layout's views become children of the
        // bar, and the returned view is the bar itself, so the lookups below search its children.
        inflate = LayoutInflater.from(context).inflate(R.layout.back_hiding_settings_search_editor_bar, this, true);
        ivBack = inflate.findViewById(R.id.ivBack);
        llSearch = inflate.findViewById(R.id.llSearch);
        ivHidingSettings = inflate.findViewById(R.id.ivHidingSettings);
        tvText = inflate.findViewById(R.id.tvText);

        ivBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // requireNonNull turns an unresolved activity into a NullPointerException on tap
                // instead of a silent no-op.
                Objects.requireNonNull(ContextUtils.getActivity(context)).finish();
            }
        });

    }

    public ClearEditText getTvText(){
        return tvText;
    }

    /**
     * Clearing the cursor and both focus modes means taps can't focus the field for typing, while
     * its hint stays visible.
     */
    public void enableFalseText(){
        tvText.setCursorVisible(false);
        tvText.setFocusable(false);
        tvText.setFocusableInTouchMode(false);
    }

    public void setText(String text) {
        // Sets the hint rather than the text, so the string shows as a placeholder that typed
        // input replaces.
        tvText.setHint(text);
    }
}
