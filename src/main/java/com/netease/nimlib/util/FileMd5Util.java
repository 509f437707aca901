/*
 * Computes MD5 digests of strings, byte arrays, file paths and content URIs, and returns them as
 * hex text built by HexUtil. String input is encoded to bytes and handed to md5Bytes. md5OfFile
 * and md5OfUri instead stream their data through a MessageDigest in 4096-byte chunks, so a file is
 * never held in memory whole. The string and byte paths throw unchecked exceptions on failure,
 * while the file and URI paths report the failure to TrackReporter and return null.
 */
package com.netease.nimlib.util;

import app.text.AppUtils;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.TrackReporter;
import com.netease.nimlib.report.model.FileInfo2;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class FileMd5Util {

    public static String md5(String s) {
        return md5String(s);
    }

    public static String md5String(String s) {
        // Null, empty or whitespace-only input returns null instead of being hashed.
        if (s == null || s.trim().length() < 1) {
            return null;
        }
        try {
            // The charset name comes from stripNoiseChars; if that charset is unsupported, the
            // checked exception is rethrown unchecked, so a non-blank string never yields null.
            return md5Bytes(s.getBytes(AppUtils.stripNoiseChars("UTF$-8")));
        } catch (UnsupportedEncodingException e1) {
            throw new RuntimeException(e1.getMessage(), e1);
        }
    }

    /** Same as md5OfFile. */
    public static String getFileMd5(String filePath) {
        return md5OfFile(filePath);
    }

    /** Same as md5OfFile. */
    public static String getMd5(String filePath) {
        return md5OfFile(filePath);
    }

    public static String md5OfFile(String filePath) {
        String s = null;
        byte[] buffer = new byte[4096];
        int len = 0;
        MessageDigest digest;
        BufferedInputStream inputStream = null;
        try {
            digest = MessageDigest.getInstance(AppUtils.stripNoiseChars("MD5"));
            inputStream = new BufferedInputStream(new FileInputStream(filePath));
            // read returns -1 at end of stream, which ends the loop; each pass feeds the digest
            // only the len bytes actually read, not the whole buffer.
            while ((len = inputStream.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }
            inputStream.close();
            s = HexUtil.toHexString(digest.digest());
        } catch (Throwable e) {
            TrackReporter.stopFileTrack(FileInfo2.FILE_MD5, filePath, AppUtils.stripNoiseChars("MD5$#ge%tSt&rea'mMD(5 f)ail*ed,+exc,ept-ion. = ") + e);
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return s;
    }

    public static String md5Bytes(byte[] data) {
        try {
            // Any failure here, including null data, is wrapped in a RuntimeException rather than
            // returning null.
            MessageDigest digest = MessageDigest.getInstance(AppUtils.stripNoiseChars("MD5"));
            byte[] mdbytes = digest.digest(data);
            return HexUtil.toHexString(mdbytes);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static String md5OfUri(Context paramContext, Uri paramUri) {
        String s = null;
        byte[] buffer = new byte[4096];
        int len;
        MessageDigest digest;
        FileInputStream inputStream = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            digest = MessageDigest.getInstance(AppUtils.stripNoiseChars("MD5"));
            inputStream = null;
            // Opening a descriptor through the ContentResolver in read mode lets content URIs be
            // hashed without a file path.
            parcelFileDescriptor = paramContext.getContentResolver().openFileDescriptor(paramUri, AppUtils.stripNoiseChars("r"));
            // A null descriptor ends early with the stripNoiseChars result instead of a digest;
            // the finally block still runs but finds nothing open.
            if (parcelFileDescriptor == null) {
                s = AppUtils.stripNoiseChars("");
                return s;
            }

            inputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
            while ((len = inputStream.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }
            inputStream.close();
            s = HexUtil.toHexString(digest.digest());
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("MD5"), AppUtils.stripNoiseChars("get$Uri%MD5& is' er(ror"), e);
            TrackReporter.stopFileTrack(FileInfo2.FILE_MD5, paramUri != null ? paramUri.toString() : AppUtils.stripNoiseChars("uri$ is% nu&ll"), AppUtils.stripNoiseChars("MD5$#ge%tUr&iMD'5 f(ail)ed,*exc+ept,ion- = ") + e);
        } finally {
            // The stream and then the descriptor are released here after every exit from the try,
            // including the early return.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return s;
    }
}
