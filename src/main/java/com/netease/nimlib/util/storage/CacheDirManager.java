/*
 * Owns the SDK's root cache directory and the per-type subdirectories beneath it. init must run
 * first. It picks a root (the caller's path, else one under the app cache directory, else
 * NIMUtil's default) and stores it in cacheDir, adding a trailing separator for a usable given
 * path. It then creates a subdirectory for each CacheType value. Path lookups join cacheDir with a
 * CacheType sub-path, and getExistingFilePath also checks the file on disk. The free-space and
 * mount checks read cacheDir too.
 */
package com.netease.nimlib.util.storage;

import strings.StringFormatter;

import text.AppUtils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.TrackReporter;
import com.netease.nimlib.report.model.FileInfo2;
import com.netease.nimlib.sdk.util.NIMUtil;

import java.io.File;
import java.io.IOException;

public class CacheDirManager {
    /**
     * Created on the first getInstance call; that method is synchronized, so concurrent first
     * calls share one instance.
     */
    private static CacheDirManager instance;
    protected static String NO_MEDIA_FILE;
    /**
     * Null until init runs. Before then, getTypeDirPath yields a path starting with the text null,
     * and isExternalStorageReady and ensureDirectories fail on it.
     */
    private String cacheDir = null;
    private Context context;

    static {
        NO_MEDIA_FILE = AppUtils.stripNoiseChars(".no$med%ia");
    }

    private CacheDirManager() {
    }

    public static synchronized CacheDirManager getInstance() {
        if (instance == null) {
            instance = new CacheDirManager();
        }
        return instance;
    }

    /**
     * Creates the marker file only when it is absent. An IOException is printed and otherwise
     * ignored, so a failure here does not stop init.
     */
    private void createNoMediaFile(String path) {
        File localFile = new File(StringFormatter.builderOf(path).append(AppUtils.stripNoiseChars("/")).append(NO_MEDIA_FILE).toString());
        try {
            if (!localFile.exists()) {
                localFile.createNewFile();
            }
            return;
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
        }
    }

    /**
     * A plain file at the root path is deleted first so the subdirectories can be made under it.
     * The marker file is written only if every CacheType subdirectory exists or was created.
     */
    private void ensureDirectories() {
        File rootDir = new File(cacheDir);
        if (rootDir.exists() && !rootDir.isDirectory()) {
            rootDir.delete();
        }

        boolean flag = true;
        CacheType[] typeArray = CacheType.values();
        for (CacheType type : typeArray) {
            boolean dirCreated = createDirectory(cacheDir + type.getSubPath());
            flag &= dirCreated;
        }

        if (flag) {
            createNoMediaFile(cacheDir);
        }
    }

    public long getAvailableSize() {
        return getAvailableBytes(cacheDir);
    }

    /**
     * blockSize is a long, so the product is computed in 64 bits even though getAvailableBlocks
     * returns an int. Any failure, such as a missing path, yields 0.
     */
    private long getAvailableBytes(String path) {
        long blockSize = 0L;
        try {
            StatFs localStatFs = new StatFs(path);
            blockSize = localStatFs.getBlockSize();
            int blockCount = localStatFs.getAvailableBlocks();
            return blockCount * blockSize;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return 0L;
    }

    /**
     * With an empty path, falls back to a subdirectory of context.getCacheDir(). A path that
     * exists, or can be created, as a non-file becomes cacheDir, with a trailing separator added
     * if missing. If cacheDir is still empty after that, NIMUtil's default is used. Any Exception
     * is reported through TrackReporter and rethrown to the caller.
     */
    public void init(Context context, String path) {
        this.context = context;
        if (TextUtils.isEmpty(path)) {
            try {
                File cacheDir = context.getCacheDir();
                if (cacheDir != null) {
                    path = context.getCacheDir().getAbsolutePath() + AppUtils.stripNoiseChars("/ni$m/");
                }
            } catch (Throwable localThrowable) {
                localThrowable.printStackTrace();
            }
        }
        try {
            if (!TextUtils.isEmpty(path)) {
                File localFile = new File(path);
                if (!localFile.exists()) {
                    // mkdir is enough when the parent exists; otherwise mkdirs builds the whole
                    // chain.
                    File file = localFile.getParentFile();
                    if (file.exists()) {
                        localFile.mkdir();
                    } else {
                        localFile.mkdirs();
                    }
                }
                // The results of mkdir and mkdirs are not checked; this existence test alone
                // decides whether the path is used.
                if ((localFile.exists()) && (!localFile.isFile())) {
                    cacheDir = path;
                    if (!path.endsWith(AppUtils.stripNoiseChars("/"))) {
                        cacheDir = path.concat(AppUtils.stripNoiseChars("/"));
                    }
                }
            }
            // cacheDir is not reset at the start of init, so on a later call with an unusable path
            // it keeps its earlier value and the default is not applied.
            if (TextUtils.isEmpty(cacheDir)) {
                setDefaultCacheDir(context);
            }
            ensureDirectories();
            return;
        } catch (Exception e) {
            TrackReporter.stopFileTrack(FileInfo2.info, path, AppUtils.stripNoiseChars("Nim$Ext%ern&alS'tor(age)#in*it +fai,led-,ex.cep/tio0n =1 ") + e);
            throw e;
        }
    }

    /**
     * Returns the path only if a regular file with that name exists in the type's directory.
     * Otherwise, and for an empty name, it returns a constant rather than null.
     */
    public String getExistingFilePath(String fileName, CacheType type) {
        if (TextUtils.isEmpty(fileName)) {
            return AppUtils.stripNoiseChars("");
        }
        return resolvePath(fileName, type, false, true);
    }

    /**
     * Returns false only when cacheDir lies under the external storage root and the storage state
     * does not equal the expected constant. A missing external root, or a cacheDir elsewhere,
     * counts as ready.
     */
    public boolean isExternalStorageReady() {
        if (Environment.getExternalStorageDirectory() == null) {
            LogProxy.logInfo(AppUtils.stripNoiseChars("Nim$Ext%ern&alS'tor(age"), AppUtils.stripNoiseChars("isS$dkS%tor&age'Rea(dy )Env*iro+nme,nt.-get.Ext/ern0alS1tor2age3Dir4ect5ory6() 7== 8nul9l"));
            return true;
        }
        String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (cacheDir.startsWith(storagePath)) {
            String localState = Environment.getExternalStorageState();
            return localState.equals(AppUtils.stripNoiseChars("mou$nte%d"));
        }
        return true;
    }

    private void setDefaultCacheDir(Context context) {
        cacheDir = NIMUtil.getNimDefaultCacheDir(context);
    }

    /**
     * True when the path already exists, even as a file, or when mkdirs succeeds.
     */
    private boolean createDirectory(String path) {
        File localFile = new File(path);
        boolean created = localFile.exists();
        if (!created) {
            created = localFile.mkdirs();
        }
        return created;
    }

    public String getFilePath(String fileName, CacheType type) {
        return resolvePath(fileName, type, false, false);
    }

    /**
     * With dir false, the file name is appended to the type directory. With directory true, the
     * path is returned only if it exists and its kind matches: a directory when dir is true, a
     * non-directory when dir is false; otherwise a constant is returned. With directory false, the
     * path is built without touching the disk.
     */
    private String resolvePath(String fileName, CacheType type, boolean dir, boolean directory) {
        String typePath = getTypeDirPath(type);
        StringBuilder localStringBuilder = new StringBuilder(typePath);
        if (!dir) {
            localStringBuilder.append(fileName);
        }
        String path = localStringBuilder.toString();
        File file = new File(path);
        if (directory) {
            if ((file.exists()) && (((dir) && (file.isDirectory())) || ((!dir) && (!file.isDirectory())))) {
                return path;
            }
            return AppUtils.stripNoiseChars("");
        }
        return path;
    }

    /**
     * Appends the sub-path directly, relying on cacheDir ending with a separator.
     */
    public String getTypeDirPath(CacheType type) {
        return cacheDir + type.getSubPath();
    }

    public String getCacheDir() {
        return cacheDir;
    }
}
