/*
 * A rounded-corner Glide transformation whose corner radius is given in dp at construction and
 * converted with the system display density; the no-argument constructor uses 4 dp. transform
 * crops each bitmap first, and roundCrop then takes its output bitmap from Glide's pool where
 * possible and paints the cropped image onto it through a shader.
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

/**
 * Glide transformation that centre-crops to the requested size and draws the result, with rounded
 * corners, onto an ARGB_8888 bitmap.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static float radius = 0f;
    public GlideRoundTransform() {
        // The default corner is 4 dp, for example 12 pixels at a density of 3.0.
        this(4);
    }
    public GlideRoundTransform(int round) {
        // Resources.getSystem provides the device's display metrics without needing a Context.
        radius = Resources.getSystem().getDisplayMetrics().density*round;
    }
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransfrom, int outWidth, int outHeight) {
        // The crop runs first, so the corner radius applies to the final outWidth by outHeight
        // bitmap rather than to the original image.
        return roundCrop(pool,TransformationUtils.centerCrop(pool,toTransfrom,outWidth,outHeight));
    }
    private static Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // The output matches the cropped size. The pool is tried first, and Bitmap.createBitmap is
        // the fallback.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Anti-aliasing smooths the curved edges; the area outside the rounded rectangle is not
        // painted.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
