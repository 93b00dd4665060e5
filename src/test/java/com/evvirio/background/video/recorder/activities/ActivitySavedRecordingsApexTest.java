/*
 * Robolectric tests for the saved-recordings screen, run against a FakeMediaStore that setUp seeds
 * with two rows under the recordings folder and one row under a camera folder. Each test opens the
 * screen through open(), which keeps the controller so tearDown can destroy it. The grid() helper
 * drains the main looper and forces a fixed 1080x1920 measure and layout, so RecyclerView cells
 * exist to be clicked. From there the tests select recordings by long-press, tap and the
 * select-all box, answer the system delete request, rebind the adapter to check the selection
 * marks, post a new MediaItem on the default EventBus, and follow a tap into the in-app player.
 */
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
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.testing.FakeMediaStore;

import model.MediaItem;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The recordings MediaStore holds under Movies/BackgroundVideoRecordings. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySavedRecordingsApexTest {

    /**
     * Registered afresh in every setUp; one test also inserts a new row into it partway through.
     */
    private FakeMediaStore media;
    /**
     * Every controller that open() builds, so that tearDown can destroy each one.
     */
    private final List<ActivityController<ActivitySavedRecordingsApex>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // Runs AsyncTask work inline on the calling thread, so the screen's load has finished
        // before any assertion runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        media = FakeMediaStore.register();
        // These two rows sit under the recordings folder, so both should appear in the grid.
        for (String name : new String[]{"1.mp4", "2.mp4"}) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.TITLE, name);
            row.put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/BackgroundVideoRecordings/");
            media.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        }
        // This row is in DCIM/Camera and must be left out; the expected count of 2 depends on
        // this.
        ContentValues other = new ContentValues();
        other.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera/");
        media.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, other);
    }

    /** Each screen a test opens is closed after it, so none stays subscribed to the events. */
    @After
    public void tearDown() {
        for (ActivityController<ActivitySavedRecordingsApex> screen : opened) {
            screen.destroy();
        }
        opened.clear();
    }

    private ActivitySavedRecordingsApex open() {
        // setup() takes the activity through create, start and resume and makes it visible.
        ActivityController<ActivitySavedRecordingsApex> screen = Robolectric.buildActivity(ActivitySavedRecordingsApex.class).setup();
        opened.add(screen);
        return screen.get();
    }

    private static RecyclerView grid(Activity activity) {
        // Idles first so that adapter updates posted by the load have run before the layout pass.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.recyclerGallery);
        // A RecyclerView creates child views only after measure and layout, and getChildAt returns
        // null without them. The tests read cell 2, so this size must fit at least three cells.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    private static void deleteSelection(Activity activity) {
        // The delete button opens a confirmation dialog, and delete_btn in that dialog confirms
        // it. Idling afterwards lets any posted work run.
        activity.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheRecordingsAndDeletesThemOnlyOnTheSystemsOk() {
        ActivitySavedRecordingsApex activity = open();
        // Two, because the DCIM row is filtered out.
        assertEquals(2, grid(activity).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutEmpty).getVisibility());

        // The long-press enters selection mode, which makes the select-all box usable.
        grid(activity).getChildAt(0).findViewById(R.id.select_item).performLongClick();
        activity.findViewById(R.id.select_all_check_box).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        deleteSelection(activity);
        // Deletion here is not done directly: a system delete request is started for a result, and
        // the test answers it itself with receiveResult.
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.provider.action.DELETE_REQUEST", ask.intent.getAction());
        // A refusal removes nothing, so both recordings stay.
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, grid(activity).getAdapter().getItemCount());

        // The selection stays after a refusal, so delete asks again for the same recordings.
        deleteSelection(activity);
        ask = shadowOf(activity).getNextStartedActivityForResult();
        // Once the system answers OK, both selected rows are removed and the grid is empty.
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertEquals(0, grid(activity).getAdapter().getItemCount());
    }

    /**
     * Returns the drawable id stored as a tag on the mark view. A child index matches the adapter
     * position only while the grid is scrolled to the top, which is how it stays in these tests.
     */
    private static Object markOf(RecyclerView grid, int position) {
        return grid.getChildAt(position).findViewById(R.id.selected_mark).getTag();
    }

    /** Taps a cell, then lays the grid out again as the next frame would. */
    private static RecyclerView tap(Activity activity, int position) {
        grid(activity).getChildAt(position).findViewById(R.id.select_item).performClick();
        return grid(activity);
    }

    /**
     * notifyDataSetChanged binds every visible cell again, so a mark that survives this must come
     * from the stored selection and not from a view left over from a tap.
     */
    private static RecyclerView rebind(Activity activity) {
        grid(activity).getAdapter().notifyDataSetChanged();
        return grid(activity);
    }

    @Test
    public void aSelectionKeepsItsMarksWhenTheGridRebinds() {
        ActivitySavedRecordingsApex activity = open();
        grid(activity).getChildAt(0).findViewById(R.id.select_item).performLongClick();
        // In selection mode a tap toggles cell 0 instead of opening the player.
        tap(activity, 0);
        assertEquals(R.drawable.checkimg, markOf(rebind(activity), 0));
        // A second tap unchecks it instead of adding it again.
        tap(activity, 0);
        // With nothing selected, delete shows a toast instead of the dialog.
        activity.findViewById(R.id.btn_delete).performClick();
        assertEquals("Please select a file first.", ShadowToast.getTextOfLatestToast());

        // Unchecking one after select-all ends select-all; the rest stay selected.
        activity.findViewById(R.id.select_all_check_box).performClick();
        // Unchecking cell 1 after select-all leaves only cell 0 selected, which is why the dialog
        // reads "Delete 1 file".
        tap(activity, 1);
        RecyclerView grid = rebind(activity);
        assertEquals(R.drawable.checkimg, markOf(grid, 0));
        assertEquals(R.drawable.uncheckimg, markOf(grid, 1));
        activity.findViewById(R.id.btn_delete).performClick();
        assertEquals("Delete 1 file", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.d_text2)).getText().toString());
    }

    @Test
    public void aNewRecordingJoinsASelectAllOnce() {
        ActivitySavedRecordingsApex activity = open();
        grid(activity).getChildAt(0).findViewById(R.id.select_item).performLongClick();
        activity.findViewById(R.id.select_all_check_box).performClick();

        // The row goes into the store first, and its returned uri is carried by the MediaItem
        // posted on the default EventBus. The screen listens there, which is why tearDown must
        // destroy every screen.
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/BackgroundVideoRecordings/");
        MediaItem recording = new MediaItem();
        recording.setUri(media.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row));
        EventBus.getDefault().post(recording);
        assertEquals(3, grid(activity).getAdapter().getItemCount());

        activity.findViewById(R.id.btn_delete).performClick();
        // Three, not four: the new recording is counted once even though select-all was already on
        // when it arrived.
        assertEquals("Delete 3 files", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.d_text2)).getText().toString());
        // With select-all ended, the new recording's mark still shows it selected.
        tap(activity, 0);
        // Index 2 is the newly added recording.
        assertEquals(R.drawable.checkimg, markOf(rebind(activity), 2));
    }

    @Test
    public void aTapOffersTheInAppPlayerForTheRecording() {
        ActivitySavedRecordingsApex activity = open();
        // Outside selection mode, a tap opens a dialog that offers a choice of player.
        grid(activity).getChildAt(0).findViewById(R.id.select_item).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.appPlayer).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerApex.class.getName(), play.getComponent().getClassName());
        // The path passed on is a content uri string under the external video collection, not a
        // file path.
        assertTrue(play.getStringExtra("videoPath").startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString()));
        // Builds the player from that same intent and checks that its VideoView was handed the
        // same uri.
        VideoPlayerApex player = Robolectric.buildActivity(VideoPlayerApex.class, play).setup().get();
        VideoView video = player.findViewById(R.id.videoView);
        assertEquals(play.getStringExtra("videoPath"), shadowOf(video).getVideoURIString());
    }
}
