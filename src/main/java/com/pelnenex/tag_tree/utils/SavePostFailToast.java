/*
 * Shows a vertically centered toast whose view is inflated from a resource layout, with the given
 * text placed in its tip label. The one- and two-argument overloads supply the context from
 * UIUtils.getContext() and a short or long duration.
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

public class SavePostFailToast {

    private static Toast toast;

    public static void showToast(Context context, String text, int duration) {
        // The layout is inflated with no parent, and a new Toast is made on every call, so
        // separate calls produce separate toasts.
        View view = LayoutInflater.from(context).inflate(R.layout.save_post_fail_toast, null);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);//Toast显示在中间
        toast.setDuration(duration);//显示时间
        // The icon view is looked up but left as the layout defines it, so every message shows the
        // same image.
        ImageView iv_type= view.findViewById(R.id.iv_type);
        TextView tv_tip= view.findViewById(R.id.tv_tip);
        tv_tip.setText(text);
        // A toast built with new Toast and no view set has nothing to show, so setView must come
        // before show.
        toast.setView(view);//toast自定义视图
        toast.show();
    }

    public static void showToast(String text) {
        showToast(UIUtils.getContext(), text, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(String longStr){
        showToast(UIUtils.getContext(), longStr, Toast.LENGTH_LONG);
    }
}
