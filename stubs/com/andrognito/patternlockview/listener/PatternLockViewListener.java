// Stand-in for com.andrognito.patternlockview (not served here): hears a pattern being drawn.
package com.andrognito.patternlockview.listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public interface PatternLockViewListener {
    void onComplete(List<PatternLockView.Dot> pattern);

    void onCleared();
}
