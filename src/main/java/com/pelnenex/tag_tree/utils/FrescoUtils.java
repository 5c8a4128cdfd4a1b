/*
 * Loads a URL into a SimpleDraweeView through Fresco and, once the final image arrives, resizes
 * the view to a fixed width with a height that keeps the image's aspect ratio.
 */
package com.pelnenex.tag_tree.utils;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

public class FrescoUtils {


    public static void setControllerListener(SimpleDraweeView simpleDraweeView, String url, final int imageWidth){
        // The listener captures this LayoutParams object, changes it in place and sets it again so
        // the view lays out with the new size.
        final ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
        BaseControllerListener baseControllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                // A null ImageInfo leaves the view at its current size.
                if (imageInfo == null) {
                    return;
                }
                int height = imageInfo.getHeight();
                int width = imageInfo.getWidth();
                layoutParams.width = imageWidth;
                // Example: imageWidth 300 and a 600x400 image give 300*400/600 = 200; any fraction
                // is dropped by the int cast.
                layoutParams.height = (int) ((float) (imageWidth * height) / width);
                simpleDraweeView.setLayoutParams(layoutParams);
            }

            @Override
            public void onIntermediateImageSet (String id, ImageInfo imageInfo){
                Log.d("TAG", "Intermediate image received");
            }
            @Override
            public void onFailure (String id, Throwable throwable){
                throwable.printStackTrace();

            }
        };
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setControllerListener(baseControllerListener)
                .setUri(Uri.parse(url))
                .build();
        // Setting a new controller replaces any earlier request the view held.
        simpleDraweeView.setController(draweeController);

    }
}
