/*
 * An ImageSpan that draws its drawable vertically centred on the text line, using the paint's
 * ascent and descent rather than the bottom alignment that ImageSpan uses by default.
 */
package com.pelnenex.tag_tree.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Context context, int drawableId) {
        super(context, drawableId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Text centre minus half the drawable height: baseline 100, ascent -30 and descent 8 give
        // 89; a 40-pixel drawable then starts at 69.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        // Saving and restoring the canvas keeps the translation from affecting drawing after this
        // span.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
