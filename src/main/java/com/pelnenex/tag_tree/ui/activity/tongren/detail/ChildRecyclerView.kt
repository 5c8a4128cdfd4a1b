/*
 * A RecyclerView nested inside a ParentRecyclerView that divides touch gestures between itself,
 * horizontal pagers and the outer list. When it is attached, it walks up the view tree, tags the
 * page view that holds it, records any ViewPager or ViewPager2 it passes and registers itself with
 * the first ParentRecyclerView ancestor. dispatchTouchEvent saves the down point and stops the
 * parent from intercepting, except for a long enough downward pull while this list is at its top.
 * The intercept and touch handlers measure movement from that same down point. When scrolling
 * settles at offset zero with a negative velocityY, that velocity is passed to the outer list as a
 * fling.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.pelnenex.tag_tree.R
import kotlin.math.abs

class ChildRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseRecyclerView(context, attrs, defStyleAttr) {

    private var dragState = DRAG_IDLE
    private var downX = 0f
    private var downY = 0f
    private var parentRecyclerView: ParentRecyclerView? = null


    /**
     * Scaled system touch slop in pixels, used as the minimum movement before a drag counts as
     * horizontal or vertical.
     */
    private val mTouchSlop: Int

    init {
        val mViewConfiguration = ViewConfiguration.get(context)

        mTouchSlop = mViewConfiguration.scaledTouchSlop

    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            val velocityY = velocityY
            /**
             * 子RecyclerView自身滑动到顶部之后，再回弹，传递滑动事件给父RecyclerView。
             */
            if (velocityY < 0 && computeVerticalScrollOffset() == 0) {
                // Hands the remaining velocity to the outer list, so a fling that reached this
                // list's top carries on there.
                parentRecyclerView?.fling(0, velocityY)
            }
        }
    }
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action==MotionEvent.ACTION_DOWN){
            dragState = DRAG_IDLE

            // Raw screen coordinates are used, so the distances measured later do not shift when
            // this view itself moves.
            downX = ev.rawX
            downY = ev.rawY
            stopFling()

        }else if (ev.action==MotionEvent.ACTION_MOVE){
            val deltaX = abs(ev.rawX - downX)
            val deltaY = abs(ev.rawY - downY)

            // A horizontal move beyond the slop is claimed here. With a slop of 16, a move of dx
            // 20 and dy 5 is intercepted.
            if (deltaX > mTouchSlop && deltaX > deltaY){
                return true
            }
            if (deltaX == 0f && deltaY == 0f) {
                return super.onInterceptTouchEvent(ev)
            }

            // Vertical moves use a fixed 8 px threshold instead of the slop, and a tie between dx
            // and dy counts as vertical.
            if (deltaY >= deltaX && deltaY > 8f) {
                return true
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // 1.阻止父容器拦截我的事件
        if (e.action == MotionEvent.ACTION_DOWN) {

            // Claims the gesture from its start; a later move can release it again.
            parent.requestDisallowInterceptTouchEvent(true)

        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val distanceX = abs(e.rawX - downX)
            val distanceY = abs(e.rawY - downY)
            if (distanceX > distanceY && distanceX > mTouchSlop) {
                dragState = DRAG_HORIZONTAL
                // A horizontal drag lets ancestors intercept again, so an enclosing pager can take
                // the swipe.
                parent.requestDisallowInterceptTouchEvent(false)
            } else if (distanceY > distanceX && distanceY > mTouchSlop) {
                dragState = DRAG_VERTICAL
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.onTouchEvent(e)
    }

    /**
     * attach到窗口的时候调用该方法，连接父容器，找到父容器ParentRecyclerView。
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        connectToParent()
    }

    /**
     * 与嵌套层控制器容器连接
     */
    private fun connectToParent() {
        // The loop stops only when it reaches a ParentRecyclerView ancestor.
        var view: View = this
        var parentView = view.parent as View
        var viewPager: ViewPager? = null
        var viewPager2: ViewPager2? = null

        while (true) {
            // Matches the RecyclerView inside a ViewPager2 by class name, so the view one level
            // below it, the page holding this list, gets the tag.
            if ("androidx.viewpager2.widget.ViewPager2.RecyclerViewImpl" ==
                parentView.javaClass.canonicalName
            ) {
                //实际上view和ChildRecyclerView会在这里做连接
                view.setTag(R.id.tag_saved_child_recycler_view, this@ChildRecyclerView)
            } else if (parentView is ViewPager) {
                // The tag goes on the pager's direct child, but only when that child is an
                // intermediate view and not this list.
                if (view !== this) {
                    view.setTag(R.id.tag_saved_child_recycler_view, this@ChildRecyclerView)
                }
                viewPager = parentView
            } else if (parentView is ViewPager2) {
                viewPager2 = parentView
            } else if (parentView is ParentRecyclerView) {
                // Each pager found overwrites the previous one, so the pager nearest the
                // ParentRecyclerView is passed on, or null if there is none.
                parentView.setInnerViewPager(viewPager)
                parentView.setInnerViewPager2(viewPager2)
                // On this path, view is the direct child of the ParentRecyclerView.
                parentView.childPagerContainer = view
                parentRecyclerView = parentView
                break
            }
            view = parentView
            parentView = parentView.parent as View

        }
    }

    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        val x = e.rawX
        val y = e.rawY
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val xDistance = x - downX
                val yDistance = y - downY
                val orientation = getOrientation(xDistance, yDistance)
                val p = IntArray(2) {
                    0
                }
                getLocationOnScreen(p)
                when (orientation) {
                    "d" -> {
                        // 子rv已在顶部且下拉超过24px时，交给父容器拦截
                        if (canScrollVertically(-1)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else if (yDistance < 3 * 8) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    "u" -> parent.requestDisallowInterceptTouchEvent(true)
                    "l", "r" -> {
                    }
                }
            }
        }
        return super.dispatchTouchEvent(e)
    }

    /**
     * Ties, including dx = dy = 0, count as vertical. Then dy = 0 gives "u", which keeps the
     * parent from intercepting.
     */
    private fun getOrientation(dx: Float, dy: Float): String {
        return if (abs(dx) > abs(dy)) {
            if (dx > 0) {
                "r"
            } else {
                "l"
            }
        } else {
            if (dy > 0) {
                "d"
            } else {
                "u"
            }
        }
    }

    companion object {
        private const val DRAG_IDLE = 0
        private const val DRAG_VERTICAL = 1
        private const val DRAG_HORIZONTAL = 2
    }
}
