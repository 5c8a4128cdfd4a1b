/*
 * Shows toast messages from any thread by posting to the main looper when the caller is on another
 * thread. One static Toast is kept, and each new message cancels and replaces it, so messages
 * don't queue up behind each other.
 */
package com.pelnenex.tag_tree.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelnenex.tag_tree.BaseApplication;

/**
 * Toast 工具：任何线程都可调用，总在主线程弹出；连续调用时复用同一个 Toast
 */
public class ToastUtils {

    private static Toast mToast;
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        // Null or empty text is dropped here, so callers can pass unchecked strings.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(msg, duration);
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showNow(msg, duration);
                }
            });
        }
    }

    private static void showNow(String msg, int duration) {
        // Cancelling the previous toast first means a burst of calls leaves only the latest text
        // on screen.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(BaseApplication.getContext(), msg, duration);
        mToast.show();
    }
}
