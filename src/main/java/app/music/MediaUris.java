/*
 * Holds the audio MediaStore content URI for external storage, chosen once when the class loads:
 * on Android 10 (Q) and later through getContentUri with a volume name, and on older versions
 * through the legacy constant.
 */
package app.music;

import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.text.AppUtils;

public final class MediaUris {

    public static final Uri audioUri;

    static {
        audioUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Audio.Media.getContentUri(AppUtils.decode("ext$ern%al")) : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }
}
