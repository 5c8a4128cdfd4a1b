/*
 * Renders a comma-separated tag path as one horizontal row: each segment becomes a 12sp gray
 * (#FFA6AAAD) text view of normal weight, and a 10dp arrow image sits between neighbours. The
 * layout attribute read in the constructor and later calls to setFullName both rebuild the row
 * from scratch, so the children always reflect only the latest path. Passing null hides the whole
 * view, and any non-null string shows it again.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.utils.PixelUtils;

public class TagFullNameGrayView extends LinearLayout {


    public TagFullNameGrayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Reads the styleable declared for TagFullNameView; index 0 is its first attribute, which
        // supplies the initial path. When it is absent nothing is built and the view stays visible
        // but empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagFullNameView);
        String fullName = typedArray.getString(0);
        if (fullName != null) setFullName(fullName);
        // Recycling returns the TypedArray to the framework's pool, so it must come after the last
        // read.
        typedArray.recycle();
    }

    public void setFullName(String fullName) {
        // Clearing first makes repeated calls replace the row instead of appending to it.
        removeAllViews();
        if (fullName == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // split drops trailing empty pieces, so "A,B," gives two segments, while "A,,B" keeps
            // an empty middle text and "" yields one empty text.
            String[] names = fullName.split(",");
            for (int i = 0; i < names.length; i++) {
                if (i == 0) {
                    addNameTextView(names[i]);
                } else {
                    addNameTextView(names[i], "#FFA6AAAD", false);
                }
                // Dividers go only between segments: for "A,B,C" the children become A, arrow, B,
                // arrow, C, five views in all.
                if (i < names.length - 1) addDividerImageView();
            }
        }
    }

    private void addNameTextView(String name) {
        addNameTextView(name, "#FFA6AAAD", false);
    }

    /**
     * Color.parseColor reads the #AARRGGBB strings, and the size is in sp so it follows the user's
     * font scale.
     */
    private void addNameTextView(String name, String color, boolean bold) {
        TextView tv = new TextView(getContext());
        tv.setText(name);
        tv.setTextColor(Color.parseColor(color));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
        addView(tv);
    }

    private void addDividerImageView() {
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(R.mipmap.ic_towards_right);
        // Converted to pixels so the arrow is 10dp square with 4dp on each side at any screen
        // density.
        int size = PixelUtils.dpToPx(getContext(), 10);
        int margin = PixelUtils.dpToPx(getContext(), 4);
        LayoutParams params = new LayoutParams(size, size);
        params.leftMargin = margin;
        params.rightMargin = margin;
        addView(iv, params);
    }

    //暂时没有
    private void addLastImageView() {
        // Builds a 14dp square image with the same 4dp side margins as the divider.
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(R.mipmap.down);
        int size = PixelUtils.dpToPx(getContext(), 14);
        int margin = PixelUtils.dpToPx(getContext(), 4);
        LayoutParams params = new LayoutParams(size, size);
        params.leftMargin = margin;
        params.rightMargin = margin;
        addView(iv, params);
    }

}
