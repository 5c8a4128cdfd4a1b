package com.pelnenex.payment_share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * 分享到 QQ、QQ空间、微博。
 * <p>
 * 这一版没有接入 QQ 和微博的分享 SDK：分享到 QQ / QQ空间 时通过调用方传入的 IUiListener
 * 回报失败（onError），分享到微博时提示无法分享。复制链接由调用方用 ClipboardUtils 完成。
 */
public class ShareHelper {

    /**
     * 与 QQ SDK 的“未安装/不支持”错误码一致
     */
    private static final int ERROR_UNSUPPORTED = -6;

    private final Activity mActivity;

    public ShareHelper(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 分享网页到 QQ 好友
     */
    public void shareToQQ(String title, String url, IUiListener listener) {
        reportUnsupported("QQ", listener);
    }

    /**
     * 分享网页到 QQ 空间
     */
    public void shareToQzone(String title, String url, IUiListener listener) {
        reportUnsupported("QQ空间", listener);
    }

    /**
     * 分享网页到微博
     */
    public void shareToMicroBlog(String title, String desc, String url, Bitmap thumb) {
        Toast.makeText(mActivity, "暂不支持分享到微博", Toast.LENGTH_SHORT).show();
    }

    private void reportUnsupported(String target, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_UNSUPPORTED, "：暂不支持分享到" + target, null));
        }
    }
}
