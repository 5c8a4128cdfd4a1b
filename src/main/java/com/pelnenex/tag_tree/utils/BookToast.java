/*
 * Shows a centred custom toast built from the book_toast layout. It picks one of two icons
 * depending on the message text; the one-argument helpers use UIUtils.getContext() with a short or
 * long duration.
 */
package com.pelnenex.tag_tree.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnenex.tag_tree.R;

public class BookToast {
    private static Toast toast;

    /**
     * @param ctx      上下文
     * @param text     显示的文字
     * @param duration 显示的时间（LENGTH_LONG，和 LENGTH_SHORT）
     */
    public static void showToast(Context ctx, String text, int duration) {
        // With a null root, the layout is inflated without parent layout parameters, and the Toast
        // is given the inflated view directly.
        View toastRoot = LayoutInflater.from(ctx).inflate(R.layout.book_toast, null);

        // A new Toast is built on every call, so toasts shown in quick succession queue rather
        // than replacing each other.
        Toast toast = new Toast(ctx);

        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(duration);
        ImageView mImageView = toastRoot.findViewById(R.id.iv_type);
        TextView mTextView = toastRoot.findViewById(R.id.tv_tip);
        // Text containing "取消" gets the ic_noallow_down icon, and all other text gets
        // ic_allow_down; text must be non-null because contains is called on it.
        if (text.contains("取消")) {
            mImageView.setImageResource(R.mipmap.ic_noallow_down);
        }else {
            mImageView.setImageResource(R.mipmap.ic_allow_down);
        }
        mTextView.setText(text);
        toast.setView(toastRoot);
        toast.show();

    }
    /**
     * Short-duration shortcut that uses the context from UIUtils.
     */
    public static void showToast(String text) {
        showToast(UIUtils.getContext(),text,Toast.LENGTH_SHORT);
    }
    public static void showToastLong(String text) {
        showToast(UIUtils.getContext(),text,Toast.LENGTH_LONG);
    }
}
