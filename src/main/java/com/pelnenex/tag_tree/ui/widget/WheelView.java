/*
 * Wheel picker built on ScrollView. setItems pads the list with offset blank rows at each end and
 * fills an inner vertical LinearLayout with one TextView per row, sizing the view to 2 × offset +
 * 1 rows. Scrolling recolours the row nearest the middle. After the finger lifts, a polling task
 * waits for the scroll to stop, snaps to a whole row and reports the choice. selectedIndex counts
 * padded rows, and the public getter and setter subtract or add offset.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直滚动的文字列表，中间一行为选中项，上下各显示 offset 行。
 * 滚动停下后对齐到最近的一项并回调 OnWheelViewListener。
 */
public class WheelView extends ScrollView {

    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }

    public static final int OFF_SET_DEFAULT = 1;

    private final Context context;
    private final LinearLayout views;

    /**
     * 含首尾各 offset 个空白项的列表
     */
    private final List<String> items = new ArrayList<>();
    /**
     * 偏移量（需要在最前面和最后面补全）
     */
    private int offset = OFF_SET_DEFAULT;
    /**
     * 每页显示的数量
     */
    private int displayItemCount;
    /**
     * 选中项在 items 中的下标；-1 表示还没有选中项
     */
    private int selectedIndex = -1;
    /**
     * Measured from the first row created and then kept. Zero means no rows yet, which the scroll
     * and colour code treat as nothing to do.
     */
    private int itemHeight = 0;
    private int initialY;
    private Runnable scrollerTask;
    private static final int NEW_CHECK = 50;
    /**
     * 两条选中线的位置
     */
    private int[] selectedAreaBorder;
    private Paint paint;
    private int viewWidth;

    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        scrollerTask = new Runnable() {
            @Override
            public void run() {
                int newY = getScrollY();
                // The scroll position is compared with the one taken NEW_CHECK ms earlier; equal
                // means the scroll has stopped.
                if (initialY - newY == 0) { // stopped
                    if (itemHeight == 0) {
                        return;
                    }
                    // Example with itemHeight 100 and offset 1: initialY 250 has remainder 50,
                    // which is not above half, so it snaps to 200 and selects padded index 3.
                    // initialY 260 has remainder 60, so it snaps to 300 and selects index 4.
                    final int remainder = initialY % itemHeight;
                    final int divided = initialY / itemHeight;
                    if (remainder == 0) {
                        selectedIndex = divided + offset;
                        onSelectedCallBack();
                    } else if (remainder > itemHeight / 2) {
                        // The snap is posted to the view's queue. The index and callback are set
                        // inside that same runnable, right after smoothScrollTo starts, without
                        // waiting for the animation to end.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                smoothScrollTo(0, initialY - remainder + itemHeight);
                                selectedIndex = divided + offset + 1;
                                onSelectedCallBack();
                            }
                        });
                    } else {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                smoothScrollTo(0, initialY - remainder);
                                selectedIndex = divided + offset;
                                onSelectedCallBack();
                            }
                        });
                    }
                } else {
                    // Still moving, so the new position becomes the baseline and the check repeats
                    // after another NEW_CHECK ms.
                    initialY = getScrollY();
                    postDelayed(scrollerTask, NEW_CHECK);
                }
            }
        };
    }

    /**
     * Call setOffset before this, because both the padding count here and the row count used for
     * the height read offset. Example: [A, B] with offset 1 becomes ["", A, B, ""].
     */
    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        // 前面和后面补全
        for (int i = 0; i < offset; i++) {
            items.add(0, "");
            items.add("");
        }
        initData();
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    private void initData() {
        // One middle row plus offset rows above and below; offset 2 gives 5 rows.
        displayItemCount = offset * 2 + 1;
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        refreshItemView(0);
    }

    private TextView createView(String item) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = dip2px(15);
        tv.setPadding(padding, padding, padding, padding);
        // Only the first row sets the height of the inner layout and of this view. Later rows
        // share its text size, padding and single-line mode.
        if (itemHeight == 0) {
            itemHeight = getViewMeasuredHeight(tv);
            views.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * displayItemCount));
            android.view.ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null) {
                lp.height = itemHeight * displayItemCount;
                setLayoutParams(lp);
            }
        }
        return tv;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    /**
     * 选中项文字深色，其余灰色
     */
    private void refreshItemView(int y) {
        if (itemHeight == 0) {
            return;
        }
        // Uses the same half-row rounding as the snap: with itemHeight 100, offset 1 and y 160,
        // the remainder 60 makes row 1 + 1 + 1 = 3 the coloured one.
        int position = y / itemHeight + offset;
        int remainder = y % itemHeight;
        int divided = y / itemHeight;
        if (remainder != 0 && remainder > itemHeight / 2) {
            position = divided + offset + 1;
        }
        int childSize = views.getChildCount();
        for (int i = 0; i < childSize; i++) {
            TextView itemView = (TextView) views.getChildAt(i);
            if (itemView == null) {
                return;
            }
            itemView.setTextColor(position == i ? Color.parseColor("#0288ce") : Color.parseColor("#bbbbbb"));
        }
    }

    /**
     * 获取选中区域的边界
     */
    private int[] obtainSelectedAreaBorder() {
        // Computed on the first call and cached, so the lines keep the itemHeight and offset of
        // that moment. With itemHeight 100 and offset 1 they sit at y 100 and 200.
        if (selectedAreaBorder == null) {
            selectedAreaBorder = new int[2];
            selectedAreaBorder[0] = itemHeight * offset;
            selectedAreaBorder[1] = itemHeight * (offset + 1);
        }
        return selectedAreaBorder;
    }

    @Override
    public void setBackground(Drawable background) {
        // context is final but still unassigned while the ScrollView constructor runs, so that
        // call is passed through unchanged.
        if (context == null) {
            // 父类构造方法里设置的背景
            super.setBackground(background);
            return;
        }
        if (viewWidth == 0) {
            viewWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
        if (paint == null) {
            paint = new Paint();
            paint.setColor(Color.parseColor("#83cde6"));
            paint.setStrokeWidth(dip2px(1f));
        }
        // Whatever background was passed is replaced by a drawable that draws two separator lines
        // across the middle two thirds of the width.
        background = new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                int[] border = obtainSelectedAreaBorder();
                canvas.drawLine(viewWidth / 6f, border[0], viewWidth * 5 / 6f, border[0], paint);
                canvas.drawLine(viewWidth / 6f, border[1], viewWidth * 5 / 6f, border[1], paint);
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(android.graphics.ColorFilter cf) {
            }

            @Override
            public int getOpacity() {
                return android.graphics.PixelFormat.TRANSLUCENT;
            }
        };
        super.setBackground(background);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        // Reinstalling the background makes the lines use the new width.
        setBackground(null);
    }

    /**
     * 选中回调
     */
    private void onSelectedCallBack() {
        if (null != onWheelViewListener && selectedIndex >= 0 && selectedIndex < items.size()) {
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    /**
     * 选中第 position 项（不含补全的空白项）
     */
    public void setSeletion(int position) {
        final int p = position;
        // Stored as a padded index immediately. The scroll is posted, and no listener call is
        // made. Example: position 2 with itemHeight 100 scrolls to y 200, which puts padded row 3
        // in the middle when offset is 1.
        selectedIndex = p + offset;
        this.post(new Runnable() {
            @Override
            public void run() {
                WheelView.this.smoothScrollTo(0, p * itemHeight);
            }
        });
    }

    /**
     * 选中项的下标（不含补全的空白项）；还没有选中项时为 -1
     */
    public int getSeletedIndex() {
        return selectedIndex < 0 ? -1 : selectedIndex - offset;
    }

    @Override
    public void fling(int velocityY) {
        // Fling velocity is cut to a third, so a swipe travels fewer rows.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Only the finger lift starts the stop-detection polling. Scrolls not driven by touch,
            // such as the one from setSeletion, cause no snap or callback.
            startScrollerTask();
        }
        return super.onTouchEvent(ev);
    }

    private void startScrollerTask() {
        initialY = getScrollY();
        this.postDelayed(scrollerTask, NEW_CHECK);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private int getViewMeasuredHeight(View view) {
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Width is unspecified, and height is capped at the largest size a MeasureSpec can hold,
        // which is why MAX_VALUE is shifted right by two. The row therefore reports its natural
        // single-line height with padding.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        view.measure(width, expandSpec);
        return view.getMeasuredHeight();
    }
}
