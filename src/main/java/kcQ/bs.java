package kcQ;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** kotlin.io.FilesKt under its short name: nL is readText, oF writeText (UTF-8, their default). */
public final class bs {
    private bs() {
    }

    public static String nL(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void oF(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
