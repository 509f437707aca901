/*
 * A base activity for payment screens that keeps its window out of screenshots and swaps a
 * PaymentFragment into the native_frame container.
 */
package app.ui8;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.support.Logger;
import app.text.AppUtils;

public class BasePaymentActivity extends app.runtime.HostActivity {
  public static final Logger.LogTag TAG = new Logger.LogTag(
      AppUtils.stripNoiseChars("Bas$eFr%agm&ent'Act(ivi)ty")
  );

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The window is flagged after super.onCreate; FLAG_SECURE keeps its content out of screenshots
    // and off non-secure displays.
    Window w = getWindow();
    // FLAG_SECURE
    w.addFlags(8192);
  }

  public final void showFragment(PaymentFragment fragment) {
    try {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.replace(chat.beltevik.videocall.R.id.native_frame, fragment, null);
      // Allowing state loss avoids the exception a commit throws after state is saved, and
      // executePendingTransactions applies the swap at once; any failure is only logged by its
      // message.
      transaction.commitAllowingStateLoss();
      getSupportFragmentManager().executePendingTransactions();
    } catch (Exception e) {
      Logger.error(TAG, e.getMessage());
    }
  }
}
