/*
 * Runs after a 200 ms pause, acts on the host MatchScanFragment's SVGA scan view and then closes
 * scanning through MatchScanFragment.dismissScanning. It follows the Kotlin SuspendLambda shape.
 * invoke calls create to get a fresh instance bound to the same host, then drives that instance
 * through invokeSuspend, whose state field says where to resume.
 */
package app.match;

import app.svg.SvgLifecycle;
import app.text.AppUtils;

import com.opensource.svgaplayer.SVGAImageView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class AnimationEndCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public int state;
  public final MatchScanFragment host;

  public AnimationEndCoroutine(MatchScanFragment host, Continuation<? super AnimationEndCoroutine> completion) {
    super(2, (Continuation) completion);
    this.host = host;
  }

  @Override
  public Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new AnimationEndCoroutine(host, (Continuation) completion);
  }

  @Override
  public Object invoke(Object scope, Object completion) {
    return ((AnimationEndCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // State 0 is the first run and state 1 is the resume after the delay; any other value throws
    // IllegalStateException.
    switch (this.state) {
    case 0:
      ResultKt.throwOnFailure(result);
      this.state = 1;
      // When delay suspends, returning COROUTINE_SUSPENDED yields the thread, and the dispatcher
      // later re-enters with state 1; otherwise execution breaks straight to the tail.
      if (DelayKt.delay(200L, this) == coroutineSingletons)
        return coroutineSingletons;
      break;
    case 1:
      ResultKt.throwOnFailure(result);
      break;
    default:
      throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
    }

    // Stop the scan animation, then dismiss the scan screen.
    boolean scanning = MatchScanFragment.isScanning;
    MatchScanFragment host = this.host;
    SVGAImageView imageView = host.getSvgaScanView();
    // With no scan view, the view steps are skipped but dismissal still runs.
    if (imageView != null) {
      imageView.fP(false);
      SvgLifecycle lifecycle = imageView.j1;
      if (lifecycle != null) {
        lifecycle.onPause();
      }
    }
    MatchScanFragment.dismissScanning(host);
    return Unit.INSTANCE;
  }
}
