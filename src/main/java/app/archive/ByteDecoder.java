package app.archive;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks zip bytes into a folder: the log packer extracts the IM SDK's zipped logs into its log
 * folder with it before packing that folder again.
 */
public final class ByteDecoder {
    private ByteDecoder() {
    }

    /**
     * Writes every entry of the zip held in {@code zipBytes} under {@code dirPath}, creating
     * folders as needed. A read or write
     * failure is thrown unchecked (the packer calls it outside any try).
     */
    public static void decodeTo(String dirPath, byte[] zipBytes) {
        try {
            unpack(new File(dirPath), zipBytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void unpack(File dir, byte[] zipBytes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zipBytes))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }
}
