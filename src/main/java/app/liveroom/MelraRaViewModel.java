/*
 * Holds melraRaEvent, which StartMelraRaCoroutine sets to true after a successful start.
 */
package app.liveroom;

import app.state3.BooleanHolder;

public final class MelraRaViewModel extends androidx.lifecycle.ViewModel {
  public final BooleanHolder melraRaEvent = new BooleanHolder(null);
}
