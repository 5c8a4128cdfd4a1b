/*
 * Configures a WebView for showing HTML fragments: built-in zoom on, vertical scrollbar hidden,
 * long presses swallowed and wide pages fitted to the view. loadData wraps each fragment in a
 * viewport tag and a stylesheet that forces font, size, color and spacing on body, span and p and
 * stretches images to full width. An optional listener hears about short taps, detected from raw
 * touch events through static fields shared by every instance of the class. The touch handler
 * never consumes events, so the WebView still receives all of them for its own scrolling and zoom.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class TagTreeWebView extends WebView {
    private static final String TAG = TagTreeWebView.class.getName();
    //加载内容前拼接的viewport和默认样式
    private static final String VIEWPORT_META_TAG_DEFAULT = "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, " +
            "minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\"/>" +
            "<style>body {" +
            "font-family:Source Han Sans CN;" +
            "font-size: 10.5pt;" +
            "color: #272829; " +
            "line-height:17pt;" +
            "letter-spacing:0.29pt;" +
            "}" +
            "blockquote{margin: 0px !important}" +
            "span{font-family:Source Han Sans CN !important;" +
            "font-size: 10.5pt !important;" +
            "color: #272829 !important; " +
            "line-height:17pt !important;" +
            "letter-spacing:0.29pt !important; " +
            "background-color:transparent !important;" +
            "}" +
            "p{font-family:Source Han Sans CN !important;" +
            "font-size: 10.5pt !important;" +
            "color: #272829 !important; " +
            "line-height:17pt !important;" +
            "letter-spacing:0.29pt !important;" +
            "background-color:transparent !important;" +
            "} " +
            "img{width:100% !important;}" +
            "</style>";

    /**
     * Static, so all TagTreeWebView instances share one touch record; DownX and DownY hold the
     * last pointer position, moveX and moveY the distance travelled since ACTION_DOWN.
     */
    private static float DownX = 0, DownY = 0, moveX = 0, moveY = 0;
    /**
     * Time of the last ACTION_DOWN in milliseconds, compared at ACTION_UP to tell taps from
     * presses.
     */
    private static long downTime = 0;
    private ImageClickListener imageClickListener;

    public TagTreeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A NoSuchMethodError from any of these calls is swallowed, and the steps after the
        // failing one are skipped.
        try {
            enableBuiltInZoomMechanisms();
            setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // Returning true marks the long press as handled, so the WebView's own long-press
            // behaviour does not start.
            setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;//禁止长按
                }
            });
            setToOverviewMode();
        } catch (NoSuchMethodError e) {
        }
    }

    @SuppressWarnings("deprecation")
    private void enableBuiltInZoomMechanisms() {
        setVerticalScrollBarEnabled(false);
        getSettings().setBuiltInZoomControls(true);
    }

    private void setToOverviewMode() {
        WebSettings ws = getSettings();
        // Wide viewport makes the page honour its viewport meta tag, and overview mode zooms out
        // so content wider than the view fits its width on load.
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
    }

    //下面是点击事件处理
    public void setImageClickListener(final ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
        // With a null listener no touch listener is installed here.
        if (imageClickListener != null) {
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP: {
                            long upTime = System.currentTimeMillis();
                            // A tap needs the finger lifted within 400 ms and under 25 px
                            // travelled on each axis; e.g. down at (100,100), then moves to
                            // (110,105) and (120,108), gives moveX 20 and moveY 8, which
                            // qualifies.
                            if (upTime - downTime < 400) {//400毫秒不移动触发
                                if (moveX < 25 && moveY < 25) imageClickListener.onImageClick();
                            }
                            break;
                        }
                        case MotionEvent.ACTION_DOWN: {
                            // The int cast drops the fraction of the starting point.
                            DownX = (int) event.getX();
                            DownY = (int) event.getY();
                            moveX = 0;
                            moveY = 0;
                            downTime = System.currentTimeMillis();
                            break;
                        }
                        case MotionEvent.ACTION_MOVE: {
                            // Distance adds up per event from the previous position, so a
                            // back-and-forth wobble counts fully even if the finger ends where it
                            // began.
                            moveX += Math.abs(event.getX() - DownX);
                            moveY += Math.abs(event.getY() - DownY);
                            DownX = event.getX();
                            DownY = event.getY();
                            break;
                        }
                    }
                    // Returning false leaves the event to the WebView, so scrolling keeps working
                    // alongside tap detection.
                    return false;
                }
            });
        }
    }

    public void loadData(String data) {
        // A null fragment is ignored and the current page stays; otherwise the stylesheet goes
        // first, and its !important rules override inline styles on span and p. With a null base
        // URL, relative paths in the fragment have nothing to resolve against.
        if (data != null)
            loadDataWithBaseURL(null, VIEWPORT_META_TAG_DEFAULT + data, "text/html", "utf-8", null);
    }

    /**
     * Called on any short tap anywhere on the page; no position or image is passed.
     */
    public interface ImageClickListener {
        void onImageClick();
    }
}
