/*
 * Coroutine that asks the auth service to run a MelraRa check on the panel's current room with the
 * PICK_ME_ACTION_BEFORE_START_CHECK action, then acts on the Result2. On Success it launches
 * MelraRaDialogCoroutine in the background with the room id and the returned info, and logs the
 * info. On a Failure caused by NetException it logs the error. Every outcome is then passed to
 * ErrorHelpers.reportNetError.
 */
package live.room.ui;

import app.events2.AppServices;
import app.coroutine.BackgroundKt;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.melrara.MelraRaAction;
import app.auth.AuthService;
import app.text.AppUtils;
import app.util.ErrorHelpers;
import app.util3.AppLogger;

import app.melrara.MelraRaInfo;

import com.beltevik.lib.wire.publish.NetException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MelraRaCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    /**
     * Holds the room the check was started for, so after a resume the dialog gets that id rather
     * than a fresh read from the view model.
     */
    public String roomId;
    public final LiveRoomToolPanel liveFragment;

    public MelraRaCheckCoroutine(final LiveRoomToolPanel liveFragment, final Continuation<? super MelraRaCheckCoroutine> a3) {
        super(2, (Continuation) a3);
        this.liveFragment = liveFragment;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        // Builds a fresh instance bound to the same panel with state 0, and invoke runs that
        // instance, so each launch starts from the first entry.
        return (Continuation<Unit>) (Continuation) new MelraRaCheckCoroutine(this.liveFragment, (Continuation) continuation);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return ((MelraRaCheckCoroutine) (Object) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 is the first entry and state 1 is the resume after checkMelraRa suspended. Any
        // other state throws.
        final int state = this.state;
        final LiveRoomToolPanel liveFragment = this.liveFragment;
        String s;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            s = this.roomId;
            // On resume, o is the outcome of checkMelraRa. A failed outcome is rethrown here;
            // otherwise o is the Result2 itself.
            ResultKt.throwOnFailure(o);
        }
        else {
            ResultKt.throwOnFailure(o);
            s = liveFragment.viewModel.getRoomId();
            final AuthService repository = AppServices.Companion.getInstance().getAuth();
            final MelraRaAction pick_ME_ACTION_BEFORE_START_CHECK = MelraRaAction.PICK_ME_ACTION_BEFORE_START_CHECK;
            // Both fields must be stored before checkMelraRa. A suspended call re-enters
            // invokeSuspend later with only these fields to go on.
            this.roomId = s;
            this.state = 1;
            final Object checkMelraRa = repository.checkMelraRa(s, pick_ME_ACTION_BEFORE_START_CHECK, this);
            if (checkMelraRa == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
            // The call did not suspend and returned its Result2 directly, so handling continues
            // within this same call.
            o = checkMelraRa;
        }
        final Result2 result = (Result2) o;
        // Success and Failure are tested separately rather than as if/else, so a Result2 that is
        // neither skips both blocks and only reaches reportNetError.
        if (result instanceof Success) {
            final MelraRaInfo melraRaInfo = (MelraRaInfo) ((Success) result).value;
            BackgroundKt.launchInBackground(new MelraRaDialogCoroutine(liveFragment, s, melraRaInfo, null));
            final StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.stripNoiseChars("pic$kMe%Act&ion' on(Suc)ces*s: "));
            sb.append(melraRaInfo);
            final String string = sb.toString();
            AppLogger.info("bZ", string);
        }
        if (result instanceof Failure) {
            final Throwable throwable = ((Failure) result).cause;
            // A Failure with any other cause is not logged here, but it still goes to
            // reportNetError below.
            if (throwable instanceof NetException) {
                final NetException netException = (NetException) throwable;
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(AppUtils.stripNoiseChars("pic$kMe%Act&ion' er(ror): "));
                sb2.append(netException);
                final String string2 = sb2.toString();
                AppLogger.info("bZ", string2);
            }
        }
        ErrorHelpers.reportNetError(result);
        return Unit.INSTANCE;
    }
}
