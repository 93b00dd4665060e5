/*
 * Checks that VideoPlayerApex hands its videoPath extra to the VideoView unchanged. It also checks
 * that an activity started without extras shows an error toast instead of playing.
 */
package com.evvirio.background.video.recorder.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.evvirio.background.video.recorder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerApexTest {

    @Test
    public void playsTheGivenPath() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerApex.class)
                .putExtra("videoPath", "/data/files/BGVideoRecorderFiles/1.mp4");
        VideoPlayerApex activity = Robolectric.buildActivity(VideoPlayerApex.class, intent).setup().get();
        VideoView videoView = activity.findViewById(R.id.videoView);
        // The shadow keeps the string given to the view, so the path does not need to exist on
        // disk for this to pass.
        assertEquals("/data/files/BGVideoRecorderFiles/1.mp4", shadowOf(videoView).getVideoURIString());
    }

    @Test
    public void noExtrasSaysSo() {
        // The default intent carries no extras at all, not just a missing videoPath.
        Robolectric.buildActivity(VideoPlayerApex.class).setup();
        assertEquals("Error playing video", ShadowToast.getTextOfLatestToast());
    }
}
