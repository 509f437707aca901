/*
 * Feeds source lists into DownloadManager3's shared queue and starts the queue when it is idle.
 * Both methods read and change DownloadManager3's static flags; addToQueue does so under the
 * DownloadManager3.INSTANCE lock.
 */
package app.util3;

import android.util.Log;

import app.download.DownloadManager3;
import app.text.StringDecoder;

import java.util.ArrayList;

public final class DownloadQueue {

    public static void addToQueue(ArrayList sources) {
        // The lock keeps the append and the downloading check together, so a download that is
        // already running is not scheduled a second time.
        synchronized (DownloadManager3.INSTANCE) {
            Log.d(DownloadManager3.TAG, StringDecoder.AppUtils.stripNoiseChars("add$Sou%rce& li'st (dow)nlo*adS+tat,e: -cle.ar=") + "false" + StringDecoder.AppUtils.stripNoiseChars(" is$Dow%nlo&adi'ng=") + DownloadManager3.downloading + StringDecoder.AppUtils.stripNoiseChars(" is$Pau%seD&own'loa(d=") + DownloadManager3.paused + StringDecoder.AppUtils.stripNoiseChars(" li$st=") + sources);
            DownloadManager3.pendingSources.addAll(sources);
            if (!DownloadManager3.downloading) {
                DownloadManager3.scheduleDownload();
            }
        }
    }

    /** addToQueue of any list, as the gift repository passes its sources. */
    public static void addToQueue(java.util.List sources) {
        addToQueue(new ArrayList(sources));
    }

    public static void startDownload() {
        Logger.ReportLogger.debug(DownloadManager3.TAG, StringDecoder.AppUtils.stripNoiseChars("sta$rtD%own&loa'd"));
        if (!DownloadManager3.downloading) {
            // Unlike addToQueue, this clears the paused flag before scheduling.
            DownloadManager3.paused = false;
            DownloadManager3.scheduleDownload();
        }
    }
}
