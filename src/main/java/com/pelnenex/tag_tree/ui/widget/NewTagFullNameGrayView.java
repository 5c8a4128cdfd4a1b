/*
 * Shows a comma-separated tag path as a row of grey 12sp text pieces joined by small right-arrow
 * icons. The row is rebuilt as child views each time the name is set. The constructor reads a
 * starting value from the TagFullNameView styleable and applies it only when one is present. Every
 * piece, the first included, uses the same colour and normal weight.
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

public class NewTagFullNameGrayView  extends LinearLayout{
    public NewTagFullNameGrayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the fixed-size arrows and the text pieces on one vertical centre line.
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagFullNameView);
        String fullName = typedArray.getString(0);
        if (fullName != null) {
            setFullName(fullName);
        }
        typedArray.recycle();
    }

    public void setFullName(String fullName) {
        // Earlier pieces are cleared first, so each call replaces the row rather than adding to
        // it.
        removeAllViews();
        // Null hides the whole row. The constructor never passes null, so only outside callers
        // reach this branch.
        if (fullName == null) {
            setVisibility(GONE);
        }else{
            setVisibility(VISIBLE);
            // For "A,B,C" this gives three pieces and two arrows: A > B > C. String.split drops
            // trailing empty parts, so "A,B," gives only A > B.
            String[] names = fullName.split(",");
            for (int i=0;i<names.length;i++){
                if (i==0){
                    addNameTextView(names[i]);
                }else{
                    addNameTextView(names[i],"#FFA6AAAD",false);
                }
                // An arrow follows every piece except the last, so n pieces get n - 1 arrows.
                if (i<names.length-1){
                    addDividerImageView();
                }
            }
        }
    }

    private void addNameTextView(String name) {
        addNameTextView(name,"#FFA6AAAD", false);
    }

    private void addNameTextView(String name,String textColor, boolean isBold) {
        TextView tv = new TextView(getContext());
        tv.setText(name);
        tv.setTextColor(Color.parseColor(textColor));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        tv.setTypeface(Typeface.defaultFromStyle(isBold? Typeface.BOLD:Typeface.NORMAL));
        addView(tv);
    }

    /**
     * Each arrow is a 10dp square with 4dp margins on both sides, so it takes 18dp of width
     * between two pieces.
     */
    private void addDividerImageView() {
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(R.mipmap.ic_towards_right);
        int width = PixelUtils.dpToPx(getContext(),10);
        int leftMargin = PixelUtils.dpToPx(getContext(),4);
        LinearLayout.LayoutParams params = new LayoutParams(width,width);
        params.leftMargin=leftMargin;
        params.rightMargin=leftMargin;
        addView(iv,params);
    }
}
