// Stand-in for com.zyyoona7.popup.XGravity (EasyPopup 1.1.x, not served here): horizontal place of
// the popup against its anchor (the app passes ALIGN_RIGHT, and 4 or 3 for it).
package com.zyyoona7.popup;

public final class XGravity {
    public static final int CENTER = 0;
    /** 在锚点左侧 */
    public static final int LEFT = 1;
    /** 在锚点右侧 */
    public static final int RIGHT = 2;
    /** 与锚点左边对齐 */
    public static final int ALIGN_LEFT = 3;
    /** 与锚点右边对齐 */
    public static final int ALIGN_RIGHT = 4;

    private XGravity() {
    }
}
