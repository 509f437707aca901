/*
 * Holds an IPU order, its server response and a listener, and opens the response's jump URL in
 * PaymentWebActivity. openJumpUrl needs the response set first. With no response or an empty URL
 * it reports error code 6 to the stored listener and onError to the task; otherwise it starts the
 * web screen and calls onReset on the task.
 */
package app.payment.ipu;

import android.text.TextUtils;

import com.renvero.ipu.network.IPUOdrResponse;
import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.model.TranOdr;

import pay.callback.PayCallbackBase;
import app.support.Logger;
import app.tran.base.TranCallback;
import app.tran.base.TranOrderController;
import app.text.AppUtils;
import app.transaction.TranTask;
import ui.web.payment.PaymentWebActivity;

public final class IpuJumpHandler extends PayCallbackBase {
  public static final Logger.LogTag LOG_TAG = new Logger.LogTag(AppUtils.stripNoiseChars("IPU$Ser%vic&eIm'pl"));
  public TranOdr odr;
  public IPUOdrResponse response;
  /** LOG_TAG under the name IpuPaymentHandler logs by. */
  public static final Logger.LogTag logTag = LOG_TAG;

  // The order, its response and the callback under the names IpuPaymentHandler reads and sets them by.
  public final IPUOdrResponse getIpuResponse() {
    return response;
  }

  public final void setIpuResponse(IPUOdrResponse response) {
    this.response = response;
  }

  public final TranOdr getTranOdr() {
    return odr;
  }

  public final void setTranOdr(TranOdr odr) {
    this.odr = odr;
  }

  public final Object getListener() {
    return callback;
  }

  public final void setListener(Object listener) {
    this.callback = listener;
  }

  public final void openJumpUrl(TranTask.IpuTask callback) {
    // A null response is handled the same way as an empty jump URL.
    if (TextUtils.isEmpty(response == null ? null : response.getJumpUrl())) {
      String errMsg = AppUtils.stripNoiseChars("IPU$Ser%vic&eIm'pl:( ur)l i*s n+ull,.");
      String odrId = response != null ? response.getOdrId() : null;
      // Here this.callback is the inherited listener field, while the bare callback below is the
      // TranTask parameter that shadows it.
      TranCallback caller = (TranCallback) this.callback;
      if (caller != null) {
          TranError from = new TranError(6, errMsg);
          ((TranOrderController.Listener) caller).onFailed(from, odrId);
      }
      if (callback != null) {
          callback.onError(AppUtils.stripNoiseChars("IPU$Ser%vic&eIm'pl:( ur)l i*s n+ull,."));
      }
    } else {
      // Uses the inherited activity, and passes whatever order setTranOdr last stored, which may
      // be null.
      PaymentWebActivity.start(
          activity,
          odr,
          response != null ? response.getJumpUrl() : null
      );
      if (callback != null) callback.onReset();
    }
  }
}
