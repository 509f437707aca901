/*
 * Requests the canExperienceCall value through UserApi.fetchExperience and, on a successful
 * Response2, runs FreeCardUpdateJob on the main dispatcher to write it into the owning
 * ChatMessageActivity. invokeSuspend has three states: 0 issues the request, 1 resumes with the
 * response, and 2 resumes after the main-thread update and returns at once. Exceptions raised
 * while fetching, checking the response or updating are logged through AppLogger, not propagated.
 */
package app.call.sync;

import analytics.params.ComposeMeasureHelper;

import app.chat.videocall.ui.ChatMessageActivity;

import app.network.ServiceCache;

import app.util3.AppLogger;

import api.UserApi;

import app.network.form.Response2;

import app.text.AppUtils;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ExperienceSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the request, 1 while awaiting the fetch, 2 while awaiting the main-thread update.
     */
    public int state;
    public final ChatMessageActivity owner;

    public ExperienceSyncJob(ChatMessageActivity chatMessageActivity, Continuation<? super ExperienceSyncJob> continuation) {
        super(2, (Continuation) continuation);
        this.owner = chatMessageActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ExperienceSyncJob(this.owner, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ExperienceSyncJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        Object unit = Unit.INSTANCE;
        // Only state 0 checks the incoming result here; states 1 and 2 check it inside the try
        // below, so their failures are logged instead of thrown.
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1 && i != 2) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            if (i == 0) {
                UserApi api = ServiceCache.getService(UserApi.class, true, true);
                String stripNoiseChars = AppUtils.stripNoiseChars("can$_ex%per&ien'ce_(cal)l");
                // Advanced before the call so a suspended fetch resumes into the branch that reads
                // the response.
                this.state = 1;
                obj = api.fetchExperience(stripNoiseChars, this);
                if (obj == suspended) {
                    return suspended;
                }
            } else if (i == 2) {
                ResultKt.throwOnFailure(obj);
                return unit;
            } else {
                ResultKt.throwOnFailure(obj);
            }
            // Reached directly when fetchExperience returns without suspending, or after resuming
            // in state 1; either way obj holds the Response2.
            Response2 response2 = (Response2) obj;
            if (response2.isSuccess()) {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // FreeCardUpdateJob touches the activity's userInfo and the float video view, so
                // it is run on the main dispatcher while this job waits for it.
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                FreeCardUpdateJob updateJob = new FreeCardUpdateJob(this.owner, response2, null);
                this.state = 2;
                if (BuildersKt.withContext(mainDispatcher, updateJob, this) == suspended) {
                    return suspended;
                }
            }
        } catch (Exception e) {
            // The job completes with Unit even when the request or the update fails, so callers
            // see no error.
            AppLogger appLogger = AppLogger.instance;
            String stripNoiseChars2 = AppUtils.stripNoiseChars("Cha$tAc%t");
            ComposeMeasureHelper.logException("e:", new StringBuilder(), e, appLogger, stripNoiseChars2);
        }
        return unit;
    }
}
