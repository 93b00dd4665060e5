package com.evvirio.background.video.recorder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.testing.FakeMediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The recordings MediaStore holds under Movies/BackgroundVideoRecordings. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySavedRecordingsApexTest {

    private FakeMediaStore media;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        media = FakeMediaStore.register();
        for (String name : new String[]{"1.mp4", "2.mp4"}) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.TITLE, name);
            row.put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/BackgroundVideoRecordings/");
            media.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        }
        ContentValues other = new ContentValues();
        other.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera/");
        media.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, other);
    }

    private static RecyclerView grid(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.recyclerGallery);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    private static void deleteSelection(Activity activity) {
        activity.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheRecordingsAndDeletesThemOnlyOnTheSystemsOk() {
        ActivitySavedRecordingsApex activity = Robolectric.buildActivity(ActivitySavedRecordingsApex.class).setup().get();
        assertEquals(2, grid(activity).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutEmpty).getVisibility());

        grid(activity).getChildAt(0).findViewById(R.id.select_item).performLongClick();
        activity.findViewById(R.id.select_all_check_box).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        deleteSelection(activity);
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.provider.action.DELETE_REQUEST", ask.intent.getAction());
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, grid(activity).getAdapter().getItemCount());

        // The selection stays after a refusal, so delete asks again for the same recordings.
        deleteSelection(activity);
        ask = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertEquals(0, grid(activity).getAdapter().getItemCount());
    }

    @Test
    public void aTapOffersTheInAppPlayerForTheRecording() {
        ActivitySavedRecordingsApex activity = Robolectric.buildActivity(ActivitySavedRecordingsApex.class).setup().get();
        grid(activity).getChildAt(0).findViewById(R.id.select_item).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.appPlayer).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerApex.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("videoPath").startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString()));
        VideoPlayerApex player = Robolectric.buildActivity(VideoPlayerApex.class, play).setup().get();
        VideoView video = player.findViewById(R.id.videoView);
        assertEquals(play.getStringExtra("videoPath"), shadowOf(video).getVideoURIString());
    }
}
