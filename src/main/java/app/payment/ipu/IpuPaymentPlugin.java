/*
 * A payment plugin for the IPU option alone: both startPayment overloads end in a new
 * IpuPaymentHandler for the activity and listener. Its option checks accept only IPU, and
 * validateOption also needs non-empty data. It is enabled but never ready, completes setCallback
 * at once, and lists the packages of activities that resolve a ConfigKeys.stepKey intent.
 */
package app.payment.ipu;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

import java.util.List;

import app.pay6.CompletionListener;
import app.pay6.ConfigKeys;
import app.payment2.PaymentService;
import app.tran.base.TranOrderController;
import app.text.AppUtils;
import app.transaction.TranHandler;

public final class IpuPaymentPlugin implements PaymentService {

  @Override
  public void init() {
  }

  @Override
  public void setCallback(CompletionListener cardinalCallback) {
    // There is nothing to initialise, so the completion listener is told at once.
    cardinalCallback.onComplete();
  }

  @Override
  public boolean isEnabled() {
      return true;
  }

  @Override
  public String getVersion() {
      return null;
  }

  /** The contract's form: the callback is handed on in the listener form this plugin takes. */
  @Override
  public TranHandler startPayment(Activity activity, app.tran.base.TranCallback callback) {
    return startPayment(activity, (TranOrderController.Listener) app.tran.base.TranCallbackAdapter.of(callback));
  }

  @Override
  public TranHandler startPayment(Activity activity, TranOrderController.Listener caller) {
    return new IpuPaymentHandler(activity, caller);
  }

  @Override
  public boolean isReady() {
      return false;
  }

  @Override
  public boolean validateOption(TranOption option, String  data) {
      // Example: IPU with data "x" is valid; IPU with null or empty data, or any other option, is
      // not.
      return option != null
          && !TextUtils.isEmpty(data)
          && option ==  TranOption.IPU;
  }

  @Override
  public boolean isOptionSupported(TranOption option) {
      return option ==  TranOption.IPU;
  }

  @Override
  public String[] getPermissions(ContextWrapper capsules) {
    Intent in = new Intent();
    in.setAction(AppUtils.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.VI+EW"));
    in.setData(Uri.parse(ConfigKeys.stepKey));
    PackageManager manager = capsules.getPackageManager();
    // Flag 0 applies no filter to the query. Each resolved activity adds its package name in list
    // order, and an empty result gives an empty array.
    List<ResolveInfo> list = manager.queryIntentActivities(in, 0);
    String[] shareAppsList = new String[list.size()];
    int lim = list.size() - 1;
    for (int start = 0; start <= lim; start++) {
      shareAppsList[start] = list.get(start).activityInfo.packageName;
    }
    return shareAppsList;
  }

  @Override
  public String getSdkName() {
      return TranOdr.TRAN_TYPE.IPU;
  }
}
