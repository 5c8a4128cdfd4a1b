package com.pelnenex.tag_tree.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.pelnenex.tag_tree.BaseApplication;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 网络请求的缓存目录
     */
    public static File getCacheDir() {
        File dir = new File(BaseApplication.getContext().getCacheDir(), "http_cache");
        if (!dir.exists()) {
            // The result of mkdirs is ignored; the directory is returned even if creating it
            // fails.
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 文件的 Uri：清单里声明了本应用的 FileProvider（authority 为 包名.fileprovider）时用 content://，否则用 file://
     */
    public static Uri getUriForFile(Context context, File file) {
        String authority = context.getPackageName() + ".fileprovider";
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info != null) {
            return FileProvider.getUriForFile(context, authority, file);
        }
        return Uri.fromFile(file);
    }
}
