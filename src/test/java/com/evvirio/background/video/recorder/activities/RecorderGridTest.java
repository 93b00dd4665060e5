/*
 * Robolectric tests for the grid of recordings on the recorder screen, which lists files in
 * BGVideoRecorderFiles under the app's files directory. setUp writes two files there before
 * building the activity, so its load finds them, with AsyncTasks run inline and the looper idled.
 * The tests cover the toasts shown when nothing is selected, a hand-picked selection surviving a
 * rebind, deleting selected files from disk, and moving them into a FakeMediaStore with a transfer
 * summary.
 */
package com.evvirio.background.video.recorder.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.testing.Device;
import com.evvirio.background.video.recorder.testing.FakeMediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The recorder screen's grid of recordings: selection, share, delete and save. */
@RunWith(RobolectricTestRunner.class)
public class RecorderGridTest {

    private File dir;
    private ActivityVideoRecorderApex activity;

    @Before
    public void setUp() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Device.newFilesDir();
        dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "BGVideoRecorderFiles");
        dir.mkdirs();
        // The tests look only at file names and counts, so one byte of content is enough.
        Files.write(new File(dir, "1.mp4").toPath(), new byte[]{1});
        Files.write(new File(dir, "2.mp4").toPath(), new byte[]{2});
        // Built only after the files exist, since the grid is filled when the activity starts.
        activity = Robolectric.buildActivity(ActivityVideoRecorderApex.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Cells exist only after a measure and layout pass, so every cell access goes through this
     * method.
     */
    private RecyclerView laidOutGrid() {
        RecyclerView grid = activity.findViewById(R.id.recycleViewVideos);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    /** Lays the grid out, long-presses its first cell and selects every recording. */
    private void selectAll() {
        RecyclerView grid = laidOutGrid();
        // One cell for each of the two files written in setUp.
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(0).findViewById(R.id.select_item).performLongClick();
        // The long-press shows the selection menu that holds the select-all box.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.selectionMenu).getVisibility());
        click(R.id.selectAllCheckBox);
    }

    @Test
    public void nothingSelectedIsRefused() {
        assertEquals(View.GONE, activity.findViewById(R.id.layoutEmpty).getVisibility());
        click(R.id.btnShare);
        assertEquals(activity.getString(R.string.please_select_file_first), ShadowToast.getTextOfLatestToast());
        // With nothing selected, share starts no intent.
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(R.id.btnDelete);
        click(R.id.btnSave);
        // Three toasts, one each from share, delete and save.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void aHandPickedRecordingStaysCheckedWhenTheGridRebinds() {
        laidOutGrid().getChildAt(0).findViewById(R.id.select_item).performLongClick();
        laidOutGrid().getChildAt(0).findViewById(R.id.select_item).performClick();
        // Binding every cell again must keep the hand-picked mark.
        laidOutGrid().getAdapter().notifyDataSetChanged();
        assertEquals(R.drawable.checkimg, laidOutGrid().getChildAt(0).findViewById(R.id.selected_mark).getTag());
        // A second tap unchecks it instead of adding it again.
        laidOutGrid().getChildAt(0).findViewById(R.id.select_item).performClick();
        click(R.id.btnDelete);
        assertEquals(activity.getString(R.string.please_select_file_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesTheSelectedFiles() {
        selectAll();
        click(R.id.btnDelete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog counts both selected files.
        assertEquals("Delete 2 files", ((TextView) confirm.findViewById(R.id.d_text2)).getText().toString());
        confirm.findViewById(R.id.delete_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The files are gone from disk, the empty layout shows, and selection mode ends.
        assertArrayEquals(new String[0], dir.list());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutEmpty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.selectionMenu).getVisibility());
    }

    @Test
    public void saveMovesTheSelectedFilesToMovies() {
        // Registered before anything is selected so the moved files land in this store.
        FakeMediaStore media = FakeMediaStore.register();
        selectAll();
        click(R.id.btnSave);
        ShadowDialog.getLatestDialog().findViewById(R.id.move_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog summary = ShadowDialog.getLatestDialog();
        // The summary gives moved over selected. Both files leave the directory and become two
        // store rows.
        assertEquals("2/2 files transferred.", ((TextView) summary.findViewById(R.id.move_d_text2)).getText().toString());
        assertArrayEquals(new String[0], dir.list());
        assertEquals(2, media.rows.size());
        // The summary's button closes it, leaving the empty grid on show.
        summary.findViewById(R.id.move_btn).performClick();
        assertFalse(summary.isShowing());
        assertTrue(activity.findViewById(R.id.layoutEmpty).isShown());
    }
}
