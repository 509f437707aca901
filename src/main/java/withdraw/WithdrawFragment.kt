package withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import chat.beltevik.videocall.R
import wallet.WalletViewModel

/**
 * The withdraw form inside the withdraw screen: the amount and the button that sends it. The
 * request goes through the screen's [WalletViewModel], whose error code and the success event the
 * screen shows.
 */
class WithdrawFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_withdraw, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val amountEdit = view.findViewById<EditText>(R.id.et_amount)
        view.findViewById<View>(R.id.btn_withdraw).setOnClickListener {
            val amount = amountEdit.text.toString().trim()
            if (amount.isNotEmpty()) {
                ViewModelProvider(requireActivity())[WalletViewModel::class.java].withdraw(amount)
            }
        }
    }
}
