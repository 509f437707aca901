package com.sydatro.Infrastructure.media.sdk.utils;

import java.io.File;

/** Names for the files the media sessions write. */
public final class MediaFiles {
    private MediaFiles() {
    }

    /** Kinds of output file, each with its extension. */
    public enum FileType {
        FILE_MP4(".mp4");

        public final String extension;

        FileType(String extension) {
            this.extension = extension;
        }
    }

    /**
     * A new file in dir of the given type, named after the current time; a number is added while
     * a file of that name exists. The file itself is not created.
     */
    public static File outputFile(String dir, FileType type) {
        // GUESS: the name pattern (time in milliseconds); nothing in the tree shows it.
        String base = String.valueOf(System.currentTimeMillis());
        File file = new File(dir, base + type.extension);
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, base + "_" + i + type.extension);
        }
        return file;
    }
}
