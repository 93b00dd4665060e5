package com.evvirio.background.video.recorder.ads;

import androidx.lifecycle.g_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.s_2;

/**
 * Sends lifecycle events to AdsAppOpenManagerApex; only ON_START is handled.
 */
public class AdsAppOpenManagerApex_LifecycleAdapter implements g_2 {
    final AdsAppOpenManagerApex receiver;

    AdsAppOpenManagerApex_LifecycleAdapter(AdsAppOpenManagerApex receiver) {
        this.receiver = receiver;
    }

    @Override
    public void a(n_2 owner, j_2.b_2 event, boolean onAny, s_2 logger) {
        boolean hasLogger = logger != null;
        // This class has no any-event handler, so the catch-all pass does nothing.
        if (onAny) {
            return;
        }
        if (event == j_2.b_2.ON_START) {
            // A logger, when given, lets each method run at most once per event; without one the
            // call always happens.
            if (!hasLogger || logger.a("onMoveToForeground", 1)) {
                receiver.onMoveToForeground();
            }
        }
    }
}
