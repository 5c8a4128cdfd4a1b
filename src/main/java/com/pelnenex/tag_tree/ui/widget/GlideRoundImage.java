/*
 * A Glide transformation that centre-crops an image to the target size and then redraws it inside
 * a rounded-corner rectangle. The constructor converts the corner size from dp to pixels using the
 * system display density, and transform chains the crop with roundCrop. roundCrop paints the
 * cropped bitmap through a shader onto an ARGB_8888 bitmap, taken from Glide's pool when it can
 * get one.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundImage extends BitmapTransformation
{
    private static float radius = 0f;
    /**
     * round is in dp: 6 at a density of 2.0 gives a 12-pixel radius.
     */
    public GlideRoundImage(int round) {
        super();
        radius = Resources.getSystem().getDisplayMetrics().density*round;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransfrom, int outWidth, int outHeight) {
        return roundCrop(pool,TransformationUtils.centerCrop(pool,toTransfrom,outWidth,outHeight));
    }
    private static Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reusing a pooled bitmap of the same size avoids a new allocation, and a fresh bitmap is
        // created when the pool gives none. ARGB_8888 keeps an alpha channel for the corners.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The rectangle drawn has exactly the source's size, so the shader maps the source
        // one-to-one and the CLAMP tiling never stretches edge pixels.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
