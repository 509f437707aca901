package app.io;

import java.io.File;

import kotlin.io.FilesKt;

/** File reading under the name the log packer reads the SDK's zipped logs by. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The whole file's bytes (Kotlin's File.readBytes). */
    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }
}
