// Stand-in for com.zyyoona7.popup.YGravity (EasyPopup 1.1.x, not served here): vertical place of
// the popup against its anchor (the app passes BELOW, and 2 for it).
package com.zyyoona7.popup;

public final class YGravity {
    public static final int CENTER = 0;
    /** 在锚点上方 */
    public static final int ABOVE = 1;
    /** 在锚点下方 */
    public static final int BELOW = 2;
    /** 与锚点顶部对齐 */
    public static final int ALIGN_TOP = 3;
    /** 与锚点底部对齐 */
    public static final int ALIGN_BOTTOM = 4;

    private YGravity() {
    }
}
