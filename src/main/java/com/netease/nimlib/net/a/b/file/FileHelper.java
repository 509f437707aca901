/*
 * Shared helpers for the upload code: buildTag forms each class's log tag from its simple name,
 * getJsonString reads one string from a response body without throwing, checkParams rejects bad
 * upload arguments, and createChunkReader opens a file for chunked reading.
 */
package com.netease.nimlib.net.a.b.file;

import app.text.AppUtils;

import android.content.Context;

import com.netease.nimlib.log.facade.LogProxy;

import com.netease.nimlib.net.transfer.nos.exception.NosUploadException;

import com.netease.nimlib.net.a.b.token.HttpResponse;
import com.netease.nimlib.net.a.b.token.UploadCallback;
import com.netease.nimlib.net.a.b.token.UploadFileInfo;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;

public class FileHelper {
    private static final String TAG = buildTag(FileHelper.class);

    public static String buildTag(Class<?> clazz) {
        return AppUtils.decode("NOS$_").concat(clazz.getSimpleName());
    }

    /**
     * Returns the initial value when the response, its body or the key is missing, or when the
     * value cannot be read as a string; the parse error is logged, not thrown.
     */
    public static String getJsonString(HttpResponse resp, String key) {
        String result = AppUtils.decode("");
        if (resp != null && resp.getBody() != null && resp.getBody().has(key)) {
            try {
                result = resp.getBody().getString(key);
            } catch (JSONException e) {
                LogProxy.logFatal(TAG, AppUtils.decode("get$ re%sul&t s'tri(ng )par*se +jso,n f-ail.ed"), e);
            }
        }
        return result;
    }

    public static void checkParams(Context context, File file, Object callingContext, UploadFileInfo uploadFileInfo,
            UploadCallback callback) throws NosUploadException {
        String accessKey = uploadFileInfo.getAccessKey();
        String bucket = uploadFileInfo.getBucket();
        String objectName = uploadFileInfo.getObjectName();
        // A single null among these seven values throws before any uploader is built or queued.
        if (context == null || file == null || callingContext == null || callback == null || accessKey == null
                || bucket == null || objectName == null) {
            throw new NosUploadException(AppUtils.decode("par$ame%ter&s c'oul(d n)ot *be +nul,l"));
        }
    }

    public static ChunkReader createChunkReader(final Context context, final File file, final String fileName)
            throws IOException {
        // A null file yields a null reader rather than an exception.
        if (file == null) {
            return null;
        }

        try {
            return new ChunkReader(file, fileName);
        } catch (IOException e) {
            file.delete();
            throw e;
        }
    }

}
