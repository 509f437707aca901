/*
 * Immutable set of payment inputs: a TranService, a weak reference, the order, a mode string, a
 * ConfigResponse and an int level. The constructor sets each of them once.
 */
package app.service4;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.network.response.ConfigResponse;

import java.lang.ref.WeakReference;

import pay.core.TranService;

public final class PaymentParams {
  public final TranService service;
  /**
   * This is a raw WeakReference, so readers must cast what get returns, and get may return null
   * once the referent has been collected.
   */
  public final WeakReference activityRef;
  public final TranOdr odr;
  public final String mode;
  public final ConfigResponse config;
  public final int level;

  public PaymentParams(
    TranService value,
    WeakReference mWeakReference,
    TranOdr tranOdr,
    String mode,
    ConfigResponse configResponse,
    int level
  ) {
    super();
    this.service = value;
    this.activityRef = mWeakReference;
    this.odr = tranOdr;
    this.mode = mode;
    this.config = configResponse;
    this.level = level;
  }

}
