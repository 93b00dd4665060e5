/*
 * Checks that moveFileToMovies copies a recording's bytes into a MediaStore row and deletes the
 * source. It then checks that a repeat call on the missing source fails and adds no row.
 */
package com.evvirio.background.video.recorder.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;

import com.evvirio.background.video.recorder.testing.FakeMediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdManagerTest {

    @Test
    public void moveFileToMoviesMovesTheBytesIntoTheMoviesFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Registered before the move, so the app's MediaStore calls reach this fake instead of
        // finding no provider.
        FakeMediaStore media = FakeMediaStore.register();
        File dir = new File(context.getFilesDir(), "BGVideoRecorderFiles");
        dir.mkdirs();
        File source = new File(dir, "1.mp4");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(source.toPath(), bytes);

        assertTrue(AppOpenAdManager.instance.moveFileToMovies(context, source.getPath(), "1.mp4"));

        assertFalse(source.exists());
        assertEquals(1, media.rows.size());
        // Only one row exists, so the first key is its id.
        long id = media.rows.keySet().iterator().next();
        ContentValues row = media.rows.get(id);
        assertEquals("Movies/BackgroundVideoRecordings", row.getAsString(MediaStore.Video.Media.RELATIVE_PATH));
        assertEquals("1.mp4", row.getAsString(MediaStore.Video.Media.DISPLAY_NAME));
        // fileOf finds the bytes that the app wrote through openFile for this id.
        assertArrayEquals(bytes, Files.readAllBytes(media.fileOf(id).toPath()));

        assertFalse(AppOpenAdManager.instance.moveFileToMovies(context, source.getPath(), "1.mp4"));
        // The failed call must not leave a half-made row behind.
        assertEquals(1, media.rows.size());
    }
}
