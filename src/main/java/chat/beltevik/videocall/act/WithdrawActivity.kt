/*
 * Hosts the withdraw screen: it shows the wallet balance, embeds WithdrawFragment and links to
 * RecordDetailActivity. setupViews shows the loading dialog and adds the fragment, and initData
 * asks WalletViewModel for the balance. The balance observer then dismisses the dialog and fills
 * both balance labels. Withdraw failures arrive as numeric codes on withdrawErrorCode and become
 * toasts. Success arrives as a WithdrawSuccessEvent on the event bus and refreshes the labels from
 * the event's balance.
 */
package chat.beltevik.videocall.act

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import bus.BindEventBus
import chat.beltevik.videocall.R
import databinding.ActivityWithdrawBinding
import event.WithdrawSuccessEvent
import kotlin.jvm.internal.sp_2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.ResUtils
import app.util3.ToastUtils
import wallet.WalletViewModel
import withdraw.WithdrawFragment

@BindEventBus
class WithdrawActivity : BaseActivity(){

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        /** Opens the withdraw screen. */
        fun gotoWithdraw(context: Context) {
            context.startActivity(Intent(context, WithdrawActivity::class.java))
        }
    }

    val loadingDialog: Dialog by lazy {
        sp_2.n7(this)
    }
    val binding: ActivityWithdrawBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWithdrawBinding.inflate(layoutInflater)
    }

    lateinit var viewModel: WalletViewModel

    override fun getLayoutResId(): Int {
        return 0
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun observeViewModel() {
        viewModel.balance.observe(this) {
            loadingDialog.dismiss()
            // An empty balance string counts as a failed load: the error toast is shown and both
            // labels keep their text.
            if (it.isEmpty()) {
                ToastUtils.showShortResource(R.string.qh5)
            } else {
                binding.tvBalance.text = it
                binding.tvWithdrawableBalance.text = it
            }
        }
        // Each code dismisses the dialog and shows one toast. -1 reuses the message of a failed
        // balance load, 6001 to 6005 each have their own message, and any other code, e.g. 7000,
        // gets R.string.ryg.
        viewModel.withdrawErrorCode.observe(this) {
            loadingDialog.dismiss()
            // Map the withdraw error code to a message
            ToastUtils.showShortText(when(it) {
                -1-> ResUtils.getString(R.string.qh5)
                6001-> ResUtils.getString(R.string.rzy)
                6002-> ResUtils.getString(R.string.rz1)
                6003-> ResUtils.getString(R.string.rzo)
                6004-> ResUtils.getString(R.string.ry5)
                6005-> ResUtils.getString(R.string.rzz)
                else-> ResUtils.getString(R.string.ryg)
            })
        }

    }

    /**
     * Delivered on the main thread, so the views are updated directly; both labels take the
     * balance carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWithdraw(event: WithdrawSuccessEvent) {
        loadingDialog.dismiss()
        ToastUtils.showShortResource(R.string.rut)
        event.run {
            binding.tvBalance.text = balance
            binding.tvWithdrawableBalance.text = balance
        }
    }

    override fun initData() {
        viewModel = ViewModelProvider(this).get(WalletViewModel::class.java)
        viewModel.loadBalance()
    }

    override fun bindListeners() {
        binding.root.findViewById<View>(R.id.h4u)?.setOnClickListener { finish() }
        binding.btnRecords.setOnClickListener {
            startActivity(Intent(this, RecordDetailActivity::class.java))
        }
    }

    override fun setupViews() {
        binding.root.findViewById<TextView>(R.id.nff)?.setText(R.string.rzt)

        // Stays up until the balance or error observer dismisses it.
        loadingDialog.show()
        binding.flContainer.visibility = View.VISIBLE
        val fm =  supportFragmentManager
        // Reuses a fragment already in the container, for example after the activity is recreated,
        // so a second WithdrawFragment is not added on top of it.
        var fragment: Fragment? = fm.findFragmentById(binding.flContainer.id)
        val txn = fm.beginTransaction()
        if (fragment == null) {
            fragment = WithdrawFragment()
            txn.add(binding.flContainer.id, fragment)
        } else {
            txn.show(fragment)
        }
        txn.commit()
    }
}
