/*
 * Coordinates an outer list with the inner list on the current page of a ViewPager or ViewPager2
 * placed at its bottom. The child side reports the pager's container through
 * setChildPagerContainer, and the pager is set with setInnerViewPager or setInnerViewPager2. The
 * container is then sized to this list's height minus stickyHeight. During a nested scroll,
 * onNestedPreScroll moves the outer list until the container's top reaches stickyHeight and then
 * lets the inner list scroll. When this list's fling stops with speed left, that speed is handed
 * to the inner list.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnenex.tag_tree.R;

import java.lang.reflect.Field;

/**
 * 外层的RecyclerView：最后一项是放 ViewPager(ViewPager2) 的容器，里面是 ChildRecyclerView。
 * 外层先滑，容器顶到 stickyHeight 处吸顶后由 ChildRecyclerView 接着滑；fling 的速率在两者之间传递。
 */
public class ParentRecyclerView extends BaseRecyclerView implements NestedScrollingParent3 {

    private View childPagerContainer;

    private ViewPager innerViewPager;

    private ViewPager2 innerViewPager2;

    /**
     * Set only on ACTION_DOWN, so the choice holds for every later event of the same gesture.
     */
    private boolean doNotInterceptTouchEvent = false;

    /**
     * 顶部悬停的高度
     */
    private final int stickyHeight = 0;

    public ParentRecyclerView(Context context) {
        this(context, null);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // OVER_SCROLL_NEVER removes the edge effect at the ends of the outer list, and descendants
        // are kept from taking focus.
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            BaseRecyclerView childRecyclerView = findCurrentChildRecyclerView();
            // 1. 是否禁止拦截
            doNotInterceptTouchEvent = doNotInterceptTouch(e.getRawY(), childRecyclerView);
            // 2. 停止Fling
            stopFling();
            if (childRecyclerView != null) {
                childRecyclerView.stopFling();
            }
        }
        return !doNotInterceptTouchEvent && super.onInterceptTouchEvent(e);
    }

    /**
     * 是否禁止拦截TouchEvent事件：按在 ChildRecyclerView 上，或容器已吸顶时交给子列表
     */
    private boolean doNotInterceptTouch(float rawY, BaseRecyclerView childRecyclerView) {
        if (childRecyclerView != null && childPagerContainer != null
                && ViewCompat.isAttachedToWindow(childPagerContainer)) {
            int[] coorValue = new int[2];
            childRecyclerView.getLocationOnScreen(coorValue);
            // Any press below the inner list's top edge on screen counts, whatever its x. With
            // stickyHeight 0, the second test means the container sits at the very top.
            if (rawY > coorValue[1]) {
                return true;
            }
            if (childPagerContainer.getTop() == stickyHeight) {
                return true;
            }
        }
        // 默认不禁止
        return false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            // Read at idle, this is the speed left when the fling was cut short, for example 2500
            // when the list reached its end mid-fling. A reading of 0 or below passes nothing on.
            int velocityY = getVelocityY();
            if (velocityY > 0) {
                // 滑动到最底部时，骤然停止，这时需要把速率传递给ChildRecyclerView
                BaseRecyclerView childRecyclerView = findCurrentChildRecyclerView();
                if (childRecyclerView != null) {
                    childRecyclerView.fling(0, velocityY);
                }
            }
        }
    }

    private static boolean isChild(View view) {
        return view instanceof BaseRecyclerView && !(view instanceof ParentRecyclerView);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        return isChild(target);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        // do nothing
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        // do nothing
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // do nothing
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // do nothing
    }

    /**
     * 子列表滑动前先由外层消费：容器还没吸顶时外层先滑；子列表回到顶部后外层再往下滑
     */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        if (!isChild(target) || childPagerContainer == null) {
            return;
        }
        int consumeY = dy;
        int childScrollY = ((BaseRecyclerView) target).computeVerticalScrollOffset();
        int top = childPagerContainer.getTop();
        if (top > stickyHeight) {
            // Scrolling back while the inner list is scrolled: the inner list returns first and
            // the outer list takes 0.
            if (childScrollY > 0 && dy < 0) {
                consumeY = 0;
            } else if (top - dy < stickyHeight) {
                consumeY = top - stickyHeight;
            }
        } else if (top == stickyHeight) {
            // When pinned, forward movement (dy > 0), or a backward one smaller than the inner
            // offset, stays with the inner list. Otherwise the outer list takes the excess: offset
            // 30 and dy -50 give -20 here, and the inner list gets -30.
            consumeY = -dy < childScrollY ? 0 : dy + childScrollY;
        }
        if (consumeY != 0) {
            // consumed[1] is overwritten, not added to, and scrollBy moves this list by the same
            // amount, so the reported and the actual scroll match.
            consumed[1] = consumeY;
            scrollBy(0, consumeY);
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        try {
            return super.onNestedPreFling(target, velocityX, velocityY);
        } catch (Exception e) {
            // A failure from super is answered with true, which reports the fling as consumed, so
            // the inner list does not fling.
            return true;
        }
    }

    /**
     * 获取当前页里的ChildRecyclerView
     */
    private BaseRecyclerView findCurrentChildRecyclerView() {
        try {
            // If both pagers are set, only the ViewPager is searched.
            if (innerViewPager != null) {
                int currentItem = innerViewPager.getCurrentItem();
                // A page's position is kept in a private LayoutParams field read by reflection.
                // Decor views are skipped because they are not pages.
                Field positionField = ViewPager.LayoutParams.class.getDeclaredField("position");
                positionField.setAccessible(true);
                for (int i = 0; i < innerViewPager.getChildCount(); i++) {
                    View itemChildView = innerViewPager.getChildAt(i);
                    ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) itemChildView.getLayoutParams();
                    int position = positionField.getInt(layoutParams);
                    if (!layoutParams.isDecor && currentItem == position) {
                        return childOf(itemChildView);
                    }
                }
            } else if (innerViewPager2 != null) {
                Field layoutManagerField = ViewPager2.class.getDeclaredField("mLayoutManager");
                layoutManagerField.setAccessible(true);
                LinearLayoutManager pagerLayoutManager = (LinearLayoutManager) layoutManagerField.get(innerViewPager2);
                View currentChild = pagerLayoutManager.findViewByPosition(innerViewPager2.getCurrentItem());
                return childOf(currentChild);
            }
        } catch (Exception e) {
            // Any reflection failure is logged and null is returned, the same as when no page
            // matches, so callers must handle a missing inner list.
            e.printStackTrace();
        }
        return null;
    }

    private BaseRecyclerView childOf(View view) {
        if (view == null) {
            return null;
        }
        if (isChild(view)) {
            return (BaseRecyclerView) view;
        }
        // A page that is not itself an inner list can carry one under this tag; its descendants
        // are not searched.
        Object tagView = view.getTag(R.id.tag_saved_child_recycler_view);
        return tagView instanceof BaseRecyclerView ? (BaseRecyclerView) tagView : null;
    }

    public void setInnerViewPager(ViewPager viewPager) {
        this.innerViewPager = viewPager;
    }

    public void setInnerViewPager2(ViewPager2 viewPager2) {
        this.innerViewPager2 = viewPager2;
    }

    public View getChildPagerContainer() {
        return childPagerContainer;
    }

    /**
     * 由ChildRecyclerView上报ViewPager(ViewPager2)的父容器，用做内联滑动逻辑判断，及Touch拦截等
     */
    public void setChildPagerContainer(View childPagerContainer) {
        // Setting the same view again does nothing. A new view gets its resize posted to run later
        // on the UI thread.
        if (this.childPagerContainer != childPagerContainer) {
            this.childPagerContainer = childPagerContainer;
            post(new Runnable() {
                @Override
                public void run() {
                    adjustChildPagerContainerHeight();
                }
            });
        }
    }

    /**
     * 调整Child容器的高度：占满外层去掉悬停高度后的部分
     */
    private void adjustChildPagerContainerHeight() {
        if (childPagerContainer != null && getHeight() > 0) {
            ViewGroup.LayoutParams layoutParams = childPagerContainer.getLayoutParams();
            // With stickyHeight 0 and this list 1920 tall, the container becomes 1920. A zero
            // height, before layout, skips the resize.
            int newHeight = getHeight() - stickyHeight;
            if (layoutParams != null && newHeight != layoutParams.height) {
                layoutParams.height = newHeight;
                childPagerContainer.setLayoutParams(layoutParams);
            }
        }
    }
}
