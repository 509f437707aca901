package com.beltevik.lib.downloader.db;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The download database as the factory opens it from a directory, upgraded by the app's own
 * migrations from an older file.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadDatabaseTest {

    @Rule
    public final TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void aVersionTwoFileThatAlreadyHasTheReferrerColumnGainsTheResumeTable() throws Exception {
        File folder = dir.newFolder();
        DownloadDatabase db = DownloadDatabase.FACTORY.getInstance(folder);
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        // A version-2 file whose DbDownloadInfo already carries `referrer` but has no resume table.
        sql.execSQL("DROP TABLE DbBtResumeData");
        sql.setVersion(2);
        db.close();
        DownloadDatabase.instances.clear();

        SupportSQLiteDatabase reopened = DownloadDatabase.FACTORY.getInstance(folder)
                .getOpenHelper().getWritableDatabase();
        assertEquals(4, reopened.getVersion());
        try (Cursor c = reopened.query("SELECT name FROM sqlite_master WHERE name = 'DbBtResumeData'")) {
            assertEquals(1, c.getCount());
        }
    }
}
