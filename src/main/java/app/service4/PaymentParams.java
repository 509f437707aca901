package app.service4;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.network.response.ConfigResponse;

import java.lang.ref.WeakReference;

import pay.core.TranService;

/**
 * Immutable bundle of values for one payment. The activity is held only through a weak reference,
 * so it may already be cleared.
 */
public final class PaymentParams {
  public final TranService service;
  public final WeakReference activityRef;
  public final TranOdr odr;
  public final String mode;
  public final ConfigResponse config;
  public final int level;
  // The same values under the names the KYC screen reads them by when it resumes the payment
  // (TranService.startPayment takes them in startTran's order: response, activity, order, request
  // code; the pay channel is the SDK tran type ConfigCallback stores as mode).
  public final TranService tranService;
  public final TranOdr order;
  public final String payChannel;
  public final ConfigResponse payRequest;
  public final int callback;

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
    this.tranService = value;
    this.order = tranOdr;
    this.payChannel = mode;
    this.payRequest = configResponse;
    this.callback = level;
  }

}
