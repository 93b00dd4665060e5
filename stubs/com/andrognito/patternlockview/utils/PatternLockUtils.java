// Stand-in for com.andrognito.patternlockview (not served here): turns a drawn pattern into the
// string of its dots' numbers, row by row from 0.
package com.andrognito.patternlockview.utils;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public final class PatternLockUtils {
    private PatternLockUtils() {
    }

    public static String patternToString(PatternLockView patternLockView, List<PatternLockView.Dot> pattern) {
        StringBuilder builder = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            // Unlike the library, ignores the view's dot count.
            builder.append(dot.getRow() * 3 + dot.getColumn());
        }
        return builder.toString();
    }
}
