/*
 * Shows a heat count as text in an inflated layout, and setCount replaces that text on each call.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;

public class RedHeatCountView extends LinearLayout {

    private View inflate;
    private TextView tvCount;

    public RedHeatCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.red_heat_count_view, this, true);
        tvCount = inflate.findViewById(R.id.tvCount);
    }

    public void setCount(int heatCount) {
        // Concatenating with an empty string gives the int's decimal form, so 0 shows "0" and -3
        // shows "-3".
        tvCount.setText(heatCount + "");
    }

}
