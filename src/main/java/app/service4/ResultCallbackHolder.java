/*
 * Bundles a tran service, the activity both directly and through a weak reference, and the order,
 * as a ResultDispatcher.Target2 with a fixed request code.
 */
package app.service4;

import android.app.Activity;

import com.renvero.yapsdk.yap.model.TranOdr;

import java.lang.ref.WeakReference;

import app.result.ResultDispatcher;
import pay.core.TranService;

public final class ResultCallbackHolder implements ResultDispatcher.Target2 {
  public final int requestCode;
  public final TranService service;
  public final WeakReference activityRef;
  public final Activity activity;
  public final TranOdr odr;

  public ResultCallbackHolder(
    TranService value, WeakReference mWeakReference,
    Activity activity,
    TranOdr tranOdr
  ) {
    super();
    this.service = value;
    this.activityRef = mWeakReference;
    this.activity = activity;
    this.odr = tranOdr;
    // The request code is 153 whatever the arguments are.
    this.requestCode = 153;
  }
}
