/*
 * Static helpers for attachment files on local storage: checking that a path exists, creating,
 * deleting, moving and copying files, copying content URI data into a file, and saving a bitmap as
 * JPEG. The class keeps no state, and each method works only on the paths or objects passed to it.
 * Most failures are reported through TrackReporter.stopFileTrack with an operation kind and the
 * path. Delete and move rethrow after reporting, while copy and save catch the exception and
 * return a failure value. copyFile is copyFileWithTimeout with no time limit, and deleteFile
 * renames a file to a temporary name before removing it.
 */
package com.netease.nimlib.net.attachment.store;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.TrackReporter;
import com.netease.nimlib.report.model.FileInfo2;
import com.netease.nimlib.util.DateUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class AttachmentStore2 {

    public static boolean isValidPath(String filePath) {
        // The empty check runs first, so the existence check never sees an empty or null path.
        return !TextUtils.isEmpty(filePath) && FileStringUtils.fileExists(filePath);
    }

    /**
     * Returns the File when creation succeeds and also when the file already existed, since
     * createNewFile's false result is ignored. Returns null for an empty path or an IOException,
     * after removing any file left behind.
     */
    public static File createFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        // Missing parent directories are created first so that createNewFile does not fail on an
        // absent directory.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try {
            file.createNewFile();
            return file;
        } catch (IOException e) {
            TrackReporter.stopFileTrack(FileInfo2.CREATE_FILE, filePath ,AppUtils.decode("cre$ate% fi&le 'fai(led),ex*cep+tio,n =- ")+ e);
            if (file.exists()) {
                file.delete();
            }
            return null;
        }
    }

    /**
     * Returns true only if an existing file was deleted, and false for an empty path or a missing
     * file. The renamed temporary file is the one deleted, or the original if the rename failed.
     */
    public static boolean deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        if (file.exists()) {
            try {
                return renameToTemp(file).delete();
            } catch (Throwable t) {
                TrackReporter.stopFileTrack(FileInfo2.DELETE_FILE, filePath ,AppUtils.decode("del$ete% fi&le 'fai(led),ex*cep+tio,n =- ")+ t);
                // The throwable is rethrown after reporting, so callers still see the failure.
                throw t;
            }
        }
        return false;
    }

    /**
     * Deletion is scheduled for JVM exit only if the file exists at the time of the call.
     */
    public static void deleteFileOnExit(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            File file = new File(filePath);
            if (file.exists()) {
                file.deleteOnExit();
            }
        } catch (Exception e) {
            TrackReporter.stopFileTrack(FileInfo2.DELETE_FILE, filePath ,AppUtils.decode("del$ete% fi&le 'fai(led),ex*cep+tio,n =- ")+ e);
            throw e;
        }
    }

    /**
     * 重命名文件
     *
     * @return 返回重命名文件，失败则返回原文件
     */
    private static File renameToTemp(File file) {
        // The new name sits in the same directory and is the current time in milliseconds plus a
        // fixed suffix, so the rename stays within one directory.
        String newFileName = file.getParent() + AppUtils.decode("/") + System.currentTimeMillis() + AppUtils.decode("_tm$p");
        File newFile = new File(newFileName);
        // renameTo reports failure by returning false, and the caller then gets the original file
        // back.
        if (file.renameTo(newFile)) {
            return newFile;
        }
        return file;
    }

    /**
     * Moves only an existing regular file. Returns false for empty paths, a missing or non-file
     * source, or a destination without a parent, and otherwise returns renameTo's result.
     */
    public static boolean moveFile(String oldPath, String newPath) {
        if (TextUtils.isEmpty(oldPath) || TextUtils.isEmpty(newPath)) {
            return false;
        }
        File oldFile = new File(oldPath);
        if (!oldFile.exists() || !oldFile.isFile()) {
            return false;
        }

        File newFile = new File(newPath);
        if (newFile.getParentFile() == null) {
            return false;
        }

        if (!newFile.getParentFile().exists()) {
            newFile.getParentFile().mkdirs();
        }

        try {
            return oldFile.renameTo(newFile);
        } catch (Exception e) {
            TrackReporter.stopFileTrack(FileInfo2.MOVE_FILE, oldPath , AppUtils.decode("mov$e f%ile& fa'ile(d,d)stF*ile+Pat,h =- ") + newPath + AppUtils.decode(",ex$cpe%tio&n =' ") + e);
            throw e;
        }
    }

    public static long copyFile(String src, String dest) {
        // Passing -1 disables the time limit because only positive timeouts are checked.
        return copyFileWithTimeout(src, dest, -1);
    }

    /**
     * Returns the source length on success, -1 for empty paths, a missing source or any exception,
     * and -100 when the timeout, in DateUtil.now units, is exceeded.
     */
    public static long copyFileWithTimeout(String src, String dest, long timeout) {
        if (TextUtils.isEmpty(src) || TextUtils.isEmpty(dest)) {
            return -1;
        }
        File fileSrc = new File(src);
        if (!fileSrc.exists()) {
            return -1;
        }
        // 不允许自己复制自己
        if (src.equals(dest)) {
            // The length is returned without any I/O, so callers treat the self-copy as a success.
            return fileSrc.length();
        }

        long sTime = DateUtil.now();

        try (FileInputStream inputStream = new FileInputStream(fileSrc);
             FileOutputStream outputStream = new FileOutputStream(createFile(dest));
             FileChannel in = inputStream.getChannel();
             FileChannel out = outputStream.getChannel()) {

            // One 4 KB direct buffer is reused. flip switches it from filling to draining before
            // the write, and clear readies it for the next read.
            ByteBuffer buff = ByteBuffer.allocateDirect(4 * 1024);
            while (in.read(buff) != -1) {
                buff.flip();
                out.write(buff);
                buff.clear();


                // The limit is checked only after each chunk is written. With a timeout of 500 and
                // 620 elapsed after a chunk, the method returns -100 and leaves a partly written
                // destination.
                if (timeout > 0) { // 超时了，拷贝失败
                    long duration = DateUtil.now() - sTime;
                    if (duration > timeout) {
                        LogProxy.logDebug(AppUtils.decode("Att$ach%men&tSt'ore"), String.format(AppUtils.decode("cop$y t%ime&out' %s( du)rat*ion+ %s"), timeout, duration));
                        return -100;
                    }
                }
            }

            // Reports the source file's length rather than counting the bytes written.
            return fileSrc.length();
        } catch (Exception e) {
            TrackReporter.stopFileTrack(FileInfo2.COPY_FILE, src , AppUtils.decode("cop$y f%ile& fa'ile(d,d)stP*ath+ = ") + dest + AppUtils.decode(",ex$cep%tio&n =' ") + e);
            e.printStackTrace();
            LogProxy.logFatal(AppUtils.decode("Att$ach%men&tSt'ore"), AppUtils.decode("cop$y E%xce&pti'on:") + e, e);
        }
        return -1;
    }

    /**
     * Opens the URI read-only through the content resolver, and returns false for a null URI, an
     * empty destination, or an open call that throws or returns null.
     */
    public static boolean copyUriToFile(Context context, Uri contentUri, String dest) {
        if (contentUri == null || TextUtils.isEmpty(dest)) {
            return false;
        }

        ParcelFileDescriptor parcelFileDescriptor;
        try {
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(contentUri, AppUtils.decode("r"));
        } catch (Exception e) {
            return false;
        }
        if (parcelFileDescriptor == null) {
            return false;
        }

        // The descriptor is a try resource, so it is closed together with the streams and
        // channels.
        try (ParcelFileDescriptor descriptor = parcelFileDescriptor;
             FileInputStream inputStream = new FileInputStream(descriptor.getFileDescriptor());
             FileOutputStream outputStream = new FileOutputStream(createFile(dest));
             FileChannel in = inputStream.getChannel();
             FileChannel out = outputStream.getChannel()) {

            ByteBuffer buff = ByteBuffer.allocateDirect(4 * 1024);
            while (in.read(buff) != -1) {
                buff.flip();
                out.write(buff);
                buff.clear();
            }
            return true;
        } catch (Exception e) {
            TrackReporter.stopFileTrack(FileInfo2.COPY_FILE, contentUri.getPath() , AppUtils.decode("cop$y f%ile& fa'ile(d,d)stP*ath+ = ") + dest + AppUtils.decode(",ex$cep%tio&n =' ") + e);
            LogProxy.logFatal(AppUtils.decode("Att$ach%men&tSt'ore"), AppUtils.decode("cop$y i%s e&rro'r") , e);
        }
        return false;
    }

    /**
     * Writes the bitmap as JPEG at quality 80, overwriting the destination. The FileOutputStream
     * does not create parent directories.
     */
    public static boolean saveBitmap(Bitmap bm, String dest, boolean recycle) {
        if (bm == null  || TextUtils.isEmpty(dest)) {
            return false;
        }
        try (FileOutputStream fos = new FileOutputStream(dest);
             OutputStream outputStream = new BufferedOutputStream(fos)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            return true;
        } catch (Exception e) {
            TrackReporter.stopFileTrack(FileInfo2.SAVE_BITMAP, dest , AppUtils.decode("sav$eBi%tma&p f'ail(ed,)exc*ept+ion, = ") + e);
            return false;
        } finally {
            // Recycling happens in finally, so the bitmap is released whether or not the save
            // succeeded, and callers passing true must not use it afterwards.
            if (recycle) {
                bm.recycle();
            }
        }
    }

}
