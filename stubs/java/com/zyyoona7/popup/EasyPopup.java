// Stand-in for com.zyyoona7.popup.EasyPopup (EasyPopup 1.1.x, not served here), built on
// PopupWindow: inflates a content layout, lets the caller wire its views (OnViewListener), and
// shows it beside an anchor view by YGravity / XGravity plus offsets.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }

    private PopupWindow mPopupWindow;
    private View mContentView;
    private boolean mFocusAndOutsideEnable = true;
    private boolean mOutsideTouchable = true;
    private OnViewListener mOnViewListener;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        mContentView = LayoutInflater.from(context).inflate(layoutId, null);
        return this;
    }

    /** 是否允许点击 PopupWindow 之外的地方消失(同时获得焦点) */
    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        mFocusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    public EasyPopup setOutsideTouchable(boolean outsideTouchable) {
        mOutsideTouchable = outsideTouchable;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        mOnViewListener = listener;
        return this;
    }

    /** Builds the PopupWindow from the settings above; call once, before showing. */
    public EasyPopup apply() {
        // Always sized WRAP_CONTENT here, whereas EasyPopup sizes the window from setWidth and
        // setHeight.
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (mFocusAndOutsideEnable) {
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            mPopupWindow.setFocusable(false);
            mPopupWindow.setOutsideTouchable(mOutsideTouchable);
        }
        if (mOnViewListener != null) {
            mOnViewListener.initViews(mContentView, this);
        }
        return this;
    }

    public View getContentView() {
        return mContentView;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    /**
     * Shows the popup placed against anchor: yGravity / xGravity as in YGravity / XGravity, then
     * moved by x and y pixels.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (mPopupWindow == null) {
            apply();
        }
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popW = mContentView.getMeasuredWidth();
        int popH = mContentView.getMeasuredHeight();
        int anchorW = anchor.getWidth();
        int anchorH = anchor.getHeight();
        // showAsDropDown measures from the anchor's bottom-left corner.
        switch (yGravity) {
            case YGravity.ABOVE:
                y -= anchorH + popH;
                break;
            case YGravity.ALIGN_BOTTOM:
                y -= popH;
                break;
            case YGravity.CENTER:
                y -= anchorH / 2 + popH / 2;
                break;
            case YGravity.ALIGN_TOP:
                y -= anchorH;
                break;
            case YGravity.BELOW:
            default:
                break;
        }
        switch (xGravity) {
            case XGravity.LEFT:
                x -= popW;
                break;
            case XGravity.ALIGN_RIGHT:
                x += anchorW - popW;
                break;
            case XGravity.CENTER:
                x += anchorW / 2 - popW / 2;
                break;
            case XGravity.RIGHT:
                x += anchorW;
                break;
            case XGravity.ALIGN_LEFT:
            default:
                break;
        }
        mPopupWindow.showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
