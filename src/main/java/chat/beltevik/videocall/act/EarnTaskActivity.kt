/*
 * Shows the earn-task screen. The view model loads a tip text and a task configuration, and
 * observers copy them into the binding's views. A dialog shown in setupViews is dismissed 500 ms
 * after task data arrives. Each task entry is matched by its act key to one of four rows, which
 * get a description, a count-over-target label, and a background and icons chosen by whether the
 * count has reached the target. A CashUpdateEvent message is written into tipText, so it reaches
 * tipView through the same observer.
 */
package chat.beltevik.videocall.act

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.StringDecoder
import appcontext.AppContext
import base.BaseActivity
import binding.EarnTaskBinding
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.withdraw.UserTask
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.images.ImageUtils as Drawables
import com.beltevik.lib.images.LayoutInflaters as Inflaters
import config.WebUrlProvider
import event.CashUpdateEvent
import filler.generated.calls.FillerCalls
import kotlin.jvm.internal.sp_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.eventbus.RegisterEventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.ViewDialogs
import user.UserManager
import viewmodel.EarnTaskViewModel
import webpage.WebPageService
import java.math.BigDecimal
import java.math.RoundingMode

@RegisterEventBus
class EarnTaskActivity : BaseActivity() {

    /**
     * Shown at the end of setupViews and dismissed by the taskData observer, so it stays up until
     * a task result, null or not, is delivered.
     */
    val dialog: Dialog by lazy { sp_2.n7(this, false, 14) }


    companion object {
        /**
         * Resolved through AppJointLoader on first use, which is when the companion URLs below are
         * built; it fails with IllegalStateException when no WebUrlProvider service is registered.
         */
        private val urlProvider: WebUrlProvider by lazy(AppJointLoader)

        /**
         * All three URLs are fixed when the companion is initialized, each a decoded path appended
         * to the provider's base URL.
         */
        @JvmField
        val linkUrl = urlProvider.baseUrl() + StringDecoder.decode("/gi\$ft-%det&ail")

        @JvmField
        val secondaryLinkUrl = urlProvider.baseUrl() + StringDecoder.decode("/wi\$thd%raw&/pr'iva(cy")

        @JvmField
        val tertiaryLinkUrl = urlProvider.baseUrl() + StringDecoder.decode("/wi\$thd%raw&/hi'sto(ry")
    }

    /**
     * NONE skips locking, so the binding must only be touched from the main thread; the first
     * access inflates it.
     */
    val binding: EarnTaskBinding by lazy(LazyThreadSafetyMode.NONE) { EarnTaskBinding.inflate(layoutInflater) }

    /**
     * Assigned in initData; observeData and onWithdraw read it, and a read before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EarnTaskViewModel

    override fun initData() {
        // Both loads run in viewModelScope, so they are cancelled when the view model is cleared;
        // their results may arrive in either order.
        ViewModelProvider(this).get(EarnTaskViewModel::class.java).also {
            viewModel = it
            it.viewModelScope.launch { it.getV2TaskTipInfo() }
        }
        viewModel.viewModelScope.launch { viewModel.loadTaskConfig() }
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun bindListeners() {
        // Safe call: if the layout has no view with this id, no back handler is attached.
        binding.root.findViewById<View>(R.id.h4u)?.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.run {
            // Several views share a destination: both entry views open EarnTaskMainActivity,
            // tipView and tipButton open the third URL, both action views open sharing, and the
            // first and third progress views plus the bottom button open withdrawal.
            entryView.setOnClickListener {
                EarnTaskMainActivity.intent(applicationContext)
            }
            tipView.setOnClickListener {
                (AppJoint.service(WebPageService::class.java) as WebPageService).open(this@EarnTaskActivity, tertiaryLinkUrl)
            }
            actionView.setOnClickListener {
                ShareActivity.gotoShare(this@EarnTaskActivity)
            }
            thirdTaskProgress.setOnClickListener {
                WithdrawActivity.gotoWithdraw(this@EarnTaskActivity)
            }

            firstTaskProgress.setOnClickListener {
                WithdrawActivity.gotoWithdraw(this@EarnTaskActivity)
            }

            secondEntryView.setOnClickListener {
                EarnTaskMainActivity.intent(applicationContext)
            }

            tipButton.setOnClickListener {
                (AppJoint.service(WebPageService::class.java) as WebPageService).open(this@EarnTaskActivity, tertiaryLinkUrl)
            }


            secondActionView.setOnClickListener {
                ShareActivity.gotoShare(this@EarnTaskActivity)
            }

            bottomButton.setOnClickListener {
                WithdrawActivity.gotoWithdraw(this@EarnTaskActivity)
            }

            // linkText is both the clicked view and the one disabled, so repeated taps within 600
            // ms open the first URL only once.
            linkText.setOnClickListener(ServiceClickListener(linkText, this@EarnTaskActivity))
        }

    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        binding.root.findViewById<TextView>(R.id.nff)?.apply {
            // The label is the rub string followed by a decoded suffix; SetTextI18n is suppressed
            // for this concatenation.
            text = getString(R.string.rub) + StringDecoder.decode(" UT\$C+5%.5")
        }
        binding.run {
            // An anchorExpire of exactly 0 selects ryc; any other value, including missing user
            // info, selects ryd.
            val anchor = if (UserManager.getUserInfo()?.anchorExpire == 0L) 1 else 0
            if (anchor == 0) anchorStatusText.setText(R.string.ryd) else anchorStatusText.setText(R.string.ryc)

            // Members get nonMemberView hidden with INVISIBLE, so it keeps its space in the
            // layout; missing user info counts as non-member.
            val member = if (UserManager.getUserInfo()?.isMemberAnchor == true) 1 else 0
            if (member == 1) nonMemberView.visibility = View.INVISIBLE

            bottomButton.setText(R.string.rv7)

            val text = UserManager.getWatermarkText()
            waterMark.setWatermark(text, null, null)
        }

        FillerCalls.run(0.912485f, false, -8283204693358717019L, false, true, 0.8236486495686941)

        dialog.show()

        // Only the exact incomeMod value reward removes nonRewardView; GONE also frees its layout
        // space.
        if (UserManager.getUserInfo()?.incomeMod == "reward") {
            binding.nonRewardView.visibility = View.GONE
        }

    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun observeData() {
        // Empty texts are ignored, so an empty message keeps the previous tip on screen.
        viewModel.tipText.observe(this) {
            if (it.isNotEmpty()) {
                binding.tipView.text = it
            }
        }

        viewModel.taskData
            .observe(this) { task: UserTask? ->

                binding.tipView.postDelayed({
                    dialog.dismiss()
                }, 500)

                // A null task shows the qh5 toast with the application context and leaves all task
                // rows untouched.
                if (null == task) {
                    val application = AppContext.get()
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(application, application.getString(R.string.qh5), Toast.LENGTH_SHORT).show()
                    }
                } else {

                    binding.run {
                        // Both times get the same decoded replacement and are joined with a
                        // hyphen.
                        periodText.text = "${task.beginTime?.replace(StringDecoder.decode("-"), StringDecoder.decode("."))}-${
                            task.endTime?.replace(
                                StringDecoder.decode("-"), StringDecoder.decode(".")
                            )
                        }"

                        val list = task.list
                        if (list != null) {
                            for (info in list) {

                                // Built as count/target before the null check; entries missing
                                // either value break out of the loop before this label is used.
                                var num = info.actCount + "/" + info.target
                                if (info.act == "lovey_week_on_16h" && info.actCount != null && info.target != null) {

                                    val actCount = BigDecimal(info.actCount!!)
                                    val target = BigDecimal(info.target!!)
                                    val avg = BigDecimal(StringDecoder.decode("2"))
                                    num = actCount.divide(avg, 1, RoundingMode.HALF_UP).toDouble().toString() + "/" + target.divide(avg, 1, RoundingMode.HALF_UP).toDouble().toString()

                                }

                                // A task without progress data ends the list
                                if (info.actCount == null || info.target == null) break
                                // Both values must parse as whole numbers here; a count below
                                // target picks ex1 and the ls_ icon, while a count that has
                                // reached or passed it picks ex0 and ls8.
                                val stateBg =
                                    if (info.actCount!!.toInt() < info.target!!.toInt()) R.drawable.ex1 else R.drawable.ex0
                                val mDrawableLeft = if (info.actCount!!.toInt() < info.target!!.toInt()) {
                                    Drawables.get(this@EarnTaskActivity, R.mipmap.ls_)
                                } else {
                                    Drawables.get(this@EarnTaskActivity, R.mipmap.ls8)
                                }
                                // Only the first and third rows use this right-hand icon; the
                                // other two rows pass null for it.
                                val mDrawableRight = Drawables.get(this@EarnTaskActivity, R.mipmap.ls9)


                                // Entries whose act matches none of the four keys are skipped; a
                                // repeated key overwrites the same row, so the last entry wins.
                                when (info.act) {
                                    StringDecoder.decode("lov\$ey_%fan&s_1'10") -> {
                                        firstTaskDesc.text = info.desc
                                        firstTaskTarget = info.target!!.toInt()
                                        firstTaskProgress.apply {
                                            text = num
                                            setBackgroundResource(stateBg)
                                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                mDrawableLeft,
                                                null,
                                                mDrawableRight,
                                                null
                                            )
                                        }
                                    }

                                    StringDecoder.decode("lov\$ey_%wee&k_o'n_1(6h") -> {
                                        secondTaskDesc.text = info.desc
                                        secondTaskProgress.apply {
                                            text = num
                                            setBackgroundResource(stateBg)
                                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                mDrawableLeft,
                                                null,
                                                null,
                                                null
                                            )
                                        }
                                    }

                                    StringDecoder.decode("lov\$ey_%wee&k_5'd") -> {
                                        thirdTaskDesc.text = info.desc
                                        thirdTaskTarget = info.target!!.toInt()
                                        thirdTaskProgress.apply {
                                            text = num
                                            setBackgroundResource(stateBg)
                                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                mDrawableLeft,
                                                null,
                                                mDrawableRight,
                                                null
                                            )
                                        }
                                    }

                                    StringDecoder.decode("lov\$ey_%wee&k_c'onn(ect)_ti*me_+5") -> {
                                        fourthTaskDesc.text = info.desc
                                        info.target!!.toInt()
                                        fourthTaskProgress.apply {
                                            text = num
                                            setBackgroundResource(stateBg)
                                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                mDrawableLeft,
                                                null,
                                                null,
                                                null
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
    }

    fun showTipDialog(title: Int, content: Int) {
        // title and content are string resource ids; the view is inflated with no parent and
        // handed to ViewDialogs to display.
        val view = Inflaters.from(this).inflate(R.layout.mfv, null)
        val titleBrowser_button2 = view.findViewById<TextView>(R.id.nm0)
        val tvAlertMessage = view.findViewById<TextView>(R.id.tvDes)
        titleBrowser_button2.text = getString(title)
        tvAlertMessage.text = getString(content)
        ViewDialogs.show(this, view)
    }

    /**
     * Filled from the first and third rows' targets by the taskData observer; both stay 0 until
     * such an entry arrives.
     */
    var firstTaskTarget = 0
    var thirdTaskTarget = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWithdraw(event: CashUpdateEvent) {
        viewModel.tipText.value = event.message
    }

    // Disables the view while the page opens and re-enables it 600 ms later
    private class ServiceClickListener(
        private val clickable: View,
        private val activity: EarnTaskActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            clickable.isClickable = false
            // If no WebPageService is registered, the lookup throws IllegalStateException naming
            // the interface.
            val service = AppJoint.service(WebPageService::class.java) ?: throw IllegalStateException(
                "Need impl " + WebPageService::class.java.name + " interface"
            )
            (service as WebPageService).open(activity, linkUrl)
            clickable.postDelayed(ClickableResetRunnable(clickable), 600)
        }

        /**
         * Holds only the view it re-enables and runs on the main thread through the view's
         * postDelayed.
         */
        private class ClickableResetRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Serves as the lazy initializer for urlProvider; with the default synchronized lazy it runs
     * once on success, throwing IllegalStateException when no WebUrlProvider service exists.
     */
    private object AppJointLoader : () -> WebUrlProvider {
        override fun invoke(): WebUrlProvider {
            val joint = AppJoint.service(WebUrlProvider::class.java) ?: throw IllegalStateException(
                "Need impl " + WebUrlProvider::class.java.name + " interface"
            )
            return joint as WebUrlProvider
        }
    }
}
