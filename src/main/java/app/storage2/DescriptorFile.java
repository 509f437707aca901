/*
 * Holds a raw POSIX descriptor for a File reached through a DocumentFile and the content resolver,
 * and remembers the position last set through it. The constructor opens nothing, so openDescriptor
 * must succeed before seekTo or close can work. After errors, closeDescriptor followed by
 * openDescriptor replaces the descriptor. The static LOCK is shared by every instance and by
 * FallbackFile.write, so seeks and fallback writes that hold it never overlap.
 */
package app.storage2;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import app.text.AppUtils;

import kotlin.Unit;

import androidx.documentfile.provider.DocumentFile;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

public final class DescriptorFile implements Closeable {
    public static final Object LOCK = new Object();
    public final Context context;
    public final File file;
    public final String mode;
    public FileDescriptor descriptor;
    /**
     * Position last set by seekTo, reset to 0 by openDescriptor; FallbackFile.write also advances
     * it.
     */
    public long offset;

    public final void seekTo(long position) throws IOException {
        if (descriptor == null) {
            throw new IOException(AppUtils.stripNoiseChars("not$ op%en!&!!"));
        } else {

            ErrnoException lastExc = null;
            synchronized (LOCK) {
                int count = 0;

                // Seeks five times, reopening the descriptor after each failed attempt
                do {
                    ++count;

                    try {
                        Os.lseek(descriptor, position, OsConstants.SEEK_SET);
                        // Each success clears the stored error, so only the fifth attempt decides.
                        // If attempts 1 to 4 fail and attempt 5 succeeds, offset is updated and
                        // nothing is thrown.
                        lastExc = null;
                    } catch (ErrnoException e) {

                        // Close errors are ignored so the reopen still runs, and the next attempt
                        // seeks on the new descriptor.
                        closeDescriptor(true);
                        openDescriptor();
                        lastExc = e;
                    }
                } while (count < 5);
                if (lastExc != null) {
                    throw new IOException(lastExc.getMessage(), lastExc);
                } else {
                    offset = position;
                    Unit unit = Unit.INSTANCE;
                }
            }

        }
    }

    public final void closeDescriptor(boolean ignoreErrors) throws IOException {
        try {
            if (descriptor != null) {
                try {
                    Os.close(descriptor);
                } catch (Exception exc) {
                    // With ignoreErrors true, close errors and the not-open case are both
                    // swallowed. Otherwise an ErrnoException is wrapped in IOException and any
                    // other exception is rethrown unchanged.
                    if (!ignoreErrors) {
                        if (exc instanceof ErrnoException) {
                            throw new IOException(exc);
                        } else {
                            throw exc;
                        }
                    }
                }
            } else if (!ignoreErrors) {
                throw new IOException(AppUtils.stripNoiseChars("not$ op%en!&!!"));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public final void close() throws IOException {
        closeDescriptor(false);
    }

    public final boolean openDescriptor() {
        try {
            DocumentFile documentFile = StorageHelper.getDocumentFile(file, context, false);
            if (documentFile == null) {
                documentFile = StorageHelper.getDocumentFile(file, context, false);
            }

            if (documentFile == null) {
                AppUtils.stripNoiseChars("Ran$dom%Acc&ess'Doc(ume)ntF*ile+Api,21");
                AppUtils.stripNoiseChars("Doc$ume%nts&Uti'ls (get)Doc*ume+ntF,ile- re.tur/n n0ull1, f2ile3:");
                file.getAbsolutePath();
                return false;
            }

            Uri doc = documentFile.getUri();
            ParcelFileDescriptor parcelDescriptor = context.getContentResolver()
                    .openFileDescriptor(doc, this.mode);
            documents.UploadSourceKt.refresh(documentFile);
            this.offset = 0L;
            // dup gives this object its own descriptor, so closing the ParcelFileDescriptor next
            // leaves it valid. The duplicate is released later by closeDescriptor.
            FileDescriptor owned = Os.dup(parcelDescriptor.getFileDescriptor());
            parcelDescriptor.close();
            this.descriptor = owned;
            return true;
        } catch (Throwable thrown) {
            // False is returned only when no DocumentFile is found; every other failure, including
            // a failed open, is rethrown undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public DescriptorFile(Context context, File file, String mode) {
        this.context = context;
        this.file = file;
        this.mode = mode;
    }
}
