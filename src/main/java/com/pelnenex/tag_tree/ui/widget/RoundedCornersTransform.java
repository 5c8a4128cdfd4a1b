/*
 * A Glide transformation that center-crops to the requested size, then paints the result through a
 * rounded-rectangle path, rounding only the corners enabled by setNeedCorner. key() joins the
 * class ID, the radius and the four flags. equals, hashCode and the disk cache key all use key(),
 * so Glide treats transforms with a different radius or different corners as different cached
 * results.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角：先 centerCrop，再按 setNeedCorner 选定的角（左上、右上、左下、右下）裁圆角
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "com.pelnenex.tag_tree.ui.widget.RoundedCornersTransform";

    private final float radius;
    /**
     * All four corners are rounded by default. Set them before the transform is given to a Glide
     * request, because changing them also changes its cache key.
     */
    private boolean isLeftTop = true, isRightTop = true, isLeftBottom = true, isRightBottom = true;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * 需要设置圆角的部分
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        isLeftTop = leftTop;
        isRightTop = rightTop;
        isLeftBottom = leftBottom;
        isRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // The pooled ARGB_8888 bitmap has alpha turned on, so pixels outside the path stay
        // transparent and the cut corners show through.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // Both bitmaps are the same size, so the shader maps source pixels one to one.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        Path path = new Path();
        float lt = isLeftTop ? radius : 0;
        float rt = isRightTop ? radius : 0;
        float rb = isRightBottom ? radius : 0;
        float lb = isLeftBottom ? radius : 0;
        // The radii array runs clockwise from top-left as x,y pairs: top-left, top-right,
        // bottom-right, bottom-left. Example: radius 20 with setNeedCorner(true, true, false,
        // false) gives {20,20,20,20,0,0,0,0}, which rounds only the top corners.
        path.addRoundRect(new RectF(0, 0, width, height),
                new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    private String key() {
        // Example: radius 20 with all four corners enabled gives the ID followed by
        // "20.0truetruetruetrue".
        return ID + radius + isLeftTop + isRightTop + isLeftBottom + isRightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // A fixed UTF-8 charset keeps the cache key bytes the same on every device.
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
