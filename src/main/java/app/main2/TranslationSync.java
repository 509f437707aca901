/*
 * Refreshes the translation feature flags and, when translation was switched on earlier, resyncs
 * the stored switch state. After a 1-second delay it asks the settings source whether translation
 * is available and takes the flow's first value on the IO dispatcher. On Success it copies the
 * boolean into two global flags. It then reads a stored boolean from MmkvStore. If that is false
 * the run ends; otherwise it calls loadTranslation and stores the returned enabled value back
 * under the same key. Failures of either request are logged only when caused by a NetException.
 */
package app.main2;

import com.beltevik.lib.wire.publish.NetException;

import app.events2.AppServices;

import flags.FeatureFlags;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import app.util3.AppLogger;

import logs.BooleanLog;

import app.network8.FakeCallOptions;

import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;

import app.proto2.ApiResponse;

import app.diagnostics.MmkvStore;

import app.text.AppUtils;

import app.flags2.FlagSet;

import app.translation.FirstValueCall;
import app.translation.TranslationSource;

import app.feature.EmptyMessageA;
import app.feature.HaveTranslationResponse;

public final class TranslationSync extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 1 after the delay, 2 after the availability check, 3 after loadTranslation; 0
     * is a fresh start.
     */
    public int state;

    /**
     * create always passes arity 2. There are no captured fields, so each run depends only on
     * shared singletons and stored values.
     */
    public TranslationSync(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TranslationSync(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TranslationSync) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        Object switchResult;
        switchDone: {
            Object translationResult;
            checkDone: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                            }
                            // State 3: value is the loadTranslation result.
                            ResultKt.throwOnFailure(value);
                            switchResult = value;
                            break switchDone;
                        }
                        // State 2: value is the availability check result.
                        ResultKt.throwOnFailure(value);
                        translationResult = value;
                        break checkDone;
                    }
                    // State 1: the delay finished, so control falls through to the check.
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    this.state = 1;
                    // 1000 ms pause before the first request.
                    if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                TranslationSource repository = AppServices.provider.getInstance().getSettings();
                this.state = 2;
                Flow<ApiResponse<HaveTranslationResponse>> flow = repository.api.hasTranslation(new EmptyMessageA(0), repository.requestContext, null, null, FakeCallOptions.MIDDLE, AppUtils.stripNoiseChars(""));
                // withContext runs FirstValueCall on Dispatchers.IO and suspends until it returns.
                // State 2 was recorded first, so a suspended call resumes into checkDone.
                translationResult = BuildersKt.withContext(Dispatchers.getIO(), new FirstValueCall(flow, null), this);
                if (translationResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            Result2 result2 = (Result2) translationResult;
            if (result2 instanceof Success) {
                boolean value2 = (Boolean) ((Success) result2).value;
                String stripNoiseChars = AppUtils.stripNoiseChars("Mai$nVi%ewM&ode'l");
                BooleanLog.log("hav$eTr%ans&lat'ion(Fun)cti*on +suc,ces-s ", new StringBuilder(), value2, stripNoiseChars);
                // Both flags are written only on Success; on Failure they keep their previous
                // values.
                FeatureFlags.translationEnabled = value2;
                // The chat input reads the same flag as support.ByteDecoder.translateSupported.
                support.ByteDecoder.translateSupported = value2;
            }
            // A Failure does not stop the run: the stored switch check below still happens.
            if (result2 instanceof Failure) {
                Throwable th = ((Failure) result2).cause;
                if (th instanceof NetException) {
                    NetException e = (NetException) th;
                    AppLogger.INSTANCE.e(AppUtils.stripNoiseChars("Mai$nVi%ewM&ode'l"), AppUtils.stripNoiseChars("hav$eTr%ans&lat'ion(Fun)cti*on +err,or:- ") + e);
                }
            }

            // the switch state is only synced when translation was turned on before
            if (!MmkvStore.getBoolean(AppUtils.stripNoiseChars("im_$tra%nsl&ate'_st(atu)s"), Boolean.FALSE)) {
                // The default Boolean.FALSE means an unset key also ends the run here.
                return Unit.INSTANCE;
            }
            TranslationSource repository = AppServices.provider.getInstance().getSettings();
            this.state = 3;
            // State 3 is recorded first so that a suspended call resumes with its result in
            // switchResult.
            switchResult = repository.loadTranslation(1, false, this);
            if (switchResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 result2 = (Result2) switchResult;
        if (result2 instanceof Success) {
            FlagSet value2 = (FlagSet) ((Success) result2).value;
            AppLogger.log(AppUtils.stripNoiseChars("Mai$nVi%ewM&ode'l"), AppUtils.stripNoiseChars("clo$seT%ran&sla'tio(n s)ucc*ess+ ") + value2);
            // Overwrites the same key that gates this step. A FlagSet with enabled false therefore
            // stops later runs before they reach loadTranslation.
            MmkvStore.putBoolean(AppUtils.stripNoiseChars("im_$tra%nsl&ate'_st(atu)s"), value2.enabled);
        }
        if (result2 instanceof Failure) {
            Throwable th2 = ((Failure) result2).cause;
            if (th2 instanceof NetException) {
                NetException e = (NetException) th2;
                // Causes other than NetException are dropped without a log; the run still
                // completes with Unit.
                AppLogger.INSTANCE.e(AppUtils.stripNoiseChars("Mai$nVi%ewM&ode'l"), AppUtils.stripNoiseChars("ope$rat%eTr&ans'lat(eSw)itc*h e+rro,r: ") + e);
            }
        }
        return Unit.INSTANCE;
    }
}
