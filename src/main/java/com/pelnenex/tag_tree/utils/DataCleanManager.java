/*
 * Empties the app's internal and external cache directories and turns byte counts into short size
 * strings. clearIntExtCache hands each directory to the recursive deleteFilesByDirectory, which
 * removes everything beneath it but keeps the directory itself. getFormatSize is a separate
 * formatter that SystemUtils also uses for its cache-size text.
 */
package com.pelnenex.tag_tree.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存清理
 */
public class DataCleanManager {

    /**
     * 清除内部缓存和外部缓存（/data/data/包名/cache 与 Android/data/包名/cache）
     */
    public static void clearIntExtCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
        // The external cache is touched only while external storage is mounted; a null directory
        // is also skipped by the helper's null check.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteFilesByDirectory(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录下的全部内容，目录本身保留
     */
    private static void deleteFilesByDirectory(File directory) {
        if (directory == null || !directory.exists() || !directory.isDirectory()) {
            return;
        }
        File[] files = directory.listFiles();
        // listFiles returns null on an I/O error, and the directory is then left as it is.
        if (files == null) {
            return;
        }
        for (File item : files) {
            if (item.isDirectory()) {
                // Children are emptied first because File.delete fails on a non-empty directory;
                // the result of delete is ignored, so entries that cannot be deleted stay without
                // notice.
                deleteFilesByDirectory(item);
            }
            item.delete();
        }
    }

    /**
     * 格式化大小：B、KB、MB、GB、TB
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Each branch divides by 1024 once more until the value drops below 1: 1536 gives 1.5
            // KB and prints "1.50KB", 512 prints "512B", and 0 prints "0K".
            return size == 0 ? "0K" : (long) size + "B";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
