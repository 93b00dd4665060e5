/*
 * Sends a DOWN at the first dot, a MOVE at each later dot and an UP at the last, all with one time
 * stamp. Each event lands at its dot's cell centre on a 3x3 grid numbered row by row from 0; for
 * example, dot 5 is at 250,150 in a 300x300 view.
 */
package com.evvirio.background.video.recorder.testing;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Draws a pattern on a laid-out PatternLockView, as a finger would, through its dots' numbers. */
public final class Patterns {
    private Patterns() {
    }

    public static void draw(View view, int... dots) {
        if (view.getWidth() == 0) {
            // A view that was never laid out has zero size, so every point would fall at 0,0.
            view.layout(0, 0, 300, 300);
        }
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            float x = (dots[i] % 3 + 0.5f) * view.getWidth() / 3f;
            float y = (dots[i] / 3 + 0.5f) * view.getHeight() / 3f;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
            if (i == dots.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }
}
