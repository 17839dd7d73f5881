/*
 * A ViewPager whose pages change only through code, never through touch. Page changes animate at a
 * fixed pace. The constructor swaps in FixedDurationScroller by reflection, and both touch
 * handlers refuse every event.
 */
package com.brimevia.viewpagerAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends ViewPager {



    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reflection is needed to replace ViewPager's private scroller field, looked up by the
        // name given. If the lookup or assignment fails, the stack trace is printed and the
        // default scroller stays in place.
        try {
            Field mScroller = ViewPager.class
                    .getDeclaredField("n");
            mScroller.setAccessible(true);
            FixedDurationScroller scroller = new FixedDurationScroller(
                    getContext());
            mScroller.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never allowing swiping to switch between pages
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Never allowing swiping to switch between pages
        return false;
    }

    /**
     * An inner class, so each instance is tied to its pager. It decelerates over a fixed span.
     */
    public class FixedDurationScroller extends Scroller {

        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy,
                                int duration) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, 350);
        }

    }

}
