/*
 * Finds every generated binding class by listing the app.ui.binding folder on the class path, then
 * calls each class's static inflate with an activity's inflater. A failure inside inflate arrives
 * wrapped in InvocationTargetException, so it is rethrown as an AssertionError naming the binding.
 */
package com.evvirio.background.video.recorder.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

/** Inflates every binding's layout through the binding, which fails on a missing or mistyped view. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        // This needs the classes to sit in a plain directory, because a resource inside a jar
        // would not convert to a File.
        File dir = new File(ViewBinding.class.getClassLoader().getResource("app/ui/binding").toURI());
        int count = 0;
        for (String name : dir.list()) {
            if (name.endsWith("Binding.class")) {
                Class<?> type = Class.forName("app.ui.binding." + name.replace(".class", ""));
                try {
                    ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    assertNotNull(binding.getRoot());
                } catch (InvocationTargetException e) {
                    throw new AssertionError(type.getSimpleName() + ": " + e.getCause(), e.getCause());
                }
                count++;
            }
        }
        // The lower bound catches a scan that finds too few classes, which would otherwise pass
        // with little or nothing checked.
        assertTrue(count >= 43);
    }
}
