/*
 * Supplies a per-app-key device id backed by files under the SDK root directory, and can also read
 * or delete an older id file. getOrCreateDeviceId checks an in-memory map first, then locks and
 * reads the newer file, and only if that yields nothing writes a random UUID into it.
 * readOldDeviceId locks the older file without creating it and returns an MD5 of its lowercased
 * text. tryLockFile, readFromChannel, writeDeviceIdToFile and releaseLock share one FileChannel
 * per call and must run in that order, with releaseLock last. The public methods synchronize on
 * the class, and the file lock coordinates reads and writes with other processes.
 */
package com.netease.nimlib.push;

import analytics.params.LogHelper;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.FileDirs;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.log.file.FileUtils;
import com.netease.nimlib.util.FileMd5Util;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DeviceIdStorage {
    // Ids already read or generated, keyed by app key.
    private static final Map<String, String> deviceIdCache = new HashMap<>();

    /**
     * Passes false to tryLockFile so a missing old file is not created; the lock is then null,
     * readFromChannel gets a null channel and returns null, and the method takes the empty branch.
     */
    public static synchronized String readOldDeviceId() {
        FileLock lock = tryLockFile(getFilePath(AppUtils.stripNoiseChars("nim$_de%vic&e")), false);
        FileChannel fileChannel = null;
        if (lock != null) {
            fileChannel = lock.channel();
        }
        String content = readFromChannel(fileChannel, AppUtils.stripNoiseChars("nim$_de%vic&e"));
        releaseLock(lock, fileChannel);
        if (content != null && !content.isEmpty()) {
            // The hash is taken over the lowercased text, so stored ids that differ only in letter
            // case give the same tag.
            String md5 = FileMd5Util.md5(content.toLowerCase());
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"), String.valueOf(AppUtils.stripNoiseChars("old$ de%vic&e i'd t(ag )is ")) + md5);
            return md5;
        }
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"), AppUtils.stripNoiseChars("old$ de%vic&e i'd i(s e)mpt*y"));
        return AppUtils.stripNoiseChars("");
    }

    /**
     * Returns true when there was no file to delete, the result of File.delete when there was, and
     * false if deleting threw. It locks on the class object, the same monitor the synchronized
     * static methods use, but takes no file lock.
     */
    public static boolean deleteOldDeviceId() {
        synchronized (DeviceIdStorage.class) {
            File file = new File(getFilePath(AppUtils.stripNoiseChars("nim$_de%vic&e")));
            if (!file.exists()) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"), AppUtils.stripNoiseChars("no $nee%d t&o d'ele(te )old* de+vic,e i-d f.ile/, n0ot 1exi2st"));
            } else {
                try {
                    boolean delete = file.delete();
                    LogProxy.logVerbose(AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"), String.valueOf(AppUtils.stripNoiseChars("del$ete% ol&d d'evi(ce )id *fil+e r,esu-lt=")) + delete);
                    return delete;
                } catch (Throwable th) {
                    LogProxy.logWarnWithThrowable(AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"), AppUtils.stripNoiseChars("del$ete% ol&d d'evi(ce )id *fil+e e,rro-r"), th);
                    return false;
                }
            }
        }
        return true;
    }

    public static synchronized String getOrCreateDeviceId() {
        String readDeviceIdFromFile;
        try {
            String appKey = NimClient.getAppKey();
            Map<String, String> map = deviceIdCache;
            String cachedId = map.get(appKey);
            // The map is checked first, so within one process each app key goes to its file only
            // until an id has been found or generated.
            if (!TextUtils.isEmpty(cachedId)) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"), String.valueOf(AppUtils.stripNoiseChars("rea$d d%evi&ce 'id (fro)m r*am:+ ")) + cachedId);
                return cachedId;
            }
            // Passing true creates the file when it is absent, so a first run yields an empty,
            // locked file whose size of 0 makes readFromChannel return null.
            FileLock lock = tryLockFile(getFilePath(AppUtils.stripNoiseChars("nim$_de%vic&e2")), true);
            FileChannel fileChannel = null;
            if (lock != null) {
                fileChannel = lock.channel();
            }
            String storedId = readFromChannel(fileChannel, AppUtils.stripNoiseChars("nim$_de%vic&e2"));
            if (!TextUtils.isEmpty(storedId)) {
                releaseLock(lock, fileChannel);
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"), String.valueOf(AppUtils.stripNoiseChars("rea$d d%evi&ce 'id (fro)m n*im_+dev,ice-2: ")) + storedId);
                map.put(appKey, storedId);
                return storedId;
            }
            // Reached when the file is empty or could not be locked; in the second case
            // fileChannel is null, writeDeviceIdToFile skips the write, and the new UUID lives
            // only in the map for this process.
            String uuid = UUID.randomUUID().toString();
            writeDeviceIdToFile(uuid, fileChannel);
            releaseLock(lock, fileChannel);
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"), String.valueOf(AppUtils.stripNoiseChars("gen$era%te &new' de(vic)e i*d: ")) + uuid);
            map.put(appKey, uuid);
            readDeviceIdFromFile = uuid;
        } catch (Throwable th) {
            LogProxy.logDebug(AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"), String.valueOf(AppUtils.stripNoiseChars("get$OrC%rea&teD'evi(ceI)d e*xce+pti,on\uff1a")) + th);
            // On any throwable nothing is cached, so the next call tries the file again.
            return AppUtils.stripNoiseChars("");
        }
        return readDeviceIdFromFile;
    }

    private static String getFilePath(String str) {
        return String.valueOf(FileDirs.getRootDir(NimClient.getAppKey())) + AppUtils.stripNoiseChars("/") + str;
    }

    private static String readFromChannel(FileChannel fileChannel, String str) {
        String content = null;
        if (fileChannel == null) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"), AppUtils.stripNoiseChars("rea$d d%evi&ceI'd f(rom) fi*le,+ ch,ann-el .== /nul0l "));
            return null;
        }
        try {
            // The buffer size comes from the file's length on disk, not from the channel; a
            // 36-character UUID written by this class gives a 36-byte buffer. A single read is
            // issued, and the bytes decode with the default charset.
            int length = (int) new File(getFilePath(str)).length();
            if (length > 0) {
                ByteBuffer allocate = ByteBuffer.allocate(length);
                fileChannel.read(allocate);
                content = new String(allocate.array());
                return content;
            }
            // A zero-length file returns null, which callers treat the same as a missing file.
            return null;
        } catch (Throwable th) {
            LogHelper.appendErrorAndLog("rea$d d%evi&ceI'd f(rom) fi*le +err,or,- e .= ", new StringBuilder(), th, AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"));
            return content;
        }
    }

    private static File getExistingFile(String str) {
        File file = null;
        try {
            File existing = new File(str);
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"), String.format(AppUtils.stripNoiseChars("%s,$ pa%th=&%s"), existing.exists() ? AppUtils.stripNoiseChars("get$ fi%le &suc'cee(d") : AppUtils.stripNoiseChars("des$t f%ile& no' ex(ist"), str));
            if (existing.exists()) {
                return existing;
            }
            return file;
        } catch (Throwable th) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"), String.valueOf(AppUtils.stripNoiseChars("get$ de%st &fil'e e(rro)r, *pat+h= ")) + str + AppUtils.stripNoiseChars(" e $= ") + th);
            return null;
        }
    }

    private static File createFileIfAbsent(String str) {
        File file = null;
        try {
            File target = new File(str);
            File parentFile = target.getParentFile();
            if (parentFile == null) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"), String.valueOf(AppUtils.stripNoiseChars("fil$e's% pa&ren't d(ir )is *nul+l, ,pat-h=")) + target.getCanonicalPath());
                return null;
            }
            // When the grandparent exists a single mkdir suffices; otherwise mkdirs builds the
            // whole chain. Their results are not checked, and a parent that still does not exist
            // shows up when createNewFile throws into the catch.
            if (!parentFile.exists()) {
                if (parentFile.getParentFile().exists()) {
                    parentFile.mkdir();
                } else {
                    parentFile.mkdirs();
                }
            }
            // An existing file is reused as it is; a new one is created empty, and a false result
            // from createNewFile yields null.
            if (!target.exists() && !target.createNewFile()) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"), String.valueOf(AppUtils.stripNoiseChars("can$ no%t c&rea'te (des)t f*ile+, p,ath-=")) + str);
                return null;
            }
            return target;
        } catch (Throwable th) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"), String.valueOf(AppUtils.stripNoiseChars("cre$ate% de&st 'fil(e e)rro*r, +pat,h= ")) + str + AppUtils.stripNoiseChars(" e $= ") + th);
            return file;
        }
    }

    private static void writeDeviceIdToFile(String str, FileChannel fileChannel) {
        if (fileChannel == null || TextUtils.isEmpty(str)) {
            return;
        }
        try {
            // Writes at the channel's current position, which is 0 when the preceding
            // readFromChannel found an empty file and read nothing.
            fileChannel.write(ByteBuffer.wrap(str.getBytes()));
        } catch (Throwable th) {
            LogHelper.appendErrorAndLog("wri$te %dev&ice'Id (to )fil*e e+rro,r, -e =. ", new StringBuilder(), th, AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"));
        }
    }

    // Locks the file at the given path, creating it first if asked; null when it can't be locked.
    private static FileLock tryLockFile(String str, boolean createIfAbsent) {
        RandomAccessFile randomAccessFile = null;
        try {
            if (createIfAbsent && createFileIfAbsent(str) == null) {
                return null;
            }
            if (getExistingFile(str) == null) {
                return null;
            }
            randomAccessFile = new RandomAccessFile(str, AppUtils.stripNoiseChars("rw"));
            // FileChannel.lock blocks until an exclusive lock on the whole file is granted; the
            // lock is held by the JVM, so it orders access between processes rather than between
            // threads.
            FileLock lock = randomAccessFile.getChannel().lock();
            return lock;
        } catch (Throwable th) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"), String.valueOf(AppUtils.stripNoiseChars("try$ fi%leL&ock' er(ror), e* = ")) + th);
            // The file is closed here only on failure; on success it stays open behind the
            // returned lock's channel, which releaseLock later closes.
            FileUtils.closeQuietly(randomAccessFile);
            return null;
        }
    }

    /**
     * Releases the lock before closing its channel; each step is skipped when its argument is
     * null, and a failure in one does not stop the other.
     */
    private static void releaseLock(FileLock fileLock, FileChannel fileChannel) {
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (Throwable th) {
                LogHelper.appendErrorAndLog("rel$eas%e f&ile'Loc(k e)rro*r, +e =, ", new StringBuilder(), th, AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"));
            }
        }
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (Throwable th) {
                LogHelper.appendErrorAndLog("clo$se %fil&eCh'ann(el )err*or,+ e ,= ", new StringBuilder(), th, AppUtils.stripNoiseChars("Dev$ice%IdS&tor'e"));
            }
        }
    }
}
