/*
 * Static entry points over the CacheDirManager singleton for cache paths and storage checks.
 * initStorage must be called first, since every path method reads the root that
 * CacheDirManager.init sets. getOrCreatePath and getPath2 build a path for a file and create its
 * parent directories. getFilePath returns a path only for files that already exist.
 */
package com.netease.nimlib.util.storage;

import text.AppUtils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.report.TrackReporter;
import com.netease.nimlib.report.model.FileInfo2;

import java.io.File;

public class StorageUtil2 {
    public static void initStorage(Context context, String cacheDir) {
        CacheDirManager.getInstance().init(context, cacheDir);
    }

    public static String getFilePath(String fileName, CacheType type) {
        return CacheDirManager.getInstance().getExistingFilePath(fileName, type);
    }

    public static String getOrCreatePath(String fileName, CacheType type) {
        return createPath(null, fileName, type, false);
    }

    public static String getCacheDirPath(CacheType type) {
        return CacheDirManager.getInstance().getTypeDirPath(type);
    }

    /**
     * Builds the path without checking whether it exists, creates any missing parent directories,
     * and returns the path even if mkdirs fails. An empty path gives null. Any Throwable is
     * reported with the file name and type, then rethrown.
     */
    private static String createPath(Context context, String fileName, CacheType type, boolean createDir) {
        String path = CacheDirManager.getInstance().getFilePath(fileName, type);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try {
            File dir = new File(path).getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            return path;
        } catch (Throwable e) {
            TrackReporter.stopFileTrack(FileInfo2.info, path, AppUtils.stripNoiseChars("Nim$Sto%rag&eUt'il#(get)Wri*teP+ath, fa-ile.d,f/ile0Nam1e =2 ") + fileName + AppUtils.stripNoiseChars(", f$ile%Typ&e =' ") + type + AppUtils.stripNoiseChars(",ex$cep%tio&n =' ") + e);
            throw e;
        }
    }

    /**
     * Returns (total bytes, available bytes) for the external storage root, using the
     * long-returning StatFs methods so the products are computed in 64 bits.
     */
    public static Pair<Long, Long> getExternalStorageStats() {
        String storagePath = Environment.getExternalStorageDirectory().getPath();
        StatFs statFs = new StatFs(storagePath);
        long blockSize = statFs.getBlockSizeLong();
        long blockCount = statFs.getBlockCountLong();
        long freeBlocks = statFs.getAvailableBlocksLong();
        Long totalBytes = blockCount * blockSize;
        Long freeBytes = freeBlocks * blockSize;
        return new Pair<>(totalBytes, freeBytes);
    }

    /**
     * False when the storage holding cacheDir is not ready. Otherwise compares the free bytes on
     * cacheDir's volume, which are 0 if StatFs fails, with the type's minimum.
     */
    public static boolean hasEnoughSpace(CacheType type) {
        CacheDirManager manager = CacheDirManager.getInstance();
        if (!manager.isExternalStorageReady()) {
            return false;
        }
        if (manager.getAvailableSize() >= type.getMinFreeSpace()) {
            return true;
        }
        return false;
    }

    public static String getPath2(Context context, String fileName, CacheType type) {
        return createPath(context, fileName, type, true);
    }

    public static String getCacheRoot() {
        return CacheDirManager.getInstance().getCacheDir();
    }
}
