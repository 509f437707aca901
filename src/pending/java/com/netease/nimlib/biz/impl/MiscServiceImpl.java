package com.netease.nimlib.biz.impl;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.misc.MiscService;
import com.netease.nimlib.transaction.ProtocolHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The server's time needs the IM server, so asking for it fails with 415. zipLogs packs the files
 * of the SDK's log directory into one archive in the app's cache and answers its path.
 */
public class MiscServiceImpl extends ProtocolHandler implements MiscService {
    @Override
    public InvocationFuture<Long> getServerTime() {
        replyNoConnection();
        return null;
    }

    @Override
    public InvocationFuture<String> zipLogs() {
        String root = NimClient.getStorageRoot();
        File logDir = root == null ? null : new File(root, "log");
        File zip = new File(NimClient.getContext().getCacheDir(), "nim_logs.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            File[] files = logDir == null ? null : logDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        addEntry(out, file);
                    }
                }
            }
            out.finish();
            replySuccess(zip.getAbsolutePath());
        } catch (IOException e) {
            if (getTransaction() != null) {
                getTransaction().setFailure(e).submit();
            }
        }
        return null;
    }

    private static void addEntry(ZipOutputStream out, File file) throws IOException {
        out.putNextEntry(new ZipEntry(file.getName()));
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
