/*
 * Renders a comma-separated tag path as one horizontal row with the first segment emphasised: it
 * is bold in #ff272829, while later segments are normal weight in #ff3d3e40, all at 12sp. A 14dp
 * arrow image separates neighbouring segments. The constructor's layout attribute and later
 * setFullName calls each clear and rebuild the row, and null hides the view.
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

public class TagFullNameView extends LinearLayout {


    public TagFullNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Index 0 is the first attribute of the TagFullNameView styleable; without it the row
        // starts empty but visible.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagFullNameView);
        String fullName = typedArray.getString(0);
        if (fullName != null) setFullName(fullName);
        // Must follow the last read, since recycling hands the array back to the framework.
        typedArray.recycle();
    }

    public void setFullName(String fullName) {
        // Removing old children keeps a second call from doubling the row.
        removeAllViews();
        if (fullName == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // Trailing commas add nothing ("A,B," gives two segments), but "A,,B" produces an
            // empty text between arrows.
            String[] names = fullName.split(",");
            for (int i = 0; i < names.length; i++) {
                // Only index 0 takes the one-argument overload, which is what makes the first
                // segment bold and darker.
                if (i == 0) {
                    addNameTextView(names[i]);
                } else {
                    addNameTextView(names[i], "#ff3d3e40", false);
                }
                // Arrows go only between segments, so "A,B" builds A, arrow, B.
                if (i < names.length - 1) addDividerImageView();
            }
        }
    }

    private void addNameTextView(String name) {
        addNameTextView(name, "#ff272829", true);
    }

    private void addNameTextView(String name, String color, boolean bold) {
        TextView tv = new TextView(getContext());
        tv.setText(name);
        tv.setTextColor(Color.parseColor(color));
        // Sized in sp so the text scales with the user's font setting.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
        addView(tv);
    }

    private void addDividerImageView() {
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(R.mipmap.ic_towards_right);
        // 14dp square with 4dp margins, converted to pixels for the current density.
        int size = PixelUtils.dpToPx(getContext(), 14);
        int margin = PixelUtils.dpToPx(getContext(), 4);
        LayoutParams params = new LayoutParams(size, size);
        params.leftMargin = margin;
        params.rightMargin = margin;
        addView(iv, params);
    }

    //暂时没有
    private void addLastImageView() {
        // Builds a 14dp square image with 4dp side margins, matching the divider's box.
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
