/*
 * Text view that draws its glyphs thicker by filling and stroking them with a configurable stroke
 * width, which is 1.6 unless the MediumBold_TextView attribute sets it.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelnenex.tag_tree.R;

/**
 * 中粗体textView
 */
public class MediumBoldTextView extends AppCompatTextView {
    //默认笔画宽度
    private float mStrokeWidth = 1.6f;

    /**
     * Skips init, so instances built in code keep the 1.6 stroke width.
     */
    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediumBold_TextView, defStyleAttr, 0);
        if (typedArray != null) {
            // Index 0 is the first attribute of the styleable; when it is absent, the current 1.6
            // stays.
            mStrokeWidth = typedArray.getFloat(0, mStrokeWidth);
        }
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // Set on every draw just before the superclass paints the text, so FILL_AND_STROKE widens
        // each glyph outline by the stroke width.
        paint.setStrokeWidth(mStrokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
