package sourcestorage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * What the video cache proxy knows of each source URL: its length and mime type, kept so that a
 * cached file can be served with the origin's headers without asking the origin again.
 */
public class SourceInfoDatabase extends SQLiteOpenHelper {

    /** One source: its url, length in bytes (-1 when unknown) and mime type. */
    public static final class SourceInfo {
        public final String url;
        public final long length;
        public final String mime;

        public SourceInfo(String url, long length, String mime) {
            this.url = url;
            this.length = length;
            this.mime = mime;
        }
    }

    public SourceInfoDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE SourceInfo (url TEXT PRIMARY KEY NOT NULL, length INTEGER, mime TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS SourceInfo");
        onCreate(db);
    }

    /** The stored info of url, or null. */
    public synchronized SourceInfo get(String url) {
        try (Cursor cursor = getReadableDatabase().query("SourceInfo", new String[]{"length", "mime"},
                "url=?", new String[]{url}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return new SourceInfo(url, cursor.getLong(0), cursor.getString(1));
            }
        }
        return null;
    }

    public synchronized void put(String url, long length, String mime) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("length", length);
        values.put("mime", mime);
        getWritableDatabase().insertWithOnConflict("SourceInfo", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
