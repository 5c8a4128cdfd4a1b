/*
 * Read-only search bar that inflates its layout into itself and shows a label in a TextView.
 * Tapping the back icon or the frame around it finishes the hosting activity, resolved from the
 * constructor's context. setText replaces the label; the bar itself reads no input.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.utils.ContextUtils;

import java.util.Objects;

public class BackHidingSettingsSearchBar extends LinearLayout {

    private final View inflate;
    private ImageView ivBack;
    private FrameLayout fl_back;
    private LinearLayout llSearch;
    private ImageView ivHidingSettings;
    private TextView tvText;

    public BackHidingSettingsSearchBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the inflated views children of this bar, and the returned view
        // is the bar, so the lookups search the bar's own children.
        inflate = LayoutInflater.from(context).inflate(R.layout.back_hiding_settings_search_bar, this, true);
        ivBack = inflate.findViewById(R.id.ivBack);
        fl_back = inflate.findViewById(R.id.fl_back);
        llSearch = inflate.findViewById(R.id.llSearch);
        ivHidingSettings = inflate.findViewById(R.id.ivHidingSettings);
        tvText = inflate.findViewById(R.id.tvText);

        ivBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Objects.requireNonNull(ContextUtils.getActivity(context)).finish();
            }
        });
        // The surrounding frame gets the same finish action, so taps anywhere in it close the
        // screen, not only taps on the small icon.
        fl_back.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Objects.requireNonNull(ContextUtils.getActivity(context)).finish();
            }
        });
    }

    public void setText(String text) {
        // Sets the visible text itself, unlike the editor bar, which sets a hint.
        tvText.setText(text);
    }
}
