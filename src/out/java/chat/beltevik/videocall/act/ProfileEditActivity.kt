/*
 * Lets a signed-in user set a nickname, birthday and gender, submit them through UserViewModel,
 * and then go on to the avatar editor. Button clicks pass through onClick, which checks the input
 * with updateConfirmButton, guards against double submits with the view model's submitting flag,
 * and records tracking events. The view model's result LiveData then dismisses the loading dialog
 * and starts the next screen. Back and Close both ask before clearing the stored account and
 * returning to LoginActivity. A permission request dialog is shown on entry and shown again after
 * a denial or on restart when PermissionHelper says to ask again.
 */
package chat.beltevik.videocall.act

import account.UserManager
import analytics.TrackEvent
import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.AppContext
import app.profile.avatar.UpdateAvatarActivity as AvatarEditActivity
import base.BaseActivity
import callbacks.BirthdaySelectedCallback
import callbacks.PermissionDialogCancelListener
import callbacks.PermissionDialogDismissListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.beltevik.lib.images.LayoutInflaters as LayoutInflaterProvider
import core.PermissionStatus
import databinding.ActivityProfileEditBinding
import dialogs.ConfirmDialogs
import dialogs.DatePickerDialogs
import flags.PermissionFlags
import kotlin.jvm.internal.sp_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import permission.PermissionHelper
import runtime.PermissionRequests
import titlebar.TitleBarBinding
import titlebar.TitleBars
import tracking.PermissionTracker
import app.util3.DialogUtils as DialogFactory
import util.AppUtils
import viewmodel.UserViewModel
import java.util.ArrayList

class ProfileEditActivity : BaseActivity(), View.OnClickListener, PermissionRequests.Callbacks {
    /**
     * Built lazily without thread synchronisation, so it must first be touched on the main thread;
     * it is inflated with no parent view.
     */
    val binding: ActivityProfileEditBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<ActivityProfileEditBinding>(layoutInflater, R.layout.m_x, null, false, null)
    }
    /**
     * Title bar views are taken from the included titleBar layout inside binding, so they exist
     * only once binding has been inflated.
     */
    val rootViewHolder: TitleBarBinding by TitleBars.lazyTitleBar {
        binding.titleBar
    }
    lateinit var viewModel: UserViewModel
    var loadingDialog: Dialog? = null
    var userInfo: UserInfo? = null
    /**
     * Stays 0 until a birthday is picked, and updateConfirmButton treats any value of 0 or less as
     * no birthday.
     */
    var birthdayMillis: Long = DEFAULT_VALUE.toLong()

    var permissionDialog: Dialog? = null
    var gender: String = AppUtils.decode("M")

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this)[UserViewModel::class.java]
        userInfo = UserManager.currentUser()
    }

    /**
     * Returns 0 because the layout comes from getContentView as the data-binding root, not from a
     * resource id.
     */
    override fun getLayoutId(): Int = 0
    override fun getContentView(): View {
        return binding.layoutRoot
    }

    override fun setListeners() {
        rootViewHolder.ivBack?.setOnClickListener(this)
        binding.tvBirthday.setOnClickListener(this)
        binding.ivMale.setOnClickListener(this)

        binding.ivFemale.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)

        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Passing false refreshes only the Confirm background while typing, with no toast.
                updateConfirmButton(false)
            }
        })
    }

    override fun initView() {
        // Reads userInfo, so it depends on initViewModel having run first; with no user or no
        // nickname the field stays empty.
        userInfo?.nickName?.let {
            binding.etNickname.setText(it)
        }
        showPermissionDialog()
        TrackEvent(AppUtils.decode("inf\$o_b%ase&_sh'ow")).action()
    }

    override fun observeViewModel() {
        // After the nickname request succeeds, navigate to the avatar settings page.
        viewModel.userInfoResult.observe(
            this
        ) {
            // A successful save always dismisses the loader and opens the avatar editor; the extra
            // view-model call runs only for the "M" gender.
            loadingDialog?.dismiss()
            if (gender == "M") {
                viewModel.onMaleProfileSaved()
            }
            startActivity(Intent(this, AvatarEditActivity::class.java))
        }

        viewModel.errorMessage.observe(
            this
        ) {
            // On error only the loader closes, and the user stays on this screen.
            loadingDialog?.dismiss()
        }
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden before every click, including clicks on ids that no branch
        // handles.
        AppUtils.hideKeyboard(this)
        when (v?.id) {
            // Close
            R.id.h4u -> {
                showLogoutConfirm()
            }

            // Birthday
            R.id.nay -> {
                DatePickerDialogs.show(this, BirthdaySelectedCallback(this))
            }

            // Boy icon
            R.id.h4l -> {
                // Male is applied at once with no confirmation, but not while a submit is in
                // flight.
                if (viewModel.submitting.getValue() != true) {
                    gender = AppUtils.decode("M")
                    binding.ivMale.setImageResource(R.mipmap.lmi)
                    binding.ivFemale.setImageResource(R.mipmap.lmm)
                }
            }
            // Girl icon
            R.id.h3c -> {
                // Already selected
                if (gender == "F") {
                    // Re-tapping Female when it is already selected does nothing and shows no
                    // dialog.
                    return
                }

                // Deferred until the user confirms in the gender dialog; the submitting check runs
                // at confirm time, not at tap time.
                val f = {
                    if (viewModel.submitting.getValue() != true) {
                        gender = AppUtils.decode("F")
                        binding.ivFemale.setImageResource(R.mipmap.lmp)
                        binding.ivMale.setImageResource(R.mipmap.lmo)
                    }
                    Unit
                }
                showGenderSelectDialog(f)
            }
            // Confirm
            R.id.tvConfirm -> {
                // Passing true makes a short nickname raise a toast; a missing birthday just
                // returns false.
                if (updateConfirmButton(true)) {
                    //Submit the data and go to the avatar setting page
                    if (viewModel.submitting.getValue() == false) {
                        // Set before the request so a second tap is ignored while submitProfile is
                        // pending.
                        viewModel.submitting.setValue(true)
                        loadingDialog =
                            sp_2.n7(this)
                        loadingDialog
                            ?.show()
                        val name = binding.etNickname.text.trim().toString()
                        val strBirthdayMillis = this.birthdayMillis.toString()
                        // For example, gender "M" gives 1 and anything else gives 0; the same
                        // value is sent to submitProfile and as a tracking parameter.
                        val isMale = if (gender == "M") 1 else 0
                        viewModel.submitProfile(
                            name,
                            strBirthdayMillis,
                            gender,
                            isMale = isMale,
                        )
                        TrackEvent(AppUtils.decode("inf\$o_b%ase&_co'nfi(rm_)cli*ck")).apply {
                            param(AppUtils.decode("nic\$k_n%ame"), name)
                            param(AppUtils.decode("gen\$der"), gender)
                            param(AppUtils.decode("bir\$thd%ay"), strBirthdayMillis)
                            param(AppUtils.decode("pur\$pos%e"), "")
                            param(AppUtils.decode("is_\$inf%o_c&omp'let(e"), isMale.toString())
                            action()
                            // Fires only when the trimmed name differs from the stored nickname,
                            // for example "Anna" against "Ann"; with no stored user the comparison
                            // is with null, so it always fires.
                            if (name != userInfo?.nickName) {
                                TrackEvent(AppUtils.decode("cha\$nge%_ni&ckn'ame")).apply {
                                    param(AppUtils.decode("nic\$k_n%ame"), name)
                                    param(AppUtils.decode("gen\$der"), gender)
                                    action()
                                }
                            }
                        }
                    }
                }
            }

            else -> {

            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes Back, so the activity never closes directly and the confirm
            // dialog decides.
            showLogoutConfirm()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionRequests.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        // 1366 is the request code passed to createRequestDialog; permission status is refreshed
        // only for that request, after the callbacks have been dispatched.
        if (requestCode == 1366) {
            PermissionStatus.refresh()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Returning from another screen, such as system settings, may show the permission dialog
        // again.
        if (PermissionHelper.shouldAskAgain()) {
            showPermissionDialog()
        }
    }

    fun showLogoutConfirm() {
        ConfirmDialogs.show(this
            , getString(R.string.rwp)
            , null
            , {
                // Runs only on the dialog's positive action: it tracks the event, overwrites the
                // token, clears the whole storage, then opens login.
                val btnMap = TrackEvent(AppUtils.decode("bac\$k_c%ove&r"))
                btnMap.action()
                val token = AppUtils.decode("")
                val storage = UserManager.storage
                storage.get().setString(AppUtils.decode("tok\$en"), token)
                storage.get().clear()
                startActivity(Intent(this, LoginActivity::class.java))
                // finish removes this screen, so Back from login does not come back here.
                finish()
            }
            , getColor(R.color.fnn)
        )
    }

    fun updateConfirmButton(showToast: Boolean): Boolean {
        // The length is counted after trimming: "  ab " gives 2 and fails before the birthday is
        // checked, and the button background is left unchanged.
        if (binding.etNickname.text.trim().length < 3) {
            if (showToast) {
                val application = AppContext.application()
                // The toast is posted to the main dispatcher with the application context.
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(application, R.string.qhg, Toast.LENGTH_SHORT).show()
                }
            }
            return false
        }
        // Any nickname of 3 or more trimmed characters passes, so the birthday alone sets the
        // enabled or disabled background and the return value.
        val ableConfirm = birthdayMillis > 0
        if (ableConfirm) {
            binding.tvConfirm.setBackgroundResource(R.drawable.gdu)
        } else {
            binding.tvConfirm.setBackgroundResource(R.drawable.gdq)
        }
        return ableConfirm
    }

    fun showPermissionDialog() {
        PermissionFlags.permissionRequested = true
        if (!PermissionHelper.hasPermissions()) {
            // A new dialog is made only when none exists or the old one is no longer showing,
            // which prevents stacked dialogs from onRestart and denial re-prompts.
            if (permissionDialog == null || !permissionDialog!!.isShowing) {
                permissionDialog = PermissionHelper.createRequestDialog(
                    this,
                    1366
                )
                permissionDialog?.setOnCancelListener(PermissionDialogCancelListener())
                permissionDialog?.setOnDismissListener(PermissionDialogDismissListener(this, 1))
                PermissionTracker.trackRequest(AppUtils.decode("use\$r_i%nfo"))
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String>) {
        if (1366 == requestCode) {
            PermissionTracker.trackResult(AppUtils.decode("use\$r_i%nfo"), AppUtils.decode("Gra\$nte%d"))
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (1366 == requestCode) {
            PermissionTracker.trackResult(AppUtils.decode("use\$r_i%nfo"), AppUtils.decode("Den\$ied"))
            // After a denial the dialog is offered again only when PermissionHelper allows it.
            if (PermissionHelper.shouldAskAgain()) {
                showPermissionDialog()
            }
        }
    }

    /**
     * Builds a confirmation dialog from its own layout; Cancel and the close icon only dismiss it.
     */
    private fun showGenderSelectDialog(callback: () -> Unit) {
        val contentView =
            LayoutInflaterProvider.from(this).inflate(R.layout.ma8, null)
        val dialog = DialogFactory.create(
            this,
            contentView
        )

        val tvConfirm = contentView.findViewById<TextView>(R.id.tvConfirm)
        val tvCancel = contentView.findViewById<TextView>(R.id.tvCancel)
        val ivClose = contentView.findViewById<View>(R.id.h4t)
        // The message is parsed as HTML, so the markup in the string shows as styled text.
        contentView.findViewById<TextView>(R.id.nb3).setText(Html.fromHtml(AppUtils.decode(
            "Con\$fir%m y&our' ge(nde)r i*s <+fon,t c-olo.r='/#FF01051C'>2Fem3ale")))

        // The dialog is dismissed before the callback, so the gender change applies after it
        // closes.
        tvConfirm.setOnClickListener {
            dialog.dismiss()
            callback()
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
