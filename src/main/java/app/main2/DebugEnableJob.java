/*
 * Coroutine body, run for a DeviceInfoViewModel, whose outcome is reduced to either Unit or a
 * kotlin.Result.Failure. Exceptions from the isDebugAllowed call, its resumed result or the
 * follow-up writes are all caught as Throwable and wrapped in a Failure. That outcome goes to
 * j21.e8_2.b5, and any throwable it returns is logged through ErrorLogger under the view model's
 * tag. Label 0 starts the call and may suspend; label 1 resumes with the answer. The view model is
 * carried across the suspension in the tmp field.
 */
package app.main2;

import support.MmkvStore;
import app.text.ErrorLogger;
import app.event2.EasterEggEvent;
import app.eventbus.AppEventBus;
import app.util3.AppLogger;
import app.logs.ApiClient;
import app.prefs.AppPrefs;
import app.util.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Asks the ApiClient whether debug is allowed. If it is, the flag is stored, EasterEggEvent is
 * posted and the profile is reloaded. The loadRequested flag is cleared at the end.
 */
public final class DebugEnableJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceInfoViewModel viewModel;

    public int label;

    /**
     * Keeps the view model across the suspension so the resumed call can reach reload; it is set
     * to the same object as viewModel.
     */
    public DeviceInfoViewModel tmp;

    public DebugEnableJob(final DeviceInfoViewModel viewModel, final Continuation<? super DebugEnableJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(final Object p0, final Continuation<?> p1) {
        return (Continuation) (new DebugEnableJob(this.viewModel, (Continuation) p1));
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        return ((DebugEnableJob) (Object) this.create((CoroutineScope) p0, (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        final DeviceInfoViewModel viewModel = this.viewModel;
        Object resultOrFailure;
        done:
        {
            Throwable error;
            failed:
            {
                DeviceInfoViewModel tmp;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    // Label 1: restore the saved view model, then rethrow any failure of
                    // isDebugAllowed into the failure path.
                    tmp = this.tmp;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (final Throwable e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        final ApiClient apiClient = viewModel.apiClient;
                        // Saved before the label changes, so a suspended call can find it again on
                        // resume.
                        this.tmp = viewModel;
                        this.label = 1;
                        result = apiClient.isDebugAllowed(this);
                        if (result == suspended) {
                            return suspended;
                        }
                        tmp = viewModel;
                    } catch (final Throwable e) {
                        error = e;
                        break failed;
                    }
                }

                try {
                    // A false result stores nothing and goes straight to clearing loadRequested.
                    if ((Boolean) result) {
                        // The cast unboxes the answer, so a null result throws
                        // NullPointerException here and ends in the failure path.
                        AppLogger.warn(AppUtils.stripNoiseChars("dq-$Abo%utV&iew'Mod(el"), AppUtils.stripNoiseChars("deb$ug %ena&ble'd s(ucc)ess"));
                        // The same key is written to AppPrefs and MmkvStore, so a reader of either
                        // store sees the flag.
                        AppPrefs.getPrefs().putBoolean(AppUtils.stripNoiseChars("eas$ter%_eg&g"), true);
                        final String key = AppUtils.stripNoiseChars("eas$ter%_eg&g");
                        final Boolean enabled = Boolean.TRUE;
                        MmkvStore.put(enabled, key);
                        AppEventBus.post(new EasterEggEvent(true));
                        tmp.reload();
                    }
                    resultOrFailure = Unit.INSTANCE;
                    break done;
                } catch (final Throwable e) {
                    error = e;
                }
            }
            // Only the failure paths reach this line; success jumps past it with Unit as the
            // outcome.
            resultOrFailure = new kotlin.Result.Failure(error);
        }

        // When j21.e8_2.b5 returns a throwable for the outcome, it is logged with the view model's
        // tag.
        final Throwable throwable = j21.e8_2.b5(resultOrFailure);
        if (throwable != null) {
            final String tag = AppUtils.stripNoiseChars("dq-$Abo%utV&iew'Mod(el");
            ErrorLogger.logThrowable("deb$ug %ena&ble'd f(ail)ed:* ", new StringBuilder(), throwable, AppLogger.instance, tag);
        }

        // Sits after both labelled blocks, so it runs after success, a false answer and a caught
        // failure alike.
        viewModel.setLoadRequested(false);
        return Unit.INSTANCE;
    }
}
