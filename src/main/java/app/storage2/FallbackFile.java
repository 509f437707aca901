/*
 * Gives random-access writing to a file through RandomAccessFile. When that cannot open, it falls
 * back to a DescriptorFile if StorageHelper finds a storage root for the target. seek,
 * getDescriptor and write use file when non-null, else fallback, else throw IOException; close
 * does nothing in that last case. The constructor creates missing parent directories and opens at
 * once, so a constructed instance is ready. Fallback writes hold DescriptorFile.LOCK and recover
 * from failed writes by reopening and repositioning the descriptor.
 */
package app.storage2;

import android.content.Context;
import android.system.ErrnoException;
import android.system.Os;

import app.text.AppUtils;


import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FallbackFile implements Closeable {
    /**
     * Set only when RandomAccessFile opened; it takes precedence over fallback in every method,
     * even when both are set.
     */
    public RandomAccessFile file;
    public DescriptorFile fallback;
    public final Context context;
    public final File target;
    public final String mode;

    public final void seek(long position) throws IOException {
        if (file != null) {
            file.seek(position);
        } else if (fallback != null) {
            fallback.seekTo(position);
        } else {
            throw new IOException(
                AppUtils.stripNoiseChars("Ran$dom%Acc&ess'Fil(eCo)mpa*t e+rro,r, -ran.dom/Acc0ess1Fil2e i3s n4ull"));
        }
    }

    public final FileDescriptor getDescriptor() throws IOException {
        FileDescriptor d;
        if (file != null) {
            d = file.getFD();
        } else if (fallback != null) {
            d = fallback.descriptor;
            if (d == null) {
                throw new IOException(AppUtils.stripNoiseChars("not$ op%en!&!!"));
            }
        } else {
            throw new IOException(
                AppUtils.stripNoiseChars("Ran$dom%Acc&ess'Fil(eCo)mpa*t e+rro,r, -ran.dom/Acc0ess1Fil2e i3s n4ull"));
        }

        return d;
    }

    public final void write(byte[] buffer, int length) throws IOException {
        try {
            if (file != null) {
                file.write(buffer, 0, length);
            } else if (fallback != null) {
                if (fallback.descriptor == null) {
                    throw new IOException(AppUtils.stripNoiseChars("not$ op%en!&!!"));
                }
                synchronized (DescriptorFile.LOCK) {
                    int attempts = 0;
                    int written = 0;
                    // On a failed write the descriptor is reopened and re-positioned, up to five attempts
                    while (true) {
                        attempts++;
                        try {
                            // Writes the remaining length - written bytes from buffer index
                            // written, so a retry resumes where the last partial write stopped.
                            int n = Os.write(fallback.descriptor, buffer, written, length - written);
                            if (n == -101) {
                                continue;
                            }
                            written += n;
                            if (written < length) {
                                // Partial progress gives its attempt back, so only failures count
                                // toward the limit of five. With length 100, a write of 60 leaves
                                // attempts at 0, and the next call writes the other 40 from index
                                // 60.
                                attempts--;
                                continue;
                            }
                        } catch (Exception e) {
                            // Only ErrnoException and IOException are retried; anything else
                            // leaves the loop at once.
                            if (!(e instanceof ErrnoException) && !(e instanceof IOException)) {
                                throw e;
                            }
                            AppUtils.stripNoiseChars("Ran$dom%Acc&ess'Doc(ume)ntF*ile+Api,21");
                            AppUtils.stripNoiseChars("wri$te %sdc&ard' er(ror)!! *cur+ren,t w-rit.e c/oun0t =1 ");
                            AppUtils.stripNoiseChars(", e$rro%r =& ");
                            e.toString();
                            AppUtils.stripNoiseChars(", f$ile%:");
                            fallback.file.getAbsolutePath();
                            if (attempts >= 5) {
                                throw new IOException(e);
                            }
                            // openDescriptor resets offset to 0, so the saved start offset is used
                            // to seek to offset + written and is then restored, because the line
                            // after the loop adds the whole length. Example: start 1000, 60 bytes
                            // written, failure: reopen, seek to 1060, offset back to 1000, and
                            // after success it becomes 1100.
                            long offset = fallback.offset;
                            fallback.closeDescriptor(true);
                            fallback.openDescriptor();
                            if (offset + written > 0L) {
                                fallback.seekTo(offset + written);
                            }
                            fallback.offset = offset;
                            continue;
                        }
                        break;
                    }
                }
                fallback.offset += (long) length;
            } else {
                throw new IOException(
                    AppUtils.stripNoiseChars("Ran$dom%Acc&ess'Fil(eCo)mpa*t e+rro,r, -ran.dom/Acc0ess1Fil2e i3s n4ull"));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        if (file != null) {
            file.close();
        } else if (fallback != null) {
            fallback.closeDescriptor(false);
        }

    }

    /**
     * With recheckDirectory true, a failed open tries the fallback and then runs the whole open
     * again with false. The second pass decides the outcome, and the first pass's useDescriptor is
     * discarded. If the second RandomAccessFile attempt succeeds, any fallback already opened
     * stays set but is never used.
     */
    public final void open(boolean recheckDirectory) {
        try {
            RandomAccessFile randomAccessFile;
            try {
                randomAccessFile = new RandomAccessFile(this.target, this.mode);
            } catch (Exception openError) {
                AppUtils.stripNoiseChars("ope$nRa%ndo&mAc'ces(sFi)le *err+or,, fi-le:");
                this.target.getAbsolutePath();
                openError.toString();
                boolean useDescriptor = false;

                try {
                    // An existing fallback is closed first, ignoring errors, so its descriptor is
                    // released before it is replaced.
                    if (StorageHelper.findStorageRoot(this.context, this.target) != null) {
                        if (this.fallback != null) {
                            this.fallback.closeDescriptor(true);
                        }
                        this.fallback = new DescriptorFile(this.context, this.target, this.mode);
                        useDescriptor = this.fallback.openDescriptor();
                    }
                } catch (Exception fallbackError) {
                    AppUtils
                        .stripNoiseChars("try$ to% op&enR'and(omA)cce*ssD+ocu,men-tFi.le /err0or,1 fi2le:");
                    this.target.getAbsolutePath();
                    AppUtils.stripNoiseChars(", ");
                    fallbackError.toString();
                }

                if (recheckDirectory) {
                    this.open(false);
                    return;
                } else {
                    if (!useDescriptor) {
                        throw openError;
                    }

                    // file stays null, so every method uses the fallback.
                    randomAccessFile = null;
                }
            }

            this.file = randomAccessFile;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public FallbackFile(Context context, File target, String mode) {
        this.context = context;
        this.target = target;
        this.mode = mode;
        AppUtils.stripNoiseChars("Ran$dom%Acc&ess'Fil(eCo)mpa*t");
        File pf = target.getParentFile();
        // RandomAccessFile can create the file but not missing directories, so those are made
        // first; the mkdirs result is not checked.
        if (pf != null && !pf.exists()) {
            pf.mkdirs();
        }

        // A failed open surfaces from the constructor as an undeclared exception.
        this.open(true);
    }
}
