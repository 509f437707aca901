/*
 * Empty Fragment subclass whose only override, onDestroy, just calls the Fragment base
 * implementation.
 */
package app.ui8;

import androidx.fragment.app.Fragment;

public class PaymentFragment extends Fragment {

  public PaymentFragment() {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
