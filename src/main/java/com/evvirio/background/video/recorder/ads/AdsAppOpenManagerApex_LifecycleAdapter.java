/*
 * Lifecycle adapter that routes process lifecycle events to AdsAppOpenManagerApex. Only ON_START,
 * and only outside the on-any pass, calls onMoveToForeground. When a MethodCallsLogger is
 * supplied, approveCall with call type 1 decides whether the call goes ahead, letting the logger
 * suppress a repeat call for the same event.
 */
package com.evvirio.background.video.recorder.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AdsAppOpenManagerApex_LifecycleAdapter implements GeneratedAdapter {
    final AdsAppOpenManagerApex receiver;

    AdsAppOpenManagerApex_LifecycleAdapter(AdsAppOpenManagerApex receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                receiver.onMoveToForeground();
            }
        }
    }
}
