/*
 * Loads remote images into ImageViews with Glide, always through a RequestManager tied to the
 * Application passed to init, so init has to run before any load. The three load methods differ in
 * the transforms they apply and in whether a listener changes the scale type for tall images. Each
 * shows the given drawable resource as a placeholder while the image loads.
 */
package com.pelnenex.tag_tree.utils;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class ImageUtils {

    /**
     * Set by init and read by every load through getRequestManager.
     */
    private static Application application;

    public static void loadInto(String url, ImageView holder, int iv_default_head) {
        // 5-pixel corner radius, applied after CenterCrop so the rounding follows the cropped
        // edges.
        RoundedCorners roundedCorners = new RoundedCorners(5);
        getRequestManager().load(url).apply(
                new RequestOptions().transform(new CenterCrop(), roundedCorners))
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .placeholder(iv_default_head)
                .into(holder);
    }
    public static void loadInto2(final Activity mContext, String url, final ImageView holder, int iv_default_head) {
        RoundedCorners roundedCorners = new RoundedCorners(5);
        // Unlike loadInto, this request applies no transform; the listener only adjusts the scale
        // type.
        getRequestManager().load(url).placeholder(iv_default_head).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // An image more than twice as tall as it is wide switches the view to CENTER_CROP:
                // 100x250 qualifies because 250 > 200, while 100x200 keeps the view's current
                // scale type.
                if (resource.getIntrinsicHeight() > resource.getIntrinsicWidth() * 2){
                    holder.setScaleType(ImageView.ScaleType.CENTER_CROP);//防止压扁
                }
                // Returning false leaves Glide to put the drawable into the view as usual.
                return false;
            }
        }).into(holder);
    }
    public static void loadInto3(final Activity mContext, String url, final ImageView holder, int iv_default_head) {
        RoundedCorners roundedCorners = new RoundedCorners(5);
        // Combines loadInto's center crop and rounded corners with loadInto2's tall-image check,
        // which then measures the already transformed drawable.
        getRequestManager().load(url).placeholder(iv_default_head).apply(
                new RequestOptions().transform(new CenterCrop(), roundedCorners)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (resource.getIntrinsicHeight() > resource.getIntrinsicWidth() * 2){
                    holder.setScaleType(ImageView.ScaleType.CENTER_CROP);//防止压扁
                }
                return false;
            }
        }).into(holder);
    }
    // 初始化图片网络加载框架
    public static void init(Application application) {
        ImageUtils.application = application;
    }

    public static RequestManager getRequestManager() {
        // Using the Application ties requests to the app's lifetime, so they are not paused or
        // cleared when an activity stops.
        return Glide.with(application);
    }
}
