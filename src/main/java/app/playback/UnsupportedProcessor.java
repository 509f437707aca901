/*
 * Processor node whose prepare, start, stop, release and openSession hooks all throw
 * NullPointerException through throw null. It reports one child but returns null for it. It also
 * defines a PackedStatus subtype that packs a device-error status with this class's short code and
 * a small device tag.
 */
package app.playback;

import app.codec.api.GiftLevel;
import app.codec.api.Port;
import app.codec.api.SessionHost;
import app.codec.api.Status;
import app.lifecycle3.PackedStatus;
import app.media.status.ShortCodeTable;
import app.media.status.StatusCode;
import app.task2.ActionGroup;
import app.time.CountDownGate;
import app.time.Timestamp;

public final class UnsupportedProcessor extends BaseNode implements SessionHost {
  public static final class CompactCodec extends PackedStatus {
    public static final CompactCodec deviceError;

    static {
      StatusCode code;
      // Only the tag 1 instance is kept in a field. The instances for tags 2 and 3 are constructed
      // and not stored here.
      deviceError = new CompactCodec(code = StatusCode.DEVICE_ERROR, (short) 1);
      new CompactCodec(code, (short) 2);
      new CompactCodec(code, (short) 3);
    }

    /**
     * Packs the status domain, the short code the table holds for this class's name, the device
     * tag and zero.
     */
    public CompactCodec(StatusCode code, short deviceTag) { super(
      code.getDomain(),
      ShortCodeTable.INSTANCE.lookup(UnsupportedProcessor.class.getName()),
      deviceTag,
      (short) 0
    ); }
  }

  /**
   * Passes a null name to the base node.
   */
  protected UnsupportedProcessor() {
    super(null);
  }

  @Override
  public final int getChildCount() {
    return 1;
  }

  @Override
  public final Port getChild(int index) {
    return null;
  }

  @Override
  public final void close() {

  }

  @Override
  public final Status doPrepare() {
    throw null;
  }

  @Override
  public final Status doStart(CountDownGate startupGate) {
    throw null;
  }

  @Override
  public final Status doStop(CountDownGate pausedSignal) {
    throw null;
  }

  @Override
  public final Status doRelease() {
    throw null;
  }

  @Override
  public final ActionGroup.ChildAction openSession(Timestamp startPTS) {
    // Both branches throw, so the prepared-state check does not change the outcome.
    if (isState(GiftLevel.State.STATE_PREPARED)) {
      throw null;
    }
    throw null;
  }

}
