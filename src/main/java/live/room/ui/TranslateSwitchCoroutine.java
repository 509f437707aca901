/*
 * Toggles live translation for the room panel. It asks the settings service to load translation
 * with the inverse of the panel's translateOpen flag. On success it stores the returned state,
 * refreshes the tool panel, shows an on or off toast and logs an analytics event. A Failure caused
 * by NetException is logged as an error, and every result goes to ErrorHelpers.reportNetError. The
 * state field lets the suspend call resume into the result handling.
 */
package live.room.ui;

import chat.beltevik.videocall.R;

import app.analytics.EventLogger;
import analytics.sender.ShowOptions;
import app.events2.AppServices;
import app.coroutine.BackgroundKt;
import app.flags2.FlagSet;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.text.AppUtils;
import app.translation.TranslationSource;
import app.util.ErrorHelpers;
import app.util3.AppLogger;
import app.util3.ToastUtils;

import analytics.params.SizeUtils;

import com.beltevik.lib.wire.publish.NetException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TranslateSwitchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final LiveRoomToolPanel liveFragment;

    public TranslateSwitchCoroutine(final LiveRoomToolPanel liveFragment, final Continuation<? super TranslateSwitchCoroutine> a3) {
        super(2, (Continuation) a3);
        this.liveFragment = liveFragment;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TranslateSwitchCoroutine(this.liveFragment, (Continuation) continuation);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return ((TranslateSwitchCoroutine) (Object) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int state = this.state;
        final LiveRoomToolPanel liveFragment = this.liveFragment;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(o);
        }
        else {
            ResultKt.throwOnFailure(o);
            final TranslationSource settings = AppServices.Companion.getInstance().getSettings();
            final boolean translateOpen = liveFragment.translateOpen;
            this.state = 1;
            // translateOpen ^ true is the negation of the current flag, so the request always asks
            // for the opposite state. For example, an open flag of true sends false.
            o = settings.loadTranslation(2, translateOpen ^ true, this);
            if (o == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        final Result2 result = (Result2) o;
        if (result instanceof Success) {
            final FlagSet flags = (FlagSet) ((Success) result).value;
            final StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.stripNoiseChars("ope$rat%eTr&ans'lat(eSw)itc*h s+ucc,ess- "));
            sb.append(flags);
            final String string = sb.toString();
            AppLogger.info("bZ", string);
            // The flag is set from the response's muted field rather than flipped locally, so the
            // panel, the toast and the event all follow what the response reports.
            liveFragment.translateOpen = flags.muted;
            // Launched only after translateOpen has been written. It runs in the background and
            // does not hold up the toast below.
            BackgroundKt.launchInBackground(new TranslateRefreshCoroutine(liveFragment, null));
            if (flags.muted) {
                ToastUtils.showShortResource(R.string.translate_on_success);
            }
            else {
                ToastUtils.showShortResource(R.string.translate_off_success);
            }
            final String stripNoiseChars = AppUtils.stripNoiseChars("cli$ck");
            final String stripNoiseChars2 = AppUtils.stripNoiseChars("vid$eo_%cal&l");
            // For example, muted true sets translateOpen to true, so the toast is the on message
            // and the result parameter takes the first of the two strings.
            final String s = liveFragment.translateOpen ? AppUtils.stripNoiseChars("ope$n") : AppUtils.stripNoiseChars("clo$se");
            final EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("tra$nsl%ate&_sw'itc(h"));
            SizeUtils.putTwoTranslated("typ$e", eventLogger, stripNoiseChars, "fro$m", stripNoiseChars2);
            eventLogger.putParam(AppUtils.stripNoiseChars("res$ult"), s);
            ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
        }
        // This is not an else. A result that is neither Success nor Failure skips both blocks and
        // only reaches reportNetError.
        if (result instanceof Failure) {
            final Throwable exception = ((Failure) result).cause;
            if (exception instanceof NetException) {
                final NetException netException = (NetException) exception;
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(AppUtils.stripNoiseChars("ope$rat%eTr&ans'lat(eSw)itc*h e+rro,r: "));
                sb2.append(netException);
                final String string2 = sb2.toString();
                AppLogger.instance.error("bZ", string2);
            }
        }
        ErrorHelpers.reportNetError(result);
        return Unit.INSTANCE;
    }
}
