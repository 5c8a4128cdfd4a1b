/*
 * Shows or hides the soft keyboard for a view through the InputMethodManager taken from that
 * view's context.
 */
package com.pelnenex.tag_tree.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodUtils {

    /**
     * 隐藏键盘
     */
    public static void hideSoftInput(View view) {

        // Hiding works through the view's window token, so the view must be attached to a window;
        // flag 0 asks for no special behaviour.
        getInputMethodManager(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示软键盘
     */
    public static void showSoftInput(View view) {
        // The keyboard normally appears only if the view has focus and accepts text input.
        getInputMethodManager(view).showSoftInput(view, 0);
    }

    private static InputMethodManager getInputMethodManager(View view) {
        return (InputMethodManager) view.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
