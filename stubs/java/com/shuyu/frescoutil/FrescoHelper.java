// Stand-in for com.shuyu.frescoutil.FrescoHelper (FrescoUtil, not served here): loads a large
// image from a URI into a SubsamplingScaleImageView. The image is fetched (http/https) or opened
// (file/content) on a background thread into the app's cache, then shown tiled by the view; the
// default resource is shown until then, and stays if loading fails.
package com.shuyu.frescoutil;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FrescoHelper {

    private FrescoHelper() {
    }

    public static void loadBigImage(final Context context, final SubsamplingScaleImageView view, final String uri,
                                    int defaultResId) {
        if (defaultResId != 0) {
            view.setImage(ImageSource.resource(defaultResId));
        }
        if (uri == null || uri.isEmpty()) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = new File(appContext.getCacheDir(), "bigimage_" + Integer.toHexString(uri.hashCode()));
                try {
                    if (!file.exists() || file.length() == 0) {
                        download(appContext, uri, file);
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImage(ImageSource.uri(Uri.fromFile(file)));
                        }
                    });
                } catch (Exception e) {
                    file.delete();
                    e.printStackTrace();
                }
            }
        }, "FrescoHelper").start();
    }

    private static void download(Context context, String uri, File target) throws Exception {
        InputStream in;
        HttpURLConnection connection = null;
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            connection = (HttpURLConnection) new URL(uri).openConnection();
            in = connection.getInputStream();
        } else if (uri.startsWith("/")) {
            in = new java.io.FileInputStream(uri);
        } else {
            in = context.getContentResolver().openInputStream(Uri.parse(uri));
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
