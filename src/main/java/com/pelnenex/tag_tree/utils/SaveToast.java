/*
 * Shows a vertically centered toast with an icon and a text line. The icon is chosen by whether
 * the message contains 成功 (success), so the wording of the caller's text sets the image. Overloads
 * without a context use UIUtils.getContext() with a short or long duration.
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

public class SaveToast {

    private static Toast toast;

    public static void showToast(Context context, String text, int duration) {
        // A new view and a new Toast are created on every call; the static field is never
        // assigned.
        View view = LayoutInflater.from(context).inflate(R.layout.save_toast, null);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(duration);
        ImageView iv_type = view.findViewById(R.id.iv_type);
        TextView tv_tip =  view.findViewById(R.id.tv_tip);
        // Any text containing 成功 gets the allowed icon, for example a message that includes it
        // anywhere; all other text, including an empty string, gets the not-allowed icon.
        if (text.contains("成功")){
            iv_type.setImageResource(R.mipmap.ic_allow_down);
        }else {
            iv_type.setImageResource(R.mipmap.ic_noallow_down);
        }
        tv_tip.setText(text);
        toast.setView(view);
        toast.show();
    }

    public static void showToast(String text) {
        showToast(UIUtils.getContext(), text, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(String longStr) {
        showToast(UIUtils.getContext(), longStr, Toast.LENGTH_LONG);
    }
}
