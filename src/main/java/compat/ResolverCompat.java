package compat;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/** The query-arguments form of ContentResolver.query (API 26+), as the music loader (app.music.MusicLoader) pages MediaStore by it. */
public final class ResolverCompat {
    private ResolverCompat() {
    }

    /** The rows of uri with the given columns, paged and sorted by queryArgs; no cancellation. */
    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, Bundle queryArgs) {
        return resolver.query(uri, projection, queryArgs, null);
    }
}
