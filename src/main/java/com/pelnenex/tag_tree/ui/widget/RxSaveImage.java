/*
 * Only runs when isAllowDownload is exactly "yes". It then downloads the image through Glide's
 * file cache on an IO thread, copies it into the shared Pictures/TagTree folder, and reports the
 * outcome with a toast on the main thread. Android Q and later write through a MediaStore insert;
 * older versions write the file directly and ask the media scanner to index it. Any exception from
 * the download or the save becomes the failure toast, and the dialog is dismissed only on success.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 保存网络图片到相册：后台下载（Glide 缓存）并写入系统相册，完成后在主线程提示
 */
public class RxSaveImage {

    /**
     * @param url             图片地址
     * @param title           用来生成文件名的名字（一般也是图片地址）
     * @param dialog          保存成功后关闭的对话框
     * @param isAllowDownload 作者是否允许下载（"yes" 允许）
     */
    public static void saveImageToGallery(final Activity context, final String url, final String title,
                                          final AlertDialog dialog, String isAllowDownload) {
        // Any other value, including null, stops here before any network work.
        if (!"yes".equals(isAllowDownload)) {
            Toast.makeText(context, "作者未开放图片下载", Toast.LENGTH_SHORT).show();
            return;
        }
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // submit().get() blocks until the file is ready, which is why this work runs
                    // on Schedulers.io(). A failure throws and reaches onError.
                    File file = Glide.with(context).asFile().load(url).submit().get();
                    subscriber.onNext(saveToGallery(context, file, fileName(title)));
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(String path) {
                        Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    private static String fileName(String title) {
        // Builds the name from the last path segment of title. Example: a title ending in
        // "/img/cat 1.png?w=2" loses the query, keeps "cat 1.png", drops the space, and becomes
        // "tagtree_cat1.png".
        String name = title == null ? "" : title;
        int q = name.indexOf('?');
        if (q >= 0) {
            name = name.substring(0, q);
        }
        name = name.substring(name.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "");
        // If nothing is left, the current time in ms becomes the name. A name with no dot gets
        // ".jpg" added.
        if (name.isEmpty()) {
            name = String.valueOf(System.currentTimeMillis());
        }
        if (!name.contains(".")) {
            name = name + ".jpg";
        }
        return "tagtree_" + name;
    }

    private static String saveToGallery(Activity context, File source, String fileName) throws Exception {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            // The MIME type is always image/jpeg, whatever the downloaded format or extension.
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/TagTree");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null uri means MediaStore did not create the row. Throwing here turns that into
            // the failure toast.
            if (uri == null) {
                throw new IllegalStateException("insert failed");
            }
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                copy(in, out);
            }
            return uri.toString();
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "TagTree");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // An existing file with the same name is overwritten, because FileOutputStream truncates
        // it.
        File dest = new File(dir, fileName);
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
            copy(in, out);
        }
        // 通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(dest)));
        return dest.getAbsolutePath();
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        // openOutputStream can return null. This check turns that into an exception before the
        // copy loop, which then copies in 8 KB chunks until read returns -1.
        if (out == null) {
            throw new IllegalStateException("no output");
        }
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
