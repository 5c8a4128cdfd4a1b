/*
 * A small tag label inflated into a frame. Its text and optional single-line truncation come from
 * XML attributes, and the truncation can also be applied later from code.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;

public class NewRedTagView  extends FrameLayout{

    private View rootView;
    private TextView tvTag;

    public NewRedTagView(Context context) {
        super(context);
    }

    public NewRedTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.new_red_tag_view, this, true);
        // The label must be found before initUI, which writes the attribute text into it.
        tvTag = rootView.findViewById(R.id.tvTag);
        initUI(context,attrs);
    }

    private void initUI(Context context, AttributeSet attrs) {
        // The array must be recycled after reading, which happens once both values have been
        // taken.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RedTagView);
        // index 0: tag text, index 1: single-line flag
        tvTag.setText(typedArray.getString(0));
        // Defaults to false when the attribute is absent, so the text then wraps normally.
        boolean isSingleLine=typedArray.getBoolean(1,false);
        if (isSingleLine){
            setSingleLine();
        }
        typedArray.recycle();
    }

    /**
     * Limits the label to one line at most 8 ems wide and ends overflowing text with an ellipsis;
     * it can be called at any time after construction.
     */
    public void setSingleLine(){
        tvTag.setMaxLines(1);
        tvTag.setMaxEms(8);
        tvTag.setEllipsize(TextUtils.TruncateAt.END);
    }
}
