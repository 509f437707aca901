/*
 * Flow collector that ignores each emitted Unit and runs the layout's suspending anchor-status
 * fetch, passing the caller's continuation straight through.
 */
package app.gift.action;

import chat.beltevik.videocall.live.view.BlurFrameLayout;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/** Collector that delegates to the host's suspending callback. */
public final class BlurFlowCollector<T> implements FlowCollector { 

  public final BlurFrameLayout layout;


  public BlurFlowCollector(BlurFrameLayout layout) {
    this.layout = layout;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    Unit unit = (Unit) value;
    Object fetchAnchorStatus = BlurFrameLayout.fetchAnchorStatus(this.layout, continuation);
    // Returns the suspension marker unchanged when the fetch suspends, so the flow waits for it;
    // any other result is turned into Unit.
    return fetchAnchorStatus != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : fetchAnchorStatus;
  }
}
