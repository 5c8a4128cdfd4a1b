/*
 * Checks one runtime permission and requests it when it is missing. The result arrives later in
 * the Activity's onRequestPermissionsResult with REQUEST_CODE, which is the code callers match on
 * before retrying.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限
 */
public class PermissionHandler {

    public static final int REQUEST_CODE = 0x101;

    /**
     * 已有权限返回 true；没有时发起申请并返回 false（用户同意后需再操作一次）
     */
    public static boolean isHandlePermission(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
        return false;
    }
}
