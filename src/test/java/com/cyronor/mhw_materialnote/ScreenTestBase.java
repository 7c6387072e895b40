package com.cyronor.mhw_materialnote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyronor.mhw_materialnote.service.DbHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app's screens under Robolectric on the shipped database, each test as a fresh install.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    protected Application app;

    @Before
    public void installDatabase() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Clears the singleton so that DbHelper.init binds to this test's application, not to the
        // one from an earlier test.
        forgetDbHelper();
        DbHelper.init(app);
    }

    /** A new process starts without the helper that an earlier test's application made. */
    static void forgetDbHelper() throws Exception {
        // Relies on the private field being named mInst; renaming it fails every test at setup.
        Field instance = DbHelper.class.getDeclaredField("mInst");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static void idle() {
        // Runs posted main-thread work such as spinner selection callbacks and RecyclerView
        // layout.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() drives the activity through create, start, resume and visible.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The screen that the last action on {@code from} started, opened from that intent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when another screen was started, and with NullPointerException when none was.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** The text of view {@code textId} in each row that the list shows, top to bottom. */
    static List<String> rows(RecyclerView list, int textId) {
        // Idles first so the rows reflect the latest setData.
        idle();
        List<String> texts = new ArrayList<>();
        // Counts only laid-out children; rows scrolled off screen are not included.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    static void tap(View view) {
        idle();
        // performClick returns false when the view has no click listener.
        assertTrue(view.performClick());
    }

    /** Taps the row at this position of the list as it is laid out now. */
    static void tap(RecyclerView list, int position) {
        idle();
        tap(list.getChildAt(position));
    }

    static void assertClosesFromUp(Activity screen) {
        // android.R.id.home is the action bar's up button.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
