package com.evvirio.background.video.recorder.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that never takes a touch from its children, so that a pattern drawn on a
 * PatternLockView inside it is not taken for a scroll.
 */
public class CustomScrollViewApex extends ScrollView {

    public CustomScrollViewApex(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepting keeps a drag that starts on a child with that child, even when it
        // moves vertically.
        return false;
    }
}
