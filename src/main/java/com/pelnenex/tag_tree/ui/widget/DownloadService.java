/*
 * A started service that downloads an APK from the "url" extra through the system DownloadManager
 * into the public Downloads directory. When a download-complete broadcast arrives, it opens the
 * package installer on that file and stops itself. onStartCommand registers the completion
 * receiver, checks that the download provider is enabled and enqueues the request. install and
 * startDownload agree on the file through the fileName field, and onDestroy unregisters the
 * receiver.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import com.pelnenex.tag_tree.utils.FileUtils;

import java.io.File;

public class DownloadService extends Service {

    private DownloadManager dm;
    private long enqueue;
    private BroadcastReceiver receiver;
    private String downloadUrl = "", fileName;

    public DownloadService() {
        // Fixed once per service instance with a millisecond timestamp, so startDownload and
        // install name the same file.
        fileName = "jila" + System.currentTimeMillis() + ".apk";
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent yields an empty url, and startDownload then returns without enqueuing.
        downloadUrl = intent != null ? intent.getStringExtra("url") : "";
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // install runs before stopSelf. stopSelf ends in onDestroy, which unregisters this
                // receiver.
                install(context);
                stopSelf();
            }
        };
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        if (isDownloadManagerAvailable(this)) {
            startDownload(downloadUrl);
        }
        // START_STICKY lets the system recreate the service after it is killed. Such a restart may
        // deliver a null intent, which the url line above handles.
        return Service.START_STICKY;

    }

    /**
     * 判断DownloadManager是否可用
     */
    public static boolean isDownloadManagerAvailable(Context mcontext) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                // Reads the enabled setting of the download provider package. If that package is
                // missing, the call throws, and the catch below returns false.
                int state = mcontext.getPackageManager().getApplicationEnabledSetting("com.android.providers" +
                        ".downloads");
                if (state == mcontext.getPackageManager().COMPONENT_ENABLED_STATE_DISABLED ||
                        state == mcontext.getPackageManager().COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED ||
                        state == mcontext.getPackageManager().COMPONENT_ENABLED_STATE_DISABLED_USER) {
                    //未启用
                    return false;
                }
                // Default and enabled states both count as available.
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        // Reached only on versions below GINGERBREAD.
        return false;
    }

    public void install(Context ctx) {
        File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // ctx is not an Activity here, so starting one needs the new-task flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri contentUri= FileUtils.getUriForFile( ctx, apkFile);
        // On N and later the installer is granted read access to contentUri. Both branches set the
        // same data and MIME type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //加读权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri,
                    "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(contentUri,
                    "application/vnd.android.package-archive");
        }

        ctx.startActivity(intent);

    }


    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    // 使用系统下载器下载
    private void startDownload(String downloadUrl) {
        // With a null or empty url nothing is enqueued, so this service's request produces no
        // completion broadcast.
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);//得到系统的下载管理
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));//这个是url的String类型
        request.setMimeType("application/vnd.android.package-archive");//apk文件使用这个类型
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);//保存到手机的downloads目录下
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//下载过程和下载完成后通知栏有通知消息
        request.setTitle("下载新版本");
        // The returned download id is kept in enqueue.
        enqueue = dm.enqueue(request);
    }
}
