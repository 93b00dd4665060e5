/*
 * Robolectric test that finds the activity the launcher would start, using the package's launch
 * intent, and runs it through its setup lifecycle. It then runs pending main-thread work, draws
 * the window into a bitmap and saves that as a PNG file. The test passes only when the file is not
 * empty.
 */
package com.evvirio.background.video.recorder;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its launcher does, in Robolectric, and writes a picture of the first screen
 * to the file named by the "screen" property (target/start-screen.png by default). Run with
 * mvn -B test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class name is read from the manifest at run time, so the test follows whichever
        // activity is the launcher; a package without one leaves launch null and the test fails
        // here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs tasks posted during setup so the picture shows the screen after them.
        ShadowLooper.idleMainLooper();

        View screen = activity.getWindow().getDecorView();
        // Native graphics mode makes draw produce real pixels; the decor view's size comes from
        // the layout done in setup, and a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screen", "target/start-screen.png"));
        // A relative path is resolved against the working directory before its parent folders are
        // made.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(file.length() > 0);
        System.out.println("Start screen " + launcher.getSimpleName() + " written to " + file.getAbsolutePath());
    }
}
