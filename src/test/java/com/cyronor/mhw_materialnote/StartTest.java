/*
 * Covers how the database file gets onto the device: the splash screen's first copy of the asset,
 * and DbHelper.init's handling of an existing file. The class does not extend ScreenTestBase, so
 * no copy is made before each test; it only clears the DbHelper singleton, then creates or damages
 * the file itself. File versions are read through SQLite's user version, and a marker table shows
 * whether init kept or replaced a file. A failed copy is made to happen by giving init a context
 * whose resources lack the app's assets.
 */
package com.cyronor.mhw_materialnote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.recyclerview.widget.RecyclerView;

import com.cyronor.mhw_materialnote.service.DbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The start copies the database asset, or refreshes a copy of another version. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;
    private File dbFile;

    @Before
    public void freshInstall() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Without ScreenTestBase's init, no database file exists at the start of a test.
        ScreenTestBase.forgetDbHelper();
        dbFile = app.getDatabasePath("mhw.db");
    }

    @Test
    public void splashCopiesTheAssetAndOpensTheMainScreen() throws Exception {
        // Makes sure this really is a first start before the splash runs.
        assertFalse(dbFile.exists());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = null;
        // Polls up to 100 times at 50 ms, about 5 seconds, for the splash to start its next
        // screen, instead of checking once right after setup.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        // The copied file carries version 11.
        assertEquals(11, versionOf(dbFile));
        assertTrue(splash.isFinishing());

        // The main screen is started from the splash's own intent and lists all four monsters.
        MainActivity main = ScreenTestBase.start(MainActivity.class, next);
        RecyclerView list = main.findViewById(R.id.recycler_main);
        assertEquals(4, ScreenTestBase.rows(list, R.id.textview_monstor_name).size());
    }

    @Test
    public void initReplacesACopyOfAnotherVersionAndKeepsACurrentOne() throws Exception {
        // The database folder may not exist yet on a fresh install.
        dbFile.getParentFile().mkdirs();
        // A version-10 file with a marker table stands for a copy left from another version.
        SQLiteDatabase stale = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        stale.execSQL("create table mark (x integer)");
        stale.setVersion(10);
        stale.close();

        DbHelper.init(app);
        // Version 11 and no marker show that the whole file was replaced.
        assertEquals(11, versionOf(dbFile));
        assertFalse(hasMark());

        // The marker is added to the current version-11 file; after a second init it must still be
        // there.
        SQLiteDatabase current = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        current.execSQL("create table mark (x integer)");
        current.close();

        DbHelper.init(app);
        assertTrue(hasMark());
    }

    @Test
    public void aCopyThatFailedIsMadeAgainAtTheNextStart() {
        // Resources without the app's assets: the asset does not open and the copy fails.
        DbHelper.init(new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return Resources.getSystem();
            }
        });
        // After the failed copy, a query throws SQLiteException.
        assertThrows(SQLiteException.class, () -> DbHelper.getInstance(app).selectMonstor("", 0));

        // The next init, with the real assets, copies again, and the query returns all four
        // monsters.
        DbHelper.init(app);
        assertEquals(4, DbHelper.getInstance(app).selectMonstor("", 0).size());
    }

    /**
     * getVersion reads SQLite's user_version field from the file header.
     */
    private static int versionOf(File file) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        int version = db.getVersion();
        db.close();
        return version;
    }

    private boolean hasMark() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // A table named mark appears in sqlite_master exactly when it exists.
        boolean found = db.rawQuery("select name from sqlite_master where name='mark'", null).getCount() == 1;
        db.close();
        return found;
    }
}
