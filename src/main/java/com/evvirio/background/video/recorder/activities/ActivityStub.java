/*
 * Declares an empty final class with no members or behavior.
 */
package com.evvirio.background.video.recorder.activities;

public final class ActivityStub {
}
