/*
 * RecyclerView whose rows can be swiped left to reveal a trailing menu. On ACTION_DOWN,
 * onInterceptTouchEvent records the touched row and measures the menu as the width of that row's
 * second child. It claims the gesture once horizontal movement is fast enough or passes the touch
 * slop. onTouchEvent then scrolls that row's root with the finger, limited to the menu width, and
 * on release animates it fully open or closed with the Scroller, which computeScroll advances
 * frame by frame. Touching a different row snaps the previous one shut. The layout manager must be
 * a LinearLayoutManager, because positions are mapped through its first visible position.
 */
package com.welvanex.gomart.view.hdsc;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 支持侧滑菜单的RecyclerView
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * X of the previous touch event; each move in onTouchEvent is measured against it.
     */
    private float lastX;
    private Rect childRect;
    /**
     * Width of the touched row's menu child, or -1 when that row does not have exactly two
     * children. A value of -1 disables sliding and settling for the gesture.
     */
    private int menuWidth;
    private float downY;
    private float downX;
    /**
     * Minimum distance in pixels before a move counts as a drag, taken from the system
     * configuration.
     */
    private int mTouchSlop;
    private VelocityTracker mVelocityTracker;
    private int slidingPosition; //当前滑动的条目位置
    /**
     * Set when the intercept logic claims a horizontal swipe. onTouchEvent handles the row only
     * while this is true.
     */
    private boolean isSliding;
    private Scroller scroller;
    private ViewGroup slidingView;  //代表ViewHolder中的根布局，用来做滑动

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //ViewConfiguration 是与 View 相关的常量和配置的类。
        ViewConfiguration configuration = ViewConfiguration.get(context);
        //获取认为用户滑动的最小距离值
        mTouchSlop = configuration.getScaledTouchSlop();

        scroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //x，y坐标
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        //记录触摸事件，用于计算滑动速度
        addVelocityMovement(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A new press stops any settle animation, so the row stays where the finger found
                // it.
                if (!scroller.isFinished()) {  //判断是否停止了动画
                    scroller.abortAnimation();
                }
                //刚好点击
                lastX = x;
                //按下时的坐标
                downX = x;
                downY = y;
                //根据X，Y坐标判断我们按到了哪个item.
                slidingPosition = pointToPosition(x, y);
                //如果条目没有按到
                if (slidingPosition == NO_POSITION) {
                    break;
                }

                //如果按到了条目
                View oldView = slidingView;//缓存上一个滑动的条目
                // The child index is the adapter position minus the first visible position. For
                // example, position 7 with position 5 first visible picks child 2. The cast
                // assumes each row root is a ViewGroup.
                slidingView = (ViewGroup) getChildAt(slidingPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                if (oldView != null && slidingView != oldView) {
                    //如果原来的View不为空，ScrollX不为0，那我们就让它回到原地.
                    if (oldView.getScrollX() != 0) {
                        oldView.scrollTo(0, 0);
                    }
                }
                //如果孩子数量是2的话,
                if (slidingView.getChildCount() == 2) {
                    //这时 menuWidth就是 菜单的宽度
                    menuWidth = slidingView.getChildAt(1).getWidth();
                } else {
                    // A row without exactly two children cannot slide.
                    menuWidth = -1;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                //计算每秒的速度
                mVelocityTracker.computeCurrentVelocity(1000);
                //得到x轴的水平速度
                float xVelocity = mVelocityTracker.getXVelocity();
                //得到y轴的垂直速度
                float yVelocity = mVelocityTracker.getYVelocity();
                //在水平方向移动快，水平移动速度大于600，而且 x轴的移动速度大于y轴移动速度(意思就是滑动时和水平的方向不能超过45度).
                if (Math.abs(xVelocity) > 600 && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    isSliding = true;
                    // Returning true takes the gesture away from the row's children, and the
                    // following events go to onTouchEvent.
                    return true;
                }

                // Fallback for slow drags: the finger has moved at least the slop horizontally
                // from the press, and more horizontally than vertically. For example, dx 20 and dy
                // 5 with a slop of 16 claims the swipe.
                if (Math.abs(((int) ev.getX() - downX)) >= mTouchSlop && Math.abs((int) ev.getX() - downX) > Math.abs((int) ev.getY() - downY)) {
                    isSliding = true;
                    return true;
                }
            }
            break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Releases the tracker for gestures that were never claimed.
                recycleVelocityTracker();
            }
            break;
        }
        // Vertical drags and taps fall through to RecyclerView's own interception, which keeps
        // normal scrolling.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //在onInterceptTouchEvent中 把isSliding改为true(表示可以水平移动了)
        if (isSliding && slidingPosition != NO_POSITION) {
            float x = ev.getX();
            addVelocityMovement(ev);
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    //空实现
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (menuWidth != -1) {
                        //本次移动的距离，向左滑动时大于0
                        float scrollX = lastX - x;
                        //滑动的距离不能超过一个弹出菜单的宽度。
                        //view的内容越往左移，v.getScrollX()越来越大。
                        //slidingView.getScrollX()+scrollX <= menuWidth说明 菜单还没有完全打开
                        if (slidingView.getScrollX() + scrollX <= menuWidth && slidingView.getScrollX() + scrollX > 0) {
                            //在SlidingView 中移动多少
                            slidingView.scrollBy((int) scrollX, 0);
                        }
                        // lastX advances even when a step is rejected, so the next move is
                        // measured from the current finger position. With menuWidth 150 and offset
                        // 140, a 20-pixel left move is dropped rather than clamped, since 160
                        // exceeds 150. A step that would bring the offset to 0 or below is dropped
                        // too, so a full close relies on the release animation.
                        lastX = x;
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                // On release the row settles. Flings faster than 600 px/s decide the direction;
                // otherwise the row opens when at least half the menu is showing. With menuWidth
                // 150 the threshold is 75, so offset 80 opens and offset 70 closes.
                case MotionEvent.ACTION_CANCEL: {
                    //什么时候动画打开或者关闭
                    if (menuWidth != -1) {
                        //判断是动画打开还是动画关闭
                        int scrollX = slidingView.getScrollX();
                        //找到速度，像素
                        mVelocityTracker.computeCurrentVelocity(1000);
                        //如果速度小于 -600，菜单一定要打开.
                        if (mVelocityTracker.getXVelocity() < -600) {   //向左滑
                            // Animates from the current offset by menuWidth - scrollX, with the
                            // duration in milliseconds equal to that distance. Offset 50 of 150
                            // moves 100 pixels in 100 ms.
                            scroller.startScroll(scrollX, 0, menuWidth - scrollX, 0, Math.abs(menuWidth - scrollX)); //滑动距离，移动时长
                        } else if (mVelocityTracker.getXVelocity() >= 600) {   // 向右划
                            //动画一定要关闭
                            scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                        } else {
                            //如果已滑出菜单的一半宽度，则打开.
                            if (scrollX >= menuWidth / 2) {
                                //移动到全部打开的位置
                                scroller.startScroll(scrollX, 0, menuWidth - scrollX, 0, Math.abs(menuWidth - scrollX));
                            } else {
                                //关闭
                                scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                            }
                        }
                        //需要更新View 如果不调用 invalidate();那么 computscroll()就不会被执行.
                        invalidate();
                    }
                    // Reset after every release, so the next gesture must be claimed again by
                    // onInterceptTouchEvent.
                    menuWidth = -1;
                    isSliding = false;
                    slidingPosition = NO_POSITION;
                    //回收VelocityTracker
                    recycleVelocityTracker();
                }
                break;
            }
            // Consumes every event of a claimed swipe, so RecyclerView does not scroll vertically
            // at the same time.
            return true;
        }
        // Any touch that reaches here outside a claimed swipe snaps the last slid row shut,
        // without animation, before normal handling.
        closeMenu();
        recycleVelocityTracker();
        return super.onTouchEvent(ev);
    }
    //根据坐标返回对应条目的位置
    public int pointToPosition(int x, int y) {
        //第一个可见条目的位置
        int firstVisibleItemPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        // The Rect is created once and reused for every hit test.
        Rect frame = childRect;
        if (frame == null) {
            childRect = new Rect();
            frame = childRect;
        }
        //遍历
        int count = getChildCount();
        // Children are tested from last to first, so a later child wins where bounds overlap, and
        // invisible children are skipped. The result is the first visible position plus the child
        // index, or -1 when no child contains the point.
        for (int i = count - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                //每个child的边界
                child.getHitRect(frame);
                //是否包含 x，y轴
                if (frame.contains(x, y)) {
                    //返回条目位置
                    return firstVisibleItemPosition + i;
                }
            }
        }
        return -1;
    }

    //还原控件位置
    public void closeMenu() {
        // Resets the row instantly with no animation. Does nothing before any row has been
        // touched.
        if (slidingView != null && slidingView.getScrollX() != 0) {
            slidingView.scrollTo(0, 0);
        }
    }

    //利用Scroller实现view的滑动过渡
    @Override
    public void computeScroll() {
        // Called during drawing while the Scroller is active. Scrolling the most recently touched
        // row and invalidating again continues the animation until computeScrollOffset returns
        // false.
        if (scroller.computeScrollOffset()) {
            //滚动到Scroller当前的位置
            slidingView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            //invalidate()去刷新我们的View。 postInvalidate还能在非ui线程中刷
            invalidate();
        }
    }

    // 记录触摸事件，用于计算滑动速度
    private void addVelocityMovement(MotionEvent ev) {
        // Obtained from the pool on demand. recycleVelocityTracker returns it and clears the
        // field, so the next gesture starts with fresh data.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
    }

    // 回收VelocityTracker
    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

}
