/*
 * Small view helpers. They switch a TextView between the default bold and normal typefaces, and
 * they put focus on an EditText and ask for the soft keyboard.
 */
package com.pelnenex.tag_tree.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 控件小工具
 */
public class WidgetUtils {

    /**
     * 文字加粗
     */
    public static void makeTextBold(TextView textView) {
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 文字恢复常规
     */
    public static void makeTextNormal(TextView textView) {
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * 输入框获取焦点并弹出软键盘
     */
    public static void gainFocus(EditText editText) {
        // Making the field focusable in both modes first lets requestFocus succeed even if the
        // layout turned focus off.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the input method service lookup gives null, focus is still taken but no keyboard is
        // requested.
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
