package com.netease.nimlib.log;

import com.netease.nimlib.NimClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Packs the SDK's log directory into one zip in the app's cache. */
public final class LogArchiver {

    private LogArchiver() {
    }

    /**
     * The path of the archive, or null when there is no context or it can't be written. With
     * {@code recursive} the sub-directories of the log directory are packed too.
     */
    public static String zipLogFiles(boolean recursive) {
        if (NimClient.getContext() == null) {
            return null;
        }
        String root = NimClient.getStorageRoot();
        File logDir = root == null ? null : new File(root, "log");
        File zip = new File(NimClient.getContext().getCacheDir(), "nim_logs.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            if (logDir != null) {
                addDirectory(out, logDir, "", recursive);
            }
            out.finish();
            return zip.getAbsolutePath();
        } catch (IOException e) {
            zip.delete();
            return null;
        }
    }

    private static void addDirectory(ZipOutputStream out, File dir, String prefix, boolean recursive) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                addEntry(out, file, prefix + file.getName());
            } else if (recursive && file.isDirectory()) {
                addDirectory(out, file, prefix + file.getName() + "/", true);
            }
        }
    }

    private static void addEntry(ZipOutputStream out, File file, String name) throws IOException {
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        out.closeEntry();
    }
}
