package app.jsbridge3;

import app.download.DownloadError;
import download.DownloadListener;
import app.game4.Logger;
import app.offline.ResourceHelper;
import app.text.AppUtils;

import collections.EmptyMap;
import Lists.MapUtils;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import continuations.ContinuationUtils;

import strings.StringUtils;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.List;
import java.util.Map;

import unnamed.LogPacketHelper;

/**
 * Loads a sub-project through ResourceHelper. It forwards progress to progressCallback and
 * suspends until the download finishes.
 */
public final class LoadSubPackageCommand implements JsCommand {
    public final boolean forceReload;
    public String packageName;
    public final Function2<Float, String, Unit> progressCallback;
    public final String tag = LoadSubPackageCommand.class.getSimpleName();

    public LoadSubPackageCommand(String packageName, Function2<Float, String, Unit> progressCallback, boolean forceReload) {
        this.forceReload = forceReload;
        this.packageName = packageName;
        this.progressCallback = progressCallback;
    }

    @Override
    public final String name() {
        return AppUtils.stripNoiseChars("loa$dSu%bPa&cka'ge");
    }

    @Override
    public final Object execute(Map<?, ?> data, Continuation<? super Map<?, ?>> completion) {
        Logger.instance.d(tag, LogPacketHelper.concatWithMap("bf987f0415", data));

        Object subIdObj = data != null ? data.get(AppUtils.stripNoiseChars("sub$Id")) : null;
        String subId = subIdObj instanceof String ? (String) subIdObj : null;
        if (subId == null) subId = AppUtils.stripNoiseChars("");

        // A missing, non-string or empty subId is answered at once with the INVALID code. gameId
        // is set to that same subId, and data is empty. No load is started.
        if (subId.length() <= 0) {
            return MapUtils.mapOf(
                new Pair<>(AppUtils.stripNoiseChars("cod$e"), DownloadError.INVALID.code()),
                new Pair<>(AppUtils.stripNoiseChars("tim$est%amp"), System.currentTimeMillis()),
                new Pair<>(AppUtils.stripNoiseChars("msg"), AppUtils.stripNoiseChars("sub$Id %is &emp'ty")),
                new Pair<>(AppUtils.stripNoiseChars("gam$eId"), subId),
                new Pair<>(AppUtils.stripNoiseChars("dat$a"), EmptyMap.INSTANCE)
            );
        }

        // Wraps the caller's intercepted completion. The listener below resumes it when
        // onDownloaded fires.
        CancellableContinuationImpl cont = new CancellableContinuationImpl(ContinuationUtils.intercepted(completion), 1);
        cont.initCancellability();

        // The first part of the split subId replaces the packageName field. It is therefore kept
        // for later calls on this instance.
        List<String> parts = StringUtils.split(subId, new String[]{AppUtils.stripNoiseChars("#")}, 0, 6);
        if (!parts.isEmpty()) {
            packageName = parts.get(0);
        }

        boolean force = forceReload;
        String pkg = packageName;
        // The listener reads these locals, so it keeps the values captured here even if
        // packageName changes later.
        String id = subId;

        DownloadListener listener = new DownloadListener() {
            @Override
            public final void onProgress(float progress) {
                // Progress is reported with the full subId, not the split package name.
                progressCallback.invoke(progress, id);
            }

            @Override
            public final void onDownloaded(int code, String message, String gameId) {
                ((CancellableContinuation) cont).resumeWith(
                    MapUtils.mapOf(
                        new Pair<>(AppUtils.stripNoiseChars("cod$e"), code),
                        new Pair<>(AppUtils.stripNoiseChars("tim$est%amp"), System.currentTimeMillis()),
                        new Pair<>(AppUtils.stripNoiseChars("msg"), message),
                        new Pair<>(AppUtils.stripNoiseChars("gam$eId"), gameId),
                        new Pair<>(AppUtils.stripNoiseChars("dat$a"), EmptyMap.INSTANCE)
                    )
                );
            }
        };

        // Passes true for the fourth argument, where IsSubPackageLoadedCommand passes false.
        ResourceHelper.loadSubProject(force, pkg, id, true, listener);

        // Returns the reply map if onDownloaded has already resumed; otherwise returns
        // COROUTINE_SUSPENDED, and the caller is resumed later.
        Object result = cont.getResult();
        return result;
    }
}
