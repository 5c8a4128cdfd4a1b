/*
 * Wraps an inflated pair of recent and yearly radio buttons and turns their group's checked-state
 * changes into calls on one OnTabCheckListener. The layout is inflated into this view itself. The
 * listener field is read at each change, so setOnTabCheckListener can attach or replace it at any
 * time.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelnenex.tag_tree.R;

public class RecentlyYearlyTabLayout extends RadioGroup {
    private final View inflate;
    private OnTabCheckListener onTabCheckListener;
    private RadioGroup rgContainer;
    private RadioButton rbRecently;
    private RadioButton rbYearly;

    public RecentlyYearlyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate layout
        inflate = LayoutInflater.from(context).inflate(R.layout.recently_yearly_tab_layout, this, true);
        rgContainer = inflate.findViewById(R.id.rgContainer);
        rbRecently = inflate.findViewById(R.id.rbRecently);
        rbYearly = inflate.findViewById(R.id.rbYearly);

        // Changes made before a listener is set are dropped. Ids other than the two buttons fall
        // through the switch without a call.
        rgContainer.setOnCheckedChangeListener((group, checkedId) -> {
            if (onTabCheckListener == null)
                return;
            switch (checkedId) {
                case R.id.rbRecently:
                    onTabCheckListener.onRecentlyChecked();
                    break;
                case R.id.rbYearly:
                    onTabCheckListener.onYearlyChecked();
                    break;
            }

        });
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    public interface OnTabCheckListener {
        void onRecentlyChecked();

        void onYearlyChecked();
    }
}
