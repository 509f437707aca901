package com.netease.nimlib.biz.impl;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.sdk.settings.SettingsService;
import com.netease.nimlib.transaction.ProtocolHandler;

import java.io.File;

/** Local settings: the size of the SDK's storage directory. */
public class SettingsServiceImpl extends ProtocolHandler implements SettingsService {
    @Override
    public long getSizeOfDirCache() {
        String root = NimClient.getStorageRoot();
        return root == null ? 0L : sizeOf(new File(root));
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
