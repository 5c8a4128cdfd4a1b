/*
 * Throttles taps app-wide: true within 500 ms of the last accepted call; only accepted calls reset
 * the shared timestamp.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.publish;

public class Utils {
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
