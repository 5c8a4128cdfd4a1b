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


    /**
     * Index 0 of the styleable holds the initial full name. When it is absent, nothing is built.
     */
    public TagFullNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.TagFullNameView);
        String s = t.getString(0);
        if (s != null) setFullName(s);
        t.recycle();
    }

    /**
     * Clears all children first, so repeated calls replace the row rather than append. Null hides
     * the view. "x,y" gives label, divider, label, with no divider after the last. Trailing empty
     * segments vanish in split, but a leading one stays, so ",x" shows an empty label first.
     */
    public void setFullName(String s) {
        removeAllViews();
        if (s == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            String[] ss = s.split(",");
            for (int i = 0; i < ss.length; i++) {
                // The first segment is bold and darker (#ff272829). Later ones use #ff3d3e40 at
                // normal weight.
                if (i == 0) {
                    addNameTextView(ss[i]);
                } else {
                    addNameTextView(ss[i], "#ff3d3e40", false);
                }
                if (i < ss.length - 1) addDividerImageView();
            }
        }
    }

    private void addNameTextView(String s) {
        addNameTextView(s, "#ff272829", true);
    }

    private void addNameTextView(String s, String color, boolean bold) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextColor(Color.parseColor(color));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
        addView(tv);
    }

    private void addDividerImageView() {
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(R.mipmap.ic_towards_right);
        // The divider is a 14dp square with 4dp margins.
        int wh = PixelUtils.dpToPx(getContext(), 14);
        int m = PixelUtils.dpToPx(getContext(), 4);
        LayoutParams p = new LayoutParams(wh, wh);
        p.leftMargin = m;
        p.rightMargin = m;
        addView(iv, p);
    }

    //暂时没有
    private void addLastImageView() {
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(R.mipmap.down);
        int wh = PixelUtils.dpToPx(getContext(), 14);
        int m = PixelUtils.dpToPx(getContext(), 4);
        LayoutParams p = new LayoutParams(wh, wh);
        p.leftMargin = m;
        p.rightMargin = m;
        addView(iv, p);
    }

}
