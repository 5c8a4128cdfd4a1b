/*
 * Shows a toast across the top of the screen with a layout inflated from resources, stretched to
 * full width. The two shorter overloads pass the context from UIUtils.getContext() together with a
 * short or long duration.
 */
package com.pelnenex.tag_tree.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.pelnenex.tag_tree.R;

public class PostPublishToast {

    private static Toast toast;

    public static void showToast(Context context, String text, int duration) {
        // A fresh view is inflated on each call, and a new Toast is built each time rather than
        // the static field being reused.
        View view = LayoutInflater.from(context).inflate(R.layout.post_pub_toast, null);
        RelativeLayout rl_parent=view.findViewById(R.id.rl_parent);
        // The toast window sizes itself to its view, so the inner container is forced to match the
        // parent's width and wrap its content's height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rl_parent.setLayoutParams(layoutParams);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.TOP, 0, 0);//Toast显示在顶部
        toast.setDuration(duration);//显示时间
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
