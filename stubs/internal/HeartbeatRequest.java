package internal;

import android.net.Uri;

import fbutils.AttachmentStore;

/**
 * Stand-in for the Facebook share SDK's shrunk Utility helpers (com.facebook.internal.Utility),
 * under the short name app.share.ShareValidator calls; no registry serves the shrunk class. Touched
 * members only.
 */
public final class HeartbeatRequest {
    private HeartbeatRequest() {
    }

    /** An http or https uri (AttachmentStore.isWebUri). */
    public static boolean isWebUri(Uri uri) {
        return AttachmentStore.isWebUri(uri);
    }

    /** Null or of length 0. */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
