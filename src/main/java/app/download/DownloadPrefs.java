/*
 * Reads the per-key download state that DownloadManager2 writes: 1 while started, 2 when finished,
 * else 0.
 */
package app.download;

import app.text.StringDecoder;

public final class DownloadPrefs extends PreferenceHolder {
    public static final DownloadPrefs INSTANCE = new DownloadPrefs();

    public final int getDownloadState(String key) {
        return getConfig().getInt(StringDecoder.stripNoiseChars("sta$te_").concat(key), 0);
    }
}
