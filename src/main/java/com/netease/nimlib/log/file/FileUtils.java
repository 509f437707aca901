/*
 * File helpers for log writing: creating a file together with its directories, joining paths,
 * splitting names into base and extension, appending text or bytes, and cutting an oversized file
 * down to its tail. createFile, appendBytes and closeQuietly catch their failures, log them
 * through Log.e and return null or false instead of throwing. createFile and shrinkFile also
 * report failures to TrackReporter. shrinkFile is synchronized on the class, so two shrinks can't
 * interleave their temp-file swap, but appendBytes does not take that lock. The one-letter methods
 * at the end only forward to the named ones.
 */
package com.netease.nimlib.log.file;

import app.camera.impl.AppLogger;

import text.TextHelper;

import strings.StringFormatter;

import app.text.AppUtils;

import com.netease.nimlib.log.b.LogDesensitizationHelper;
import com.netease.nimlib.report.TrackReporter;
import com.netease.nimlib.report.model.FileInfo2;

import android.text.TextUtils;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    /**
     * Returns an existing or newly created file. It returns null when the path has no parent
     * directory, when creation fails or when anything throws.
     */
    public static File createFile(String str) {
        try {
            File file = new File(str);
            File parentFile = file.getParentFile();
            if (parentFile == null) {
                if (LogDesensitizationHelper.isConsoleLogEnabled()) {
                    Log.e(AppUtils.stripNoiseChars("Fil$eUt%ils"), AppUtils.stripNoiseChars("fil$e's% pa&ren't d(ir )is *nul+l, ,pat-h=") + file.getCanonicalPath());
                }
                return null;
            }
            if (!parentFile.exists()) {
                // mkdir is enough when the grandparent exists; otherwise mkdirs creates the whole
                // chain.
                if (parentFile.getParentFile().exists()) {
                    parentFile.mkdir();
                } else {
                    parentFile.mkdirs();
                }
            }
            // An existing file is returned as is, so calling twice with the same path gives the
            // same file without recreating it.
            if (file.exists() || file.createNewFile()) {
                return file;
            }
            if (LogDesensitizationHelper.isConsoleLogEnabled()) {
                Log.e(AppUtils.stripNoiseChars("Fil$eUt%ils"), AppUtils.stripNoiseChars("can$ no%t c&rea'te (des)t f*ile+, p,ath-=") + str);
            }
            return null;
        } catch (Throwable th) {
            TrackReporter.stopFileTrack(FileInfo2.GET_FILE, str, AppUtils.stripNoiseChars("Fil$eUt%ils& ge'tFi(le )fai*led+,ex,cep-tio.n =/ ") + th);
            if (LogDesensitizationHelper.isConsoleLogEnabled()) {
                Log.e(AppUtils.stripNoiseChars("Fil$eUt%ils"), AppUtils.stripNoiseChars("cre$ate% de&st 'fil(e e)rro*r, +pat,h=") + str, th);
            }
            return null;
        }
    }

    public static String joinPath(String str, String str2) {
        File file = new File(str);
        // Creates the directory str if it is missing, with the same mkdir/mkdirs choice as
        // createFile, before building the path.
        if (!file.exists()) {
            if (file.getParentFile().exists()) {
                file.mkdir();
            } else {
                file.mkdirs();
            }
        }
        // If str already ends with this suffix, str2 is appended directly. Otherwise
        // File.separator is put between the normalized str and str2.
        if (str.endsWith(AppUtils.stripNoiseChars("/"))) {
            return TextHelper.concat(str, str2);
        }
        return AppLogger.concat(StringFormatter.normalize(str), File.separator, str2);
    }

    public static String getExtension(String str) {
        if (str != null && str.length() > 0) {
            int lastIndexOf = str.lastIndexOf('.');
            // Needs a dot that is not the last character: "archive.tar.gz" gives "gz", while
            // "notes." and "README" get the fallback below.
            if (lastIndexOf > -1 && lastIndexOf < str.length() - 1) {
                return str.substring(lastIndexOf + 1);
            }
        }
        return AppUtils.stripNoiseChars("");
    }

    public static String getFileName(String str) {
        if (str != null && str.length() > 0) {
            int lastIndexOf = str.lastIndexOf('/');
            // Takes the text after the last '/': "/logs/app.log" gives "app.log". A path ending in
            // '/', a path with no slash, and null all come back unchanged.
            if (lastIndexOf > -1 && lastIndexOf < str.length() - 1) {
                return str.substring(lastIndexOf + 1);
            }
        }
        return str;
    }

    public static String removeExtension(String str) {
        if (str != null && str.length() > 0) {
            int lastIndexOf = str.lastIndexOf('.');
            // Cuts at the last dot: "app.log.1" gives "app.log" and "notes." gives "notes". A name
            // with no dot is returned whole.
            if (lastIndexOf > -1 && lastIndexOf < str.length()) {
                return str.substring(0, lastIndexOf);
            }
        }
        return str;
    }

    public static boolean appendText(String str, String str2) {
        // Null or empty text returns false without touching the file; otherwise its UTF-8 bytes go
        // to appendBytes.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return appendBytes(str.getBytes(StandardCharsets.UTF_8), str2);
    }

    public static boolean appendBytes(byte[] bArr, String str) {
        boolean z = false;
        // Null or empty data, or an empty path, gives false. The stream opens in append mode, so
        // existing content is kept.
        if (bArr != null && bArr.length > 0) {
            if (TextUtils.isEmpty(str)) {
                return false;
            }
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(str, true);
                try {
                    fileOutputStream.write(bArr);
                    fileOutputStream.flush();
                    // Set once write and flush both succeed. A failure to open the stream leaves
                    // it false; a failure in the close below is logged but leaves it true.
                    z = true;
                } catch (Throwable th) {
                    // On a write failure the stream is closed first, and any close error is
                    // attached as suppressed before the rethrow to the outer handler.
                    try {
                        fileOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                fileOutputStream.close();
            } catch (Throwable th3) {
                Log.e(AppUtils.stripNoiseChars("Fil$eUt%ils"), AppUtils.stripNoiseChars("app$end% fi&le 'err(or,) pa*th=") + str, th3);
            }
        }
        return z;
    }

    public static boolean hasExtension(String str) {
        // Same test as getExtension: true for "a.txt", false for "a." and "a".
        int lastIndexOf = str.lastIndexOf('.');
        return lastIndexOf > -1 && lastIndexOf < str.length() - 1;
    }

    public static synchronized void shrinkFile(String str, int i, int i2) {
        File file = new File(str);
        // i is the size threshold and i2 the number of trailing bytes kept. Files shorter than i
        // are left alone.
        if (file.length() < ((long) i)) {
            return;
        }
        // A length above Integer.MAX_VALUE deletes the file instead of trimming it.
        if (file.length() > 2147483647L) {
            file.delete();
            return;
        }
        File file2 = new File(str + AppUtils.stripNoiseChars("_tm$p"));
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            fileOutputStream = new FileOutputStream(file2);
            // Copy only the trailing i2 bytes into the temporary file
            fileInputStream.getChannel().position(file.length() - ((long) i2));
            // Example: a 10,000-byte file with i2 = 4,000 starts reading at 6,000 and copies bytes
            // 6,000 to 9,999 to offset 0 of the temporary file.
            fileOutputStream.getChannel().transferFrom(fileInputStream.getChannel(), 0, (long) i2);
        } catch (Throwable th) {
            try {
                // A copy failure is reported to TrackReporter. The streams are closed here only if
                // reporting itself throws; otherwise they are closed below.
                TrackReporter.stopFileTrack(FileInfo2.SHRINK, str, AppUtils.stripNoiseChars("Fil$eUt%ils& sh'rin(k f)ail*ed,+exc,ept-ion. = ") + th);
            } catch (Throwable th2) {
                closeQuietly(fileInputStream);
                closeQuietly(fileOutputStream);
                throw th2;
            }
        }
        closeQuietly(fileInputStream);
        closeQuietly(fileOutputStream);
        // The original is replaced only if it can be deleted; after that, the temporary file is
        // renamed onto its path.
        if (file2.exists()) {
            if (file.delete()) {
                file2.renameTo(file);
            }
        }
    }

    /**
     * Null is ignored, and a failing close is logged, never rethrown.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable th) {
                Log.e(AppUtils.stripNoiseChars("Fil$eUt%ils"), AppUtils.stripNoiseChars("clo$se %err&or"), th);
            }
        }
    }

    // The log writers call these under the SDK's short names.

    /** Same as createFile. */
    public static File a(String path) {
        return createFile(path);
    }

    /** Same as appendText. */
    public static boolean a(String text, String path) {
        return appendText(text, path);
    }

    /** Same as appendBytes. */
    public static boolean a(byte[] bytes, String path) {
        return appendBytes(bytes, path);
    }

    /** Same as shrinkFile. */
    public static void a(String path, int maxLength, int keepLength) {
        shrinkFile(path, maxLength, keepLength);
    }

    /** Same as closeQuietly. */
    public static void a(Closeable closeable) {
        closeQuietly(closeable);
    }

    /** Same as joinPath. */
    public static String b(String parent, String relative) {
        return joinPath(parent, relative);
    }

    /** Same as hasExtension. */
    public static boolean b(String name) {
        return hasExtension(name);
    }

    /** Same as getExtension. */
    public static String c(String name) {
        return getExtension(name);
    }

    /** Same as getFileName. */
    public static String d(String path) {
        return getFileName(path);
    }

    /** Same as removeExtension. */
    public static String e(String name) {
        return removeExtension(name);
    }
}
