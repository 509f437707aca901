/*
 * Part of the PictureSelector stand-in (the app names it as PictureExternalPreviewActivity$b5):
 * downloads the URL the external preview shows (py) and saves it to the device's Pictures, off
 * the main thread; the loading indicator is hidden when it is done.
 */
package com.luck.picture.lib;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class PictureExternalPreviewActivity$b5 implements Runnable {
    private final PictureExternalPreviewActivity activity;

    public PictureExternalPreviewActivity$b5(PictureExternalPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String url = activity.py;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(30_000);
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            String mimeType = connection.getContentType();
            if (mimeType != null && mimeType.contains(";")) {
                mimeType = mimeType.substring(0, mimeType.indexOf(';')).trim();
            }
            if (mimeType == null || !mimeType.startsWith("image/")) {
                mimeType = PictureExternalPreviewActivity.mimeTypeOf(url);
            }
            try (InputStream in = connection.getInputStream()) {
                activity.saveToPictures(in, mimeType);
            }
        } catch (IOException | RuntimeException e) {
            Log.e("PictureExternalPreview", "download " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            activity.runOnUiThread(activity::vs);
        }
    }
}
