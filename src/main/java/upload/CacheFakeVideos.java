/*
 * Runs as a coroutine body with two states. On first entry it suspends for three seconds. On
 * resume it replaces the shared pending URL list with the given URLs and wraps each URL in a
 * download source that carries the same fixed tag. If there is at least one URL, it hands the
 * batch to the download queue and starts it.
 */
package upload;

import java.util.ArrayList;
import java.util.List;

import app.download.DownloadSource;
import app.text.AppUtils;
import app.util3.AppLogger;
import app.util3.DownloadQueue;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * After three seconds, remembers the given URLs and queues them for download.
 */
public final class CacheFakeVideos extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the delay and 1 after it. Any other value is rejected with
     * IllegalStateException.
     */
    public int label;
    public final List<String> $urls;

    public CacheFakeVideos(List<String> list, Continuation<? super CacheFakeVideos> continuation) {
        super(2, (Continuation) continuation);
        this.$urls = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance so that label starts at 0. The URL list reference is
        // passed along as it is.
        return (Continuation<Unit>) (Continuation) new CacheFakeVideos(this.$urls, (Continuation) continuation);
    }

    @Override // Functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheFakeVideos) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // A label other than 0 or 1 means the machine was resumed in a state it never set, so the
        // method throws.
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // Label is set to 1 before suspending, so the resumed call skips past the delay
            // straight to the queueing work.
            if (DelayHelper.delay(3000L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Clear followed by addAll replaces rather than merges: with an earlier list [a, b] and
        // new URLs [c], the shared list ends up as [c].
        PendingVideoUrls.urls.clear();
        List<String> list = this.$urls;
        PendingVideoUrls.urls.addAll(list);
        ArrayList arrayList = new ArrayList();
        for (String str : list) {
            AppLogger.instance.debug(AppUtils.stripNoiseChars("Fak$eVi%deo&Uti'ls"), AppUtils.stripNoiseChars("beg$in %url&=") + str);
            arrayList.add(new DownloadSource(str, AppUtils.stripNoiseChars("fak$e_v%ide&o")));
        }
        // An empty URL list still clears the shared list, but it queues and starts nothing.
        if (!arrayList.isEmpty()) {
            AppLogger.info(AppUtils.stripNoiseChars("Fak$eVi%deo&Uti'ls"), AppUtils.stripNoiseChars("cac$heF%ake&Vid'eo (beg)in *dow+nlo,ad"));
            DownloadQueue.addToQueue(arrayList);
            DownloadQueue.startDownload();
        }
        return Unit.INSTANCE;
    }
}
