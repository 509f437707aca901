/*
 * A payment plugin that runs orders through MtpNoSdkTranService: both startPayment overloads end
 * in a new service bound to the activity and listener. It reports SimpleTran, MELRIVO and IPU as
 * supported options, yet validateOption accepts only MELRIVO data found in MelrivoRegistry.entries
 * and non-empty SimpleTran data. It reports itself enabled but never ready, and setCallback
 * completes at once because init does nothing.
 */
package app.mtp.nosdk;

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
import app.melrivo.MelrivoRegistry;

public final class MultiPaymentPlugin implements PaymentService {

  @Override
  public void init() {
  }

  @Override
  public void setCallback(CompletionListener cardinalCallback) {
    // Completes straight away because there is no setup to wait for; a null listener throws here.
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
    return new MtpNoSdkTranService(activity, caller);
  }

  @Override
  public boolean isReady() {
      // Always false, even though isEnabled returns true.
      return false;
  }

  /**
   * MELRIVO requires data to be a key in MelrivoRegistry.entries. SimpleTran accepts any non-empty
   * data. IPU and every other option return false here.
   */
  @Override
  public boolean validateOption(TranOption option, String  data) {
      boolean valid = false;
      if (option != null && !TextUtils.isEmpty(data)) {
          if (option == TranOption.MELRIVO) {
            valid = data != null ? MelrivoRegistry.entries.containsKey(data) : false;
          } else if (option == TranOption.SimpleTran) {
            valid = true;
          }
      }
      return valid;
  }

  @Override
  public boolean isOptionSupported(TranOption option) {
    // IPU counts as supported here while validateOption returns false for it, so the two checks
    // disagree for IPU.
    return option ==  TranOption.SimpleTran || option == TranOption.MELRIVO || option == TranOption.IPU;
  }

  @Override
  public String[] getPermissions(ContextWrapper capsules) {
    Intent in = new Intent();
    // Builds an intent whose action comes from AppUtils.stripNoiseChars and whose data is
    // ConfigKeys.stepKey, then asks the package manager which activities resolve it.
    in.setAction(AppUtils.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.VI+EW"));
    in.setData(Uri.parse(ConfigKeys.stepKey));
    PackageManager manager = capsules.getPackageManager();
    List<ResolveInfo> list = manager.queryIntentActivities(in, 0);
    // Each resolved activity fills one slot with its package name. No matches gives an empty
    // array, and two activities from one package list that package twice.
    String[] shareAppsList = new String[list.size()];
    int lim = list.size() - 1;
    for (int start = 0; start <= lim; start++) {
      shareAppsList[start] = list.get(start).activityInfo.packageName;
    }
    return shareAppsList;
  }

  @Override
  public String getSdkName() {
      return TranOdr.TRAN_TYPE.MTP;
  }
}
