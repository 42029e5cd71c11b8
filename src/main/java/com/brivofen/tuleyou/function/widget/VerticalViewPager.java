package com.brivofen.tuleyou.function.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages move up and down. The transformer cancels the normal horizontal slide
 * and replaces it with a vertical one. Touch swipes are ignored until setSwipeEnabled(true) is
 * called, so paging happens only from code.
 */
public class VerticalViewPager extends ViewPager {
    private boolean swipeEnabled = false; // 控制是否开启滑动，默认关闭

    public VerticalViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 初始化相关设置
     */
    private void init() {
        // The majority of the magic happens here
        setPageTransformer(true, new VerticalPageTransformer());
        // The easiest way to get rid of the overscroll drawing that happens on
        // the left and right
        setOverScrollMode(OVER_SCROLL_NEVER);
        // The pager takes focus only when none of its children want it, so remote or D-pad focus
        // lands inside the current page.
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }

    /**
     * 允许垂直viewPager滑动
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * Swaps the touch's x and y (scaled to the other side), so a vertical drag reaches ViewPager as
     * the horizontal one it pages on.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    /**
     * Returning false while swiping is off leaves the touch to the child views instead of letting
     * the pager claim the gesture. The event is swapped back before the children see it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //未开启滑动时不处理
        if (!swipeEnabled) return false;
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //未开启滑动时不处理
        return swipeEnabled && super.onTouchEvent(swapXY(event));
    }

    /**
     * 竖直滑动动画转换
     */
    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(@NonNull View view, float position) {
            // position is the page's offset from the current page, in pages: 0 is on screen, and
            // -1 and 1 are one page away on either side.
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                view.setAlpha(1);

                // Counteract the default slide transition

                // 抵消默认的滑动
                view.setTranslationX(pageWidth * -position);
                //set Y position to swipe in from top
                //设置y位置，从顶部滑入
                float yPosition = position * pageHeight;
                // Example with a 1080x1920 page at position 0.5: translationX is -540, which
                // undoes the 540 px sideways shift the pager applied, and translationY is 960,
                // which moves the page half a screen down.
                view.setTranslationY(yPosition);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }
}
