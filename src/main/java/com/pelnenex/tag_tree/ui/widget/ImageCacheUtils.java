/*
 * Fetches an image by URL through Glide and returns the downloaded file on disk, using two builder
 * styles. Both methods block until the file is ready and return null on any failure.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Glide框架图片缓存文件获取封装类
 */
public class ImageCacheUtils {

    // glide4.*写法 获取图片缓存文件
    public static File getCacheFileTo4x(Context context, String url){
        File cacheFile = null;
        try {
            FutureTarget<File> future = Glide.with(context)
                    .downloadOnly()
                    .load(url)
                    .submit();
            // get() waits for the download to finish, so this belongs off the main thread; any
            // error is printed and cacheFile stays null.
            cacheFile = future.get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cacheFile;

    }

    // glide3.*写法 获取图片缓存文件
    public static File getCacheFileTo3x(Context context, String url) {
        File file=null;
        try {
             // Target.SIZE_ORIGINAL on both sides requests the image at its full size; get()
             // blocks just as in the method above.
             file = Glide.with(context)
                    .load(url)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file;
    }
}
