package app.zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Zip writing under the name the log packer adds its log folder by. */
public final class ZipHelper {
    private ZipHelper() {
    }

    /**
     * Adds every file under {@code dir}, sub-folders included, as entries named by their path
     * inside the folder (GUESS: no file shows the entry names; paths relative to the folder).
     */
    public static void addDirectory(ZipOutputStream out, File dir) throws IOException {
        addDirectory(out, dir, "");
    }

    private static void addDirectory(ZipOutputStream out, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        byte[] buffer = new byte[8192];
        for (File file : files) {
            if (file.isDirectory()) {
                addDirectory(out, file, prefix + file.getName() + "/");
                continue;
            }
            ZipEntry entry = new ZipEntry(prefix + file.getName());
            entry.setTime(file.lastModified());
            out.putNextEntry(entry);
            try (InputStream in = new FileInputStream(file)) {
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
            out.closeEntry();
        }
    }
}
