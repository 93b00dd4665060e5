/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.evvirio.background.video.recorder.activities;

public final class PlaceholderOne {
}
