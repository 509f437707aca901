package app.fonts;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.ByteBuffer;

/** Font file helpers (androidx.core's TypefaceCompatUtil). */
public final class FontFiles {

    private FontFiles() {
    }

    /** The font file at uri mapped into memory, or null when it can't be opened. */
    public static ByteBuffer mapFile(Context context, Uri uri) {
        return TypefaceCompatUtil.mmap(context, null, uri);
    }
}
