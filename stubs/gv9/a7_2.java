/*
 * Stand-in for the picture selector's paged media loader (PictureSelector's LocalMediaPageLoader)
 * under the short names the app calls (gv9.a7_2.n, the loader's selection n); no served jar holds
 * it. It reads pages of an album from the media store (gv9.cx) and each album's newest media
 * (firstCover).
 */
package gv9;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.LocalMediaReader;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class a7_2 {
    private static a7_2 instance;

    /** The selection the pages are read for: the one being shown. */
    public PictureSelectionConfig n;
    private final Context context;

    private a7_2(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The one loader (getInstance). */
    public static synchronized a7_2 n(Context context) {
        if (instance == null) {
            instance = new a7_2(context);
        }
        instance.n = PictureSelectionConfig.getInstance();
        return instance;
    }

    /**
     * The media of album bucketId (every album when bucketId is -1), newest first: page (from 1)
     * of limit items each. Media the store can't read are left out.
     */
    public List<LocalMedia> loadPage(long bucketId, int page, int limit) {
        List<LocalMedia> result = new ArrayList<>();
        Uri files = MediaStore.Files.getContentUri("external");
        String selection = bucketId == -1 ? null : MediaStore.MediaColumns.BUCKET_ID + "=?";
        String[] args = bucketId == -1 ? null : new String[]{String.valueOf(bucketId)};
        String order = MediaStore.MediaColumns.DATE_MODIFIED + " DESC LIMIT " + limit
                + " OFFSET " + (Math.max(page, 1) - 1) * limit;
        try (Cursor cursor = context.getContentResolver().query(files,
                new String[]{MediaStore.MediaColumns._ID}, selection, args, order)) {
            while (cursor != null && cursor.moveToNext()) {
                LocalMedia media = LocalMediaReader.read(context, ContentUris.withAppendedId(files, cursor.getLong(0)));
                if (media != null) {
                    result.add(media);
                }
            }
        }
        return result;
    }

    /** The path of album bucketId's newest media, or null when it has none (getFirstCover). */
    public String firstCover(long bucketId) {
        List<LocalMedia> first = loadPage(bucketId, 1, 1);
        return first.isEmpty() ? null : first.get(0).e8();
    }
}
