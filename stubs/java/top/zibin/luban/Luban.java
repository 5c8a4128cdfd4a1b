// Stand-in for top.zibin.luban.Luban (Luban 1.1.x, not served here): compresses images on a
// background thread with Bitmap sampling and JPEG quality; a file at or below ignoreBy KB, or one
// the filter rejects, is handed back as it is.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /** 长边超过这个像素数时按 2 的幂缩小 */
    private static final int MAX_SIDE = 1280;

    private final Context mContext;
    private final List<File> mFiles = new ArrayList<>();
    private int mIgnoreSizeKb = 100;
    private CompressionPredicate mFilter;
    private OnCompressListener mListener;

    private Luban(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        mFiles.add(file);
        return this;
    }

    /** 不压缩的阈值，单位 KB */
    public Luban ignoreBy(int size) {
        mIgnoreSizeKb = size;
        return this;
    }

    public Luban filter(CompressionPredicate filter) {
        mFilter = filter;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    /** Compresses every loaded file; the listener hears of each one on the main thread. */
    public void launch() {
        // An empty file list brings no listener call at all here, while Luban calls onError with a
        // NullPointerException when no file was loaded and a listener is set.
        final Handler main = new Handler(Looper.getMainLooper());
        for (final File file : mFiles) {
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) {
                                mListener.onStart();
                            }
                        }
                    });
                    try {
                        final File result = compressOne(file);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mListener != null) {
                                    mListener.onSuccess(result);
                                }
                            }
                        });
                    } catch (final Throwable e) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mListener != null) {
                                    mListener.onError(e);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    private File compressOne(File source) throws IOException {
        if (mFilter != null && !mFilter.apply(source.getAbsolutePath())) {
            return source;
        }
        if (source.length() <= mIgnoreSizeKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + source);
        }
        int longSide = Math.max(options.outWidth, options.outHeight);
        // The sample only doubles while the long side divided by twice the sample stays at or
        // above 1280 px: a 4000 px long side gives 2, since 4000 / 2 = 2000 but 4000 / 4 = 1000.
        // Luban's own choice of sample weighs the long side against the aspect ratio instead.
        int sample = 1;
        while (longSide / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + source);
        }
        // The EXIF rotation is read and applied for any source file here, while Luban applies it
        // only to JPEG sources.
        int degree = readDegree(source);
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File dir = new File(mContext.getCacheDir(), "luban_disk_cache");
        dir.mkdirs();
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            // The output is always JPEG at quality 60, while Luban writes PNG instead when
            // focusAlpha is set.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        }
        bitmap.recycle();
        return target;
    }

    private static int readDegree(File file) {
        try {
            int orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
