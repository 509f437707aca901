package fbutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.FacebookException;
import com.facebook.u_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.UUID;

/**
 * Stand-in for the Facebook share SDK's attachment store (the SDK is not served): the bitmaps and
 * local files that one share call hands over are copied into a folder of that call under the app's
 * cache folder, and each attachment is named by the URL of its copy. A web URL needs no copy and
 * stands for itself. The folder needs the context that the SDK's init keeps.
 */
public final class AttachmentStore {
    private AttachmentStore() {
    }

    /** One bitmap or file of a share call and the URL it is handed over under. */
    public static final class Attachment {
        private final UUID callId;
        private final Bitmap bitmap;
        private final Uri originalUri;
        private final File file;
        private final String attachmentUrl;

        Attachment(UUID callId, Bitmap bitmap, Uri originalUri) {
            this.callId = callId;
            this.bitmap = bitmap;
            this.originalUri = originalUri;
            if (bitmap == null && isWebUri(originalUri)) {
                this.file = null;
                this.attachmentUrl = originalUri.toString();
            } else {
                this.file = new File(callFolder(callId), UUID.randomUUID().toString());
                this.attachmentUrl = Uri.fromFile(file).toString();
            }
        }

        public UUID getCallId() {
            return callId;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public String getAttachmentUrl() {
            return attachmentUrl;
        }
    }

    public static Attachment fromBitmap(UUID callId, Bitmap bitmap) {
        return new Attachment(callId, bitmap, null);
    }

    public static Attachment fromUri(UUID callId, Uri uri) {
        return new Attachment(callId, null, uri);
    }

    /** Writes each attachment's copy: a bitmap as PNG, a local file or content URI byte for byte. */
    public static void addAttachments(Collection<Attachment> attachments) {
        if (attachments == null) {
            return;
        }
        for (Attachment attachment : attachments) {
            if (attachment.file == null) {
                continue;
            }
            File folder = attachment.file.getParentFile();
            if (!folder.exists() && !folder.mkdirs()) {
                throw new FacebookException("Could not create the attachment folder " + folder);
            }
            try (OutputStream out = new FileOutputStream(attachment.file)) {
                if (attachment.bitmap != null) {
                    attachment.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } else {
                    try (InputStream in = context().getContentResolver().openInputStream(attachment.originalUri)) {
                        if (in == null) {
                            throw new FacebookException("Could not open " + attachment.originalUri);
                        }
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                }
            } catch (IOException e) {
                throw new FacebookException("Could not write the attachment " + attachment.file + ": " + e.getMessage());
            }
        }
    }

    public static boolean isWebUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    static File callFolder(UUID callId) {
        return new File(new File(context().getCacheDir(), "facebook_attachments"), callId.toString());
    }

    private static Context context() {
        Context context = u_2.b5();
        if (context == null) {
            throw new FacebookException("The Facebook SDK is not initialized");
        }
        return context;
    }
}
