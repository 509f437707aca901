package media;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** The gallery entry a saved image is copied into (app.bridge2.MediaStoreImageSaver's), under the name the JS save-image handler's gallery write asks for it by. */
public final class UriHelper {
    private UriHelper() {
    }

    public static Uri getUri(Context context, String name, File file) {
        return app.bridge2.MediaStoreImageSaver.saveImageFile(context, name, file);
    }
}
