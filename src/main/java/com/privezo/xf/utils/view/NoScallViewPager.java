/*
 * A ViewPager that neither handles nor intercepts touches, so every touch goes to its pages or to
 * its parent.
 */
package com.privezo.xf.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages change only through setCurrentItem, not by swiping.
 */
public class NoScallViewPager extends ViewPager {

    public NoScallViewPager(Context context) {
        super(context);
    }

    public NoScallViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false claims no gesture, so a drag cannot move between pages.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets views inside a page, such as lists and buttons, receive their own
        // touches.
        return false;
    }
}
