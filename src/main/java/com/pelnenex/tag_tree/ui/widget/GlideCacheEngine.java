/*
 * Supplies the picture selector library with a local file path for a URL by asking ImageCacheUtils
 * for the Glide 4.x cache file. It hands out one shared instance through createCacheEngine.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * @description 处理Glide 4.x版本的缓存问题，这里需要开发者缓存到指定的地方
 */
public class GlideCacheEngine implements CacheResourcesEngine {

    private static final int GLIDE_VERSION = 4;

    @Override
    public String onCachePath(Context context, String url) {
        File cacheFile = ImageCacheUtils.getCacheFileTo4x(context, url);
        // An empty string, not null, is returned when no cache file is found.
        return null != cacheFile ? cacheFile.getAbsolutePath() : "";
    }

    private static GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    /**
     * Creates the instance lazily on the first call. The second null check inside the lock makes a
     * thread that waited on the lock reuse the instance another thread just built.
     */
    public static GlideCacheEngine createCacheEngine() {
        if (null == instance) {
            synchronized (GlideCacheEngine.class) {
                if (null == instance) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }
}
