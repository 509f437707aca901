/*
 * Starts and stops the offline resource check together with the resource download queue.
 * startCheck launches CheckResourcesTask in AppResources.scope and schedules a download if none is
 * running. stopCheck launches StopCheckTask, then pauses DownloadManager3 by setting its flags,
 * cancelling the coroutine scopes in DownloadCache, and dropping queued sources and handler
 * messages. Both need AppResources to be initialised first, but only startCheck lets that failure
 * escape.
 */
package app.util3;

import android.util.Log;

import download.StartStopListener;
import app.download.DownloadCache;
import app.download.DownloadManager3;
import kotlin.Result;
import kotlin.Unit;
import kii.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import analytics.params.LogHelper;
import offline.CheckResourcesTask;
import app.download5.AppResources;
import offline.StopCheckTask;
import strings.AppUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OfflineWebUtils {
    /**
     * Single shared instance; the methods themselves are static.
     */
    public static final OfflineWebUtils instance = new OfflineWebUtils();

    public static void startCheck() {
        AppLogger logger = AppLogger.instance;
        AppLogger.info(AppUtils.stripNoiseChars("Off$lin%eWe&bUt'ils"), AppUtils.stripNoiseChars("res$tar%tCh&eck'All(Res)our*ces+Con,fig"));

        // 客户端须先完成初始化
        if (!AppResources.initialized) {
            // Thrown before any task or download starts, so an uninitialised client leaves the
            // download state unchanged.
            throw new IllegalStateException(AppUtils.stripNoiseChars("mus$t c%all& Of'fli(neR)eso*urc+eCl,ien-t.i.nit/() 0fir1st"));
        }
        BuildersKt.aM(AppResources.scope, null, null, new CheckResourcesTask(2, null), 3);

        // 未在下载时开始下载
        String message = AppUtils.stripNoiseChars("sta$rtD%own&loa'd");
        logger.d(DownloadManager3.TAG, message);
        // Skipped while downloading is true; otherwise paused is reset to false before
        // scheduleDownload runs.
        if (!DownloadManager3.downloading) {
            DownloadManager3.paused = false;
            DownloadManager3.scheduleDownload();
        }
    }

    /** {@link #startCheck} under the name the fake video call screen starts it by. */
    public static void start() {
        startCheck();
    }

    /** {@link #stopCheck} under the name the fake video call screen stops it by. */
    public static void stop() {
        stopCheck();
    }

    public static void stopCheck() {
        AppLogger.info(AppUtils.stripNoiseChars("Off$lin%eWe&bUt'ils"), AppUtils.stripNoiseChars("sto$pCh%eck&All'Res(our)ces*Con+fig"));
        Object obj;

        // Launch failures, including the initialisation check below, are caught into a
        // Result.Failure instead of being thrown, so the pause steps further down still run.
        try {
            StartStopListener listener = new StartStopListener() {
                @Override
                public void onStart() {
                    AppLogger.info(
                            AppUtils.stripNoiseChars("Off$lin%eWe&bUt'ils"),
                            AppUtils.stripNoiseChars("sto$pCh%eck&All'Res(our)ces*Con+fig, on-Sta.rt")
                    );
                }

                @Override
                public void onFinish() {
                    AppLogger.info(
                            AppUtils.stripNoiseChars("Off$lin%eWe&bUt'ils"),
                            AppUtils.stripNoiseChars("sto$pCh%eck&All'Res(our)ces*Con+fig, on-End")
                    );
                }
            };

            // 客户端须先完成初始化
            if (!AppResources.initialized) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("mus$t c%all& Of'fli(neR)eso*urc+eCl,ien-t.i.nit/() 0fir1st"));
            }
            BuildersKt.aM(AppResources.scope, null, null, new StopCheckTask(listener, null), 3);
            obj = Unit.INSTANCE;
        } catch (Throwable exception) {
            obj = new Result.Failure(exception);
        }

        // A non-null throwable from the captured outcome is logged as an error under the same tag
        // as the lines above.
        Throwable throwable = j21.e8_2.b5(obj);
        if (throwable != null) {
            AppLogger logger = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("Off$lin%eWe&bUt'ils");
            LogHelper.appendMessageAndLogError(
                    "err$or:",
                    new java.lang.StringBuilder(),
                    throwable,
                    logger,
                    tag
            );
        }

        // 暂停下载并取消仍在运行的下载协程
        DownloadManager3 downloader = DownloadManager3.INSTANCE;
        AppLogger.instance.d(DownloadManager3.TAG, AppUtils.stripNoiseChars("pau$seD%own&loa'd"));
        // The pause flags are set before cancelling: downloading becomes false and paused becomes
        // true.
        DownloadManager3.downloading = false;
        DownloadManager3.paused = true;
        Log.w(AppUtils.stripNoiseChars("Dow$nlo%adM&ana'ger"), AppUtils.stripNoiseChars("pau$se %dow&nlo'ad"));
        ConcurrentHashMap<String, CoroutineScope> scopes = DownloadCache.scopes;
        for (Map.Entry<String, CoroutineScope> entry : scopes.entrySet()) {
            // Looks the key up again instead of using the entry's value; the null check covers a
            // scope removed from the concurrent map during iteration.
            CoroutineScope scope = scopes.get(entry.getKey());
            // Only scopes that are still active are cancelled; finished ones stay in the map.
            if (scope != null && CoroutineScopeKt.isActive(scope)) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
        // pendingSources is cleared while holding the DownloadManager3.INSTANCE monitor, which
        // excludes other blocks synchronized on that instance.
        synchronized (downloader) {
            DownloadManager3.pendingSources.clear();
        }
        // Drops queued handler messages whose what code is 1.
        DownloadManager3.handler.removeMessages(1);
    }
}
