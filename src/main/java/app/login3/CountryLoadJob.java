/*
 * Reads a country list from a file under the game-center info path, parses it as JSON and hands it
 * to the caller's callback on the main thread through CountryDeliverJob.
 * CountryLoader.loadCountries launches it, so the read and parse run on a background dispatcher.
 * The job suspends at most once, at the main-thread hop, with label 0 before and 1 after. An empty
 * file ends the job silently, and parse or delivery failures are logged rather than rethrown.
 */
package app.login3;

import app.animation.AppUtil;
import app.device2.JsonUtils;
import app.gamecenter.GameCenterConfig;
import app.text.StringDecoder;
import app.util3.UmLog;

import chat.beltevik.videocall.lib_commons.model.Country;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CountryLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the delivery hop, 1 after withContext resumes. Any other value is
     * rejected with IllegalStateException.
     */
    public int label;
    public final CountryLoader loader;
    public final CountryLoader.Callback callback;

    public CountryLoadJob(CountryLoader loader, CountryLoader.Callback callback, Continuation<? super CountryLoadJob> continuation) {
        super(2, (Continuation) continuation);
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CountryLoadJob(this.loader, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountryLoadJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            ResultKt.throwOnFailure($result);
            String dataStr;
            // The read happens inside a lock on the returned file-name string, so it is serialized
            // with any other code that locks that same object.
            synchronized (StringDecoder.stripNoiseChars("pho$ne_%are&a")) {
                StringBuilder builder = new StringBuilder();
                String infopath = GameCenterConfig.getInfoPath();
                String structtestpath = StringDecoder.stripNoiseChars("pho$ne_%are&a");
                // The file path is the info path with the name appended directly. No separator is
                // inserted here.
                structtestpath = builder.append(infopath).append(structtestpath).toString();
                dataStr = AppUtil.readFileText(structtestpath);
            }
            // An empty read means there is nothing to deliver, so the callback is never invoked in
            // that case.
            if (dataStr.length() == 0) {
                return Unit.INSTANCE;
            }
            try {
                ArrayList countries = JsonUtils.fromJsonArray(Country.class, dataStr);
                MainCoroutineDispatcher main = Dispatchers.getMain();
                CountryDeliverJob block = new CountryDeliverJob(this.loader, this.callback, countries, null);
                // Set before withContext so that, if it suspends, the next invokeSuspend call
                // takes the label 1 branch.
                this.label = 1;
                // COROUTINE_SUSPENDED means the main-thread hop is still pending. Returning it
                // lets the dispatcher resume this job later with the delivery result.
                if (BuildersKt.withContext(main, block, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            } catch (Exception e4) {
                UmLog.logError(e4);
                return Unit.INSTANCE;
            }
        } else if (label == 1) {
            // On resume, a failed delivery surfaces here and is logged instead of failing the job.
            try {
                ResultKt.throwOnFailure($result);
            } catch (Exception e4) {
                UmLog.logError(e4);
            }
            return Unit.INSTANCE;
        } else {
            String beginsuspend = StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
            throw new IllegalStateException(beginsuspend);
        }
    }
}
