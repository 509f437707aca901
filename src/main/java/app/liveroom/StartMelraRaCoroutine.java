/*
 * Suspend lambda that asks the app's auth service to start pick-me, with PICK_ME_ACTION_START, for
 * roomId. On success it logs the returned MelraRaInfo, posts it on the EventBus inside a
 * FunctionWrapper and sets the view model's melraRaEvent to true. On a failure caused by a
 * NetException it logs the error. Every response, success or failure, is then passed to
 * ErrorHelpers.reportNetError.
 */
package app.liveroom;

import app.auth.AuthService;
import app.eventbus.EventBus;
import app.events2.AppServices;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.melrara.MelraRaAction;
import app.util.ErrorHelpers;
import app.util5.FunctionWrapper;
import app.util3.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;

import app.melrara.MelraRaInfo;

import com.beltevik.lib.wire.publish.NetException;

// Starts pick-me for a room and broadcasts the result.
public final class StartMelraRaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * 0 before the call and 1 after startMelraRa has suspended; resuming with any other value
   * throws.
   */
  public int state;
  public final String roomId;
  public final MelraRaViewModel viewModel;

  public StartMelraRaCoroutine(String roomId, MelraRaViewModel viewModel, Continuation<? super StartMelraRaCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.roomId = roomId;
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new StartMelraRaCoroutine(roomId, viewModel, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    return ((StartMelraRaCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = this.state;
    if (state != 0) {
      if (state != 1) {
        throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }
      ResultKt.throwOnFailure(result);
    } else {
      ResultKt.throwOnFailure(result);
      AuthService auth = AppServices.Companion.getInstance().getAuth();
      MelraRaAction action = MelraRaAction.PICK_ME_ACTION_START;
      // The state is set before the call, so a later resume goes straight to handling the result.
      this.state = 1;
      result = auth.startMelraRa(roomId, action, this);
      if (result == suspended) {
        return suspended;
      }
    }
    Result2 response = (Result2) result;
    if (response instanceof Success) {
      MelraRaInfo melraRaInfo = (MelraRaInfo) ((Success) response).value;
      AppLogger logger = AppLogger.instance;
      AppLogger.info(StringDecoder.decode("Pic$kMe%Vie&wMo'del"), StringDecoder.decode("sta$rtP%ick&Me ") + melraRaInfo);
      EventBus eventBus = EventBus.instance;
      EventBus.post(new FunctionWrapper(77825, melraRaInfo));
      viewModel.melraRaEvent.postValue(Boolean.TRUE);
    }
    // Failures with causes other than NetException are not logged here, but they still reach
    // reportNetError.
    if (response instanceof Failure) {
      Throwable cause = ((Failure) response).cause;
      if (cause instanceof NetException) {
        NetException exception = (NetException) cause;
        AppLogger.instance.error(StringDecoder.decode("Pic$kMe%Vie&wMo'del"), StringDecoder.decode("sta$rtP%ick&Me 'onN(etE)rro*r: ") + exception);
      }
    }
    // Called for successes as well as failures.
    ErrorHelpers.reportNetError(response);
    return Unit.INSTANCE;
  }
}
