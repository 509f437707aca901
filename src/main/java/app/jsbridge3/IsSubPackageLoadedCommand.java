package app.jsbridge3;

import app.download.DownloadError;
import app.game4.Logger;
import app.offline.ResourceHelper;
import app.text.AppUtils;

import Lists.MapUtils;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

import continuations.ContinuationUtils;

import strings.StringUtils;

import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.List;
import java.util.Map;

import unnamed.LogPacketHelper;

/**
 * Asks ResourceHelper to load or check a sub-project, then suspends until the callback reports
 * back.
 */
public final class IsSubPackageLoadedCommand implements JsCommand {
    public final boolean forceReload;
    public String packageName;
    public final String tag;

    public IsSubPackageLoadedCommand(boolean forceReload, String packageName) {
        this.forceReload = forceReload;
        this.packageName = packageName;
        this.tag = IsSubPackageLoadedCommand.class.getSimpleName();
    }

    @Override
    public final String name() {
        return AppUtils.stripNoiseChars("isS$ubP%ack&age'Loa(ded");
    }

    @Override
    public final Object execute(Map<?, ?> data, Continuation<? super Map<?, ?>> completion) {
        Logger.instance.d(tag, LogPacketHelper.concatWithMap("bf987f0415", data));

        Object subIdObj = data != null ? data.get(AppUtils.stripNoiseChars("sub$Id")) : null;
        String subId = subIdObj instanceof String ? (String) subIdObj : null;
        if (subId == null) subId = AppUtils.stripNoiseChars("");

        // A missing, non-string or empty subId is answered at once with the INVALID download code.
        // No load is started.
        if (subId.length() <= 0) {
            return MapUtils.mapOf(
                new Pair<>(AppUtils.stripNoiseChars("cod$e"), DownloadError.INVALID.code()),
                new Pair<>(AppUtils.stripNoiseChars("tim$est%amp"), System.currentTimeMillis()),
                new Pair<>(AppUtils.stripNoiseChars("msg"), AppUtils.stripNoiseChars("sub$Id %is &emp'ty"))
            );
        }

        // Wraps the caller's intercepted completion. The callback resumes it from ResourceHelper.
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
        IsSubPackageLoadedCallback callback = new IsSubPackageLoadedCallback(cont);
        // Passes false for the fourth argument, where LoadSubPackageCommand passes true. The full
        // subId is passed, not just the first part.
        ResourceHelper.loadSubProject(force, pkg, subId, false, callback);

        // Returns the reply map if the callback has already resumed; otherwise returns
        // COROUTINE_SUSPENDED, and the caller is resumed later.
        Object result = cont.getResult();
        return result;
    }
}
