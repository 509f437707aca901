/*
 * Drives one payment order through a TranOrderController. setOdr takes effect only while the
 * controller is idle, so the order must be set before startPayment. startPayment validates the
 * order, picks a TranHandler from the PaySdk adapters by tran type, hands it the order and task,
 * and sends an analytics report. handleActivityResult forwards results to that handler, and
 * release clears everything so that later calls do nothing. Off the main thread, setOdr and
 * handleActivityResult only log an error.
 */
package app.service4;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics7.AnalyticsReporter;
import app.payment2.BasePaymentHandler;
import app.payment2.PaymentService;
import app.pay6.ConfigKeys;
import app.pay6.PayUtils;
import app.support.Logger;
import app.support.SessionHolder;
import app.tran.base.TranCallback;
import app.tran.base.TranOrderController;
import app.text.AppUtils;
import app.transaction.TranHandler;
import app.transaction.TranTask;
import app.transaction.UnsupportedTranHandler;
import pay.core.PaySdk;

/**
 * A payment session's adapter (pay.core.TranService keeps one per order): it wraps one TranOrderController. Status -1 means idle, and startPayment sets it to 1 once a
 * handler is chosen.
 */
public final class SessionAdapter {
  public static final Logger.LogTag LOG_TAG = new Logger.LogTag(
      AppUtils.stripNoiseChars("Tra$nSe%rvi&ce")
  );

  /**
   * release sets this to null, and each method checks for null first.
   */
  public TranOrderController handler;

  public SessionAdapter(Activity activity, ServiceHolder session) {
    handler = new TranOrderController(
        activity,
        session
    );
  }

  /** The native pay screen's form: its SessionConfig's listener becomes the holder's session. */
  public SessionAdapter(Activity activity, session.SessionConfig config) {
    // Delegates to the main constructor with the holder that config.toHolder() builds.
    this(activity, config.toHolder());
  }

  public final void startPayment(TranTask listener) {
    // Only an idle controller is started. Status becomes 1 only after the checks below pass, so a
    // call that fails validation leaves status at -1 and can be retried.
    if (handler != null && handler.status == -1) {
        handler.listener = listener;
        // Nothing below runs when checkTranOdr returns true. Otherwise mid, merchant order id, uid
        // and amount are tested in that order, and only the first empty one fails the order; for
        // example, an empty mid and an empty uid report only the mid message.
        if (!handler.checkTranOdr()) {
          if (TextUtils.isEmpty(handler.tranOdr.getMid())) {
            handler.failOrder(AppUtils.stripNoiseChars("The$ mi%d c&an 'not( be) em*pty+."));
          } else if (TextUtils.isEmpty(handler.tranOdr.getmOdrId())) {
            handler.failOrder(AppUtils.stripNoiseChars("The$ m_%odr&_id' ca(n n)ot *be +emp,ty."));
          } else if (TextUtils.isEmpty(handler.tranOdr.getUid())) {
            handler.failOrder(AppUtils.stripNoiseChars("The$ ui%d c&an 'not( be) em*pty+."));
          } else if (TextUtils.isEmpty(handler.tranOdr.getTranAmt())) {
            handler.failOrder(AppUtils.stripNoiseChars("The$ am%t c&an 'not( be) em*pty+."));
          } else if (!handler.checkTranType(listener) && !handler.validateCountryAndPhone()) {
            // Status is set before a handler is picked, so setOdr and a repeated startPayment are
            // ignored from here on.
            handler.status = 1;
            Activity activity = handler.activity;
            TranOdr tranOdr = handler.tranOdr;
            TranCallback statusCallback = handler.statusCallback;
            TranHandler tranHandler;
            // The labelled block ends either by break found with a non-null handler or by falling
            // through to UnsupportedTranHandler. An empty tran type, a null order, or no adapter
            // whose service returns a handler each end in UnsupportedTranHandler.
            found:
            {
              if (tranOdr != null) {
                String tranType = tranOdr.getTranType(listener.option, listener.extra);
                if (!TextUtils.isEmpty(tranType)) {
                  // 遍历服务
                  for (BasePaymentHandler adapter : PaySdk.getAdapters()) {
                    // Adapters are tried in PaySdk.getAdapters order, and the first one that
                    // returns a non-null handler wins; an adapter that holds the key but yields
                    // null lets later adapters try.
                    if (adapter.services.containsKey(tranType)) {
                      HashMap services = adapter.services;
                      PaymentService service;
                      // A null activity or status callback, or a missing service, gives a null
                      // handler for this adapter.
                      if (services.containsKey(tranType) && activity != null && statusCallback != null
                          && (service = (PaymentService) services.get(tranType)) != null) {
                        tranHandler = service.startPayment(activity, statusCallback);
                      } else {
                        tranHandler = null;
                      }
                      if (tranHandler != null) {
                        break found;
                      }
                    }
                  }
                }
              }
              // 如没有对应的处理类，不支持
              tranHandler = new UnsupportedTranHandler(activity, statusCallback);
            }

            handler.tranRequest = tranHandler;
            // validateCountryAndPhone is asked again here, and the order is handed over and
            // reported only when it still returns false.
            if (!handler.validateCountryAndPhone()) {
              TranHandler tranRequest = handler.tranRequest;
              if (tranRequest == null) {
                handler.failOrder(AppUtils.stripNoiseChars("Tra$nOd%rIm&pl 'the( mT)ran*Typ+eOd,rIm-pl .obj/ is0 nu1ll"));
              } else {
                // The handler receives the order and task before the report is built.
                tranRequest.handleOdrResult(handler.tranOdr, listener);
                // 上报日志
                Activity reportActivity = handler.activity;
                TranOdr reportOdr = handler.tranOdr;
                // PayOption is derived from the task; when it is null, its four report fields fall
                // back to stripNoiseChars of an empty input.
                PayUtils.PayOption payOption = PayUtils.PayOption.fromConfig(listener);
                Logger.LogTag reportTag = PayUtils.reportLogger;
                // No report is sent unless both the order and the activity are present.
                if (reportOdr != null && reportActivity != null) {
                  String phone = reportOdr.getPhoneNumber();
                  if (TextUtils.isEmpty(phone)) {
                    phone = AppUtils.stripNoiseChars("");
                  }
                  // When the order's extra info under this key is present, its toString becomes
                  // the order type.
                  Object extInfo = reportOdr.getExtInfo(AppUtils.stripNoiseChars("odr$_tr%an_&typ'e"));
                  String orderType = AppUtils.stripNoiseChars("");
                  if (extInfo != null) {
                    orderType = extInfo.toString();
                  }
                  String typeCode;
                  String kind;
                  String name;
                  String code;
                  if (payOption != null) {
                    typeCode = payOption.getTypeCode();
                    kind = String.valueOf(payOption.kind);
                    name = payOption.name;
                    code = payOption.code;
                  } else {
                    typeCode = AppUtils.stripNoiseChars("");
                    name = AppUtils.stripNoiseChars("");
                    code = AppUtils.stripNoiseChars("");
                    kind = AppUtils.stripNoiseChars("");
                  }
                  TranOption option = null;
                  String extra;
                  if (listener != null) {
                    option = listener.option;
                    extra = listener.extra;
                  } else {
                    extra = null;
                  }
                  // After the activity, event name and uid, the arguments run as alternating key
                  // and value pairs. The pay channel and group are recomputed from the same option
                  // and extra that chose the handler.
                  AnalyticsReporter.getInstance().sendReport(
                      reportActivity,
                      AppUtils.stripNoiseChars("pay$_or%der"),
                      reportOdr.getUid(),
                      ConfigKeys.midKey, reportOdr.getMid(),
                      ConfigKeys.mOdrIdKey, reportOdr.getmOdrId(),
                      AppUtils.stripNoiseChars("uid"), reportOdr.getUid(),
                      AppUtils.stripNoiseChars("amo$unt"), reportOdr.getTranAmt(),
                      AppUtils.stripNoiseChars("uni$t"), reportOdr.getUnit(),
                      AppUtils.stripNoiseChars("pho$ne"), phone,
                      AppUtils.stripNoiseChars("cal$lba%ck_&url"), reportOdr.getCallbackUrl(),
                      AppUtils.stripNoiseChars("pay$_ch%ann&el"), reportOdr.getTranType(option, extra),
                      AppUtils.stripNoiseChars("p_m$id_%gro&up"), reportOdr.getPMidGroup(option, extra),
                      AppUtils.stripNoiseChars("cha$nne%l_i&d"), reportOdr.getChannelId(),
                      ConfigKeys.odrNameKey, reportOdr.getOdrName(),
                      AppUtils.stripNoiseChars("che$cks%um"), reportOdr.getChecksum(),
                      ConfigKeys.extraKey, ConfigKeys.extraValue,
                      AppUtils.stripNoiseChars("pay$_ty%pe_&nam'e"), typeCode,
                      AppUtils.stripNoiseChars("pay$_or%der&_na'me"), name,
                      AppUtils.stripNoiseChars("pay$_or%der&_co'de"), code,
                      AppUtils.stripNoiseChars("pay$_or%der&_le'vel"), kind,
                      AppUtils.stripNoiseChars("ord$er_%pay&_ty'pe"), orderType
                  );
                }
              }
            }
          }
        }
    }
  }

  public final void setOdr(TranOdr ipuOdr) {
    // Compares the current thread with the main looper's thread; off the main thread the call only
    // logs, and the order is left unchanged.
    if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
      String tips = AppUtils.stripNoiseChars("Err$ ->% Me&tho'd m(ust) be* ca+lle,d i-n U.I t/hre0ad.");
      Logger.error(LOG_TAG, tips);
    } else {
      // The order is replaced only while idle, so it is fixed once startPayment has set status to
      // 1.
      if (this.handler != null && handler.status == -1) {
        handler.tranOdr = ipuOdr;
      }
    }
  }

  public final void release() {
    if (this.handler != null) {
        TranHandler tranRequest = handler.tranRequest;
        if (tranRequest != null) {
          // The chosen handler is detached from its activity before the controller's own
          // references are cleared.
          tranRequest.detachActivity();
        }
        // Clears the shared SessionHolder session and returns the controller to idle before
        // dropping it, so later calls on this adapter find no controller.
        SessionHolder.INSTANCE.session = null;
        handler.activity = null;
        handler.status = -1;
        this.handler = null;
    }
  }

  public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
    if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
        String tips = AppUtils.stripNoiseChars("Err$ ->% Me&tho'd m(ust) be* ca+lle,d i-n U.I t/hre0ad.");
        Logger.error(LOG_TAG, tips);
      } else if (this.handler != null) {
        TranHandler tranRequest = handler.tranRequest;
        if (tranRequest != null) {
          tranRequest.handleActivityResult();
        }
      }
  }
}
