/*
 * Renders a comma-separated tag path as a compact horizontal row: every segment is a 10sp
 * single-line text in #ffb7b7bb with normal weight, cut with an ellipsis when longer than 10 ems.
 * Arrow images between segments take the drawable's own size plus 4dp side margins. The
 * constructor's layout attribute and later setFullName calls both clear and rebuild the row, and
 * null hides the view.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.utils.PixelUtils;

public class TagFullName_v2View extends LinearLayout {

    public TagFullName_v2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Reuses the TagFullNameView styleable; its first attribute, at index 0, is the initial
        // path, and without it the row starts empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagFullNameView);
        String fullName = typedArray.getString(0);
        if (fullName != null) setFullName(fullName);
        // Recycle only after the read, since the array goes back to the framework's pool.
        typedArray.recycle();
    }

    public void setFullName(String fullName) {
        // Clearing first so each call replaces the previous row.
        removeAllViews();
        if (fullName == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // "A,B," gives two segments because split drops trailing empties, while "A,,B" keeps
            // an empty middle text.
            String[] names = fullName.split(",");
            for (int i = 0; i < names.length; i++) {
                if (i == 0) {
                    // Both branches pass the same color and weight, so the first segment looks
                    // like the rest.
                    addNameTextView(names[i]);
                } else {
                    addNameTextView(names[i], "#ffb7b7bb", false);
                }
                // Arrows only between segments: "A,B,C" yields five children.
                if (i < names.length - 1) addDividerImageView();
            }
        }
    }

    private void addNameTextView(String name) {
        addNameTextView(name, "#ffb7b7bb", false);
    }

    private void addNameTextView(String name, String color, boolean bold) {
        TextView tv = new TextView(getContext());
        tv.setText(name);
        //单行显示，超长时末尾省略
        tv.setMaxLines(1);
        // The ems limit bounds each segment's width, so with the end ellipsis a long name shrinks
        // to a prefix plus "…" instead of pushing later segments out of the row.
        tv.setMaxEms(10);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextColor(Color.parseColor(color));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
        addView(tv);
    }

    private void addDividerImageView() {
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(R.mipmap.ic_towards_right_v2);
        int margin = PixelUtils.dpToPx(getContext(), 4);
        // WRAP_CONTENT sizes the arrow from the drawable itself, not from a fixed dp box.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = margin;
        params.rightMargin = margin;
        addView(iv, params);
    }

    //暂时没有
    private void addLastImageView() {
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(R.mipmap.down);
        // Builds a 14dp square image with 4dp side margins.
        int size = PixelUtils.dpToPx(getContext(), 14);
        int margin = PixelUtils.dpToPx(getContext(), 4);
        LayoutParams params = new LayoutParams(size, size);
        params.leftMargin = margin;
        params.rightMargin = margin;
        addView(iv, params);
    }

}
