/*
 * Starts the camera or the gallery picker through the host Activity and turns the result the
 * Activity forwards into one callback carrying a File and a Uri. A camera capture writes to a file
 * created here in advance and remembered in mPhotoFile until the result arrives. A gallery pick is
 * copied into the app cache, so success always comes with a local file. Missing permission, no
 * handling app and a failed copy are all reported through the listener's failed methods instead of
 * being thrown.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelnenex.tag_tree.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照 / 从相册选图：结果在 Activity.onActivityResult 里交给 attachToActivityForResult，
 * 成功时回调得到的图片文件和 Uri
 */
public class TakePictureManager {

    /**
     * 拍照
     */
    public static final int CODE_TAKE_PHOTO = 0x1101;
    /**
     * 相册
     */
    public static final int CODE_OPEN_ALBUM = 0x1102;
    /**
     * 申请权限
     */
    public static final int CODE_PERMISSION = 0x1103;

    /**
     * 错误码：缺少权限
     */
    public static final int ERROR_PERMISSION = 1;
    /**
     * 错误码：用户取消
     */
    public static final int ERROR_CANCEL = 2;
    /**
     * 错误码：没有能处理的应用或读写失败
     */
    public static final int ERROR_IO = 3;

    private final Activity mActivity;
    private takePictureCallBackListener takeCallBacklistener;
    /**
     * 拍照保存的文件
     */
    private File mPhotoFile;

    public TakePictureManager(Activity activity) {
        this.mActivity = activity;
    }

    public void setTakePictureCallBackListener(takePictureCallBackListener listener) {
        this.takeCallBacklistener = listener;
    }

    /**
     * 拍照
     */
    public void startTakeWayByCarema() {
        // When permission is missing, the request is sent and this call returns without opening
        // the camera. attachToActivityForResult ignores CODE_PERMISSION, so capture starts only if
        // the caller calls this method again after the grant.
        if (!checkPermissions(Manifest.permission.CAMERA)) {
            return;
        }
        // The external cache is preferred, with the internal cache as the fallback when it is
        // unavailable.
        File dir = new File(mActivity.getExternalCacheDir() != null ? mActivity.getExternalCacheDir() : mActivity.getCacheDir(), "camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A new file is named per call and kept in the field, so a second capture started before
        // the first result arrives replaces the path that will be checked.
        mPhotoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileUtils.getUriForFile(mActivity, mPhotoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, CODE_TAKE_PHOTO);
    }

    /**
     * 从相册选图
     */
    public void startTakeWayByAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(intent, CODE_OPEN_ALBUM);
    }

    private void start(Intent intent, int requestCode) {
        try {
            // A launch failure, such as no app able to handle the intent, becomes ERROR_IO instead
            // of an exception.
            mActivity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            if (takeCallBacklistener != null) {
                takeCallBacklistener.failed(ERROR_IO);
            }
        }
    }

    /**
     * 没有的权限发起申请，并回调 failed(ERROR_PERMISSION, 缺少的权限)
     */
    private boolean checkPermissions(String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            return true;
        }
        // Only the missing permissions are requested and reported. The failed callback fires at
        // once, before the user has answered the request.
        ActivityCompat.requestPermissions(mActivity, denied.toArray(new String[0]), CODE_PERMISSION);
        if (takeCallBacklistener != null) {
            takeCallBacklistener.failed(ERROR_PERMISSION, denied);
        }
        return false;
    }

    /**
     * 在 Activity 的 onActivityResult 中调用
     */
    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != CODE_TAKE_PHOTO && requestCode != CODE_OPEN_ALBUM) {
            return;
        }
        // Without a listener the result is dropped. A result other than RESULT_OK reports
        // ERROR_CANCEL for both request codes.
        if (takeCallBacklistener == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            takeCallBacklistener.failed(ERROR_CANCEL);
            return;
        }
        if (requestCode == CODE_TAKE_PHOTO) {
            // Success also needs the file to exist with a non-zero length; otherwise ERROR_IO is
            // reported. The Uri handed back is a file Uri of mPhotoFile, not the one sent to the
            // camera.
            if (mPhotoFile != null && mPhotoFile.exists() && mPhotoFile.length() > 0) {
                takeCallBacklistener.successful(true, mPhotoFile, Uri.fromFile(mPhotoFile));
            } else {
                takeCallBacklistener.failed(ERROR_IO);
            }
            return;
        }
        Uri uri = data == null ? null : data.getData();
        File file = uri == null ? null : copyToCache(uri);
        if (file != null) {
            // Here the Uri is the picker's own, while the File is the cached copy.
            takeCallBacklistener.successful(true, file, uri);
        } else {
            takeCallBacklistener.failed(ERROR_IO);
        }
    }

    /**
     * 把相册里的图片复制到缓存目录，得到可直接上传的文件
     */
    private File copyToCache(Uri uri) {
        File dir = new File(mActivity.getCacheDir(), "album");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // Both streams are closed by try-with-resources. On any exception the partial copy is
        // deleted and null is returned, which the caller reports as ERROR_IO.
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
    }

    public interface takePictureCallBackListener {
        /**
         * 成功：图片文件和它的 Uri
         */
        void successful(boolean isTailor, File outFile, Uri filePath);

        /**
         * 缺少权限
         */
        void failed(int errorCode, List<String> deniedPermissions);

        /**
         * 取消或失败
         */
        void failed(int errorCode);
    }
}
