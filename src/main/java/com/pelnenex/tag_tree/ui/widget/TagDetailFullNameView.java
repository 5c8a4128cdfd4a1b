/*
 * Shows a comma-separated name as a horizontal row of small text views with a divider icon between
 * neighbours. The initial value comes from the first attribute of the TagFullNameView styleable,
 * and setFullName can be called later to rebuild the row. Passing null hides the view; any other
 * string shows it.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.utils.PixelUtils;

public class TagDetailFullNameView extends LinearLayout {

    public TagDetailFullNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setGravity(Gravity.CENTER_VERTICAL);
        // The array must be recycled after reading, which the constructor does once the attribute
        // has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagFullNameView);
        CharSequence fullName = typedArray.getString(0);
        if (fullName != null) {

            setFullName(fullName.toString());
        }
        typedArray.recycle();
    }

    public void setFullName(String fullName) {
        // Clears earlier children so a repeated call replaces the row instead of appending to it.
        this.removeAllViews();
        if (fullName == null) {
            this.setVisibility(View.GONE);
        } else {
            this.setVisibility(View.VISIBLE);
            // Example: "a,b,c" gives text a, divider, text b, divider, text c, five children in
            // all; an empty string gives one empty text view and no divider.
            String[] names = fullName.split(",");
            for(int i=0;i<names.length;i++){
                // The first name and the rest go through the same colour and weight, so every name
                // looks alike.
                if(i==0){
                    addNameTextView(names[i]);
                }else{
                    addNameTextView(names[i],"#ffffff",false);
                }

                // Adds a divider after every name except the last.
                if(i<(names.length-1)){
                    addDividerImageView();
                }
            }
        }
    }

    private void addNameTextView(String text) {
     addNameTextView(text,"#ffffff",false);
    }

    /**
     * Builds a 12sp text view with the given colour string, bold when ifbold is true, and appends
     * it to the row.
     */
    private void addNameTextView(String text,String color,boolean ifbold) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.parseColor(color));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(Typeface.defaultFromStyle(ifbold?Typeface.BOLD:Typeface.NORMAL));
        this.addView(textView);
    }

    /**
     * Appends the divider icon at its own size with 4dp of space on either side.
     */
    private void addDividerImageView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.mipmap.ic_tag_4);
        int height = PixelUtils.dpToPx(getContext(), 14);
        int margin = PixelUtils.dpToPx(getContext(), 4);
        LayoutParams layoutParams = new LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        this.addView(imageView, layoutParams);
    }
    /**
     * Appends the down-triangle icon as a 14dp square with 4dp side margins.
     */
    private void addLastImageView() {//下三角
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.mipmap.down);
        int height = PixelUtils.dpToPx(getContext(), 14);
        int margin = PixelUtils.dpToPx(getContext(), 4);
        LayoutParams layoutParams = new LayoutParams(height, height);
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        this.addView(imageView, layoutParams);
    }
}
