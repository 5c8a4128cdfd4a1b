// Stand-in for com.tencent.tauth.Tencent (QQ open SDK, not served here). QQ cannot be reached from
// this build, so no share or sign-in ever completes: a result for one of QQ's request codes is
// reported to the app's listener as a cancel (the user came back without a result) or as a failure.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;

public class Tencent {

    /** 登录 */
    public static final int REQUEST_LOGIN = 11101;
    /** 分享到QQ */
    public static final int REQUEST_QQ_SHARE = 10103;
    /** 分享到QQ空间 */
    public static final int REQUEST_QZONE_SHARE = 10104;

    /** 错误码: QQ 不可用 */
    public static final int ERROR_QQ_UNAVAILABLE = -6;

    private Tencent() {
    }

    /** Returns true when requestCode is QQ's and the listener was told the outcome. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN && requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) {
            return false;
        }
        if (listener == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else {
            // data is never read: the SDK parses it and calls onComplete on success, while here
            // every result that is not a cancel becomes this error.
            listener.onError(new UiError(ERROR_QQ_UNAVAILABLE, "QQ不可用", "QQ SDK is not part of this build"));
        }
        return true;
    }
}
