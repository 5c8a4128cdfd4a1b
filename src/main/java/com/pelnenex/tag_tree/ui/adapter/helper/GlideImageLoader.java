/*
 * Loads pictures for the image picker through Glide. Grid thumbnails get a rounded, center-cropped
 * image with a placeholder, while previews load the path with no transform.
 */
package com.pelnenex.tag_tree.ui.adapter.helper;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.GlideRoundTransform;
import com.lzy.imagepicker.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Crops to fill, shows the same drawable while loading and on error, and asks for HIGH
        // priority.
        RequestOptions options = new RequestOptions();
        options = options.centerCrop()
                .placeholder(R.drawable.corners_4dp_angle_45_white)
                .error(R.drawable.corners_4dp_angle_45_white)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Applied after centerCrop, so the rounding replaces the crop set above.
        options = options.transform(new GlideRoundTransform(5));
        // diskCacheStrategy(ALL) is set after apply(options), so it overrides the NONE in options
        // and results are cached on disk.
        RequestBuilder requestBuilder = Glide.with(activity).load(path)
                .apply(options).error(R.drawable.corners_4dp_angle_45_white)
                .placeholder(R.drawable.corners_4dp_angle_45_white)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        requestBuilder.into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // No placeholder or transform here, so the preview shows the image as decoded, scaled only
        // by the ImageView.
        RequestBuilder builder = Glide
                .with(activity)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        builder.into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
