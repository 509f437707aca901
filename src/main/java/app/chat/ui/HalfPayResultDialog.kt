package app.chat.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.pay.result.PayResultActivity

/**
 * The half pay dialog's result step. PayHalfDialog adds it with the pay param under the key the
 * result page reads (key_pay_param); the result is shown and polled by PayResultActivity, which
 * this hands the same arguments on to, as the full payment page opens it. It then removes itself.
 */
class HalfPayResultDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per result: a fragment restored after recreation does not open the page again.
        if (savedInstanceState == null) {
            val intent = Intent(requireContext(), PayResultActivity::class.java)
            arguments?.let { intent.putExtras(it) }
            startActivity(intent)
        }
        dismissAllowingStateLoss()
    }
}
