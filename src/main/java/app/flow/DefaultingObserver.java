/*
 * Forwards every observed value into a coroutine SendChannel, replacing null with a fixed default
 * first.
 */
package app.flow;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

public final class DefaultingObserver implements Observer2{
  public final SendChannel<Object> target;
  public final Object defaultValue;

  public DefaultingObserver(SendChannel<Object> target, Object defaultValue){
    this.target = target;
    this.defaultValue = defaultValue;
  }

  @Override
  public final void onChanged(Object t){
    if(t==null){
      t = defaultValue;
    }
    // This blocks the calling thread while the channel is full, and the send result is ignored.
    ChannelsKt.trySendBlocking(target, t);
  }
}
