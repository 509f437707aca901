package kcQ;

import java.io.File;

import kotlin.io.FilesKt;

/** kotlin.io.FilesKt under its short name: m4 is deleteRecursively. */
public final class bQ {
    private bQ() {
    }

    public static boolean m4(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
