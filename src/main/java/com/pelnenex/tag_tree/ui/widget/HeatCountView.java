/*
 * A compound view that inflates the heat_count_view layout into itself and shows one integer in
 * its tvCount text view.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;

public class HeatCountView extends LinearLayout {

    private TextView tvCount;
    private View inflate;

    public HeatCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.heat_count_view, this, true);
        tvCount = inflate.findViewById(R.id.tvCount);
    }
    /**
     * Concatenating with an empty string turns the int into decimal text: 1200 shows as "1200",
     * and a negative value keeps its minus sign.
     */
    public void setCount(int count)
    {
        tvCount.setText(""+count);
    }
}
