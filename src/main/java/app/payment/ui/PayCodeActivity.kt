/*
 * Runs a form that binds a phone area and code to the current account, with an area-code popup and
 * an SMS resend timer. Clicks arrive through onClick, and edits in both input fields arrive
 * through afterTextChanged. The presenter fills the country list via showCountries, and errors via
 * showError. The view model takes the submitted form and posts its error, success, message and
 * submit-state values back through the four observers registered in onInitData. The popup is built
 * on first open, reused after that, and dismissed in onDestroy.
 */
package app.payment.ui

import app.account3.AccountRepository
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ui2.BaseActivity
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.Country
import country.CountryCallback
import codec.StringDecoder
import com.jalrotia.ext.model.ThirdInfo
import com.jalrotia.ext.widget.WrapContentLinearLayoutManager
import com.beltevik.lib.images.LayoutInflaters
import binding.InviteGifts as ActivityPayCodeBinding
import kotlinx.coroutines.launch
import app.auth.phone.LoginPresenter
import app.auth.phone.PhoneLoginPresenter
import app.auth.phone.PhoneLoginView
import app.lifecycle4.Destroyable
import okhttp3.FormBody
import app.pay.ui.CloseOnTrue
import app.pay.ui.LoadingStateUpdater
import app.pay.ui.StringConsumer
import app.pay.ui.TitleTextUpdater
import app.pay.ui.WallEventHandler
import app.outfit.PhoneAreaAdapter
import app.util3.AppLogger
import app.util3.DensityUtils
import app.controller.PayCodeViewModel

class PayCodeActivity: BaseActivity(),
    PhoneLoginView, View.OnClickListener, TextWatcher {

    /**
     * Filled by showCountries; the area popup only opens while this holds at least one entry.
     */
    private var countries: List<Country>? = null
    /**
     * Kept so the popup is inflated once and reused; the same instance is also published through
     * countryPopup.
     */
    private var phoneAreaPopup: PopupWindow? = null

    /** The area popup, as the field the area list's selection step (WallEventHandler) dismisses it by. */
    @JvmField var countryPopup: PopupWindow? = null

    /** Told the picked area (the presenter), as the field the area list's selection step reads it by. */
    @JvmField var countryCallback: CountryCallback? = null
    /**
     * Assigned in onInitData, so onClick must not run before it.
     */
    private lateinit var viewModel: PayCodeViewModel

    /**
     * NONE locking is enough because the binding is only touched from the main thread; the first
     * access, normally createCustomView, inflates it.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPayCodeBinding.inflate(this.layoutInflater)
    }
    /**
     * One handler is shared by every adapter built for the area list.
     */
    private val areaClickListener = WallEventHandler(this)

    fun getBinding(): ActivityPayCodeBinding {
        return viewBinding
    }

    /** getBinding() under the property name the title observer reads it by. */
    @get:JvmName("bindingValue")
    val binding: ActivityPayCodeBinding get() = viewBinding

    /** The error messages the view model posts, shown as showError shows them. */
    fun handleMessage(msg: String) = showError(msg)

    /**
     * Returns 0 while createCustomView supplies the bound root as the content view.
     */
    override fun getLayoutRes(): Int {
        return 0
    }

    override fun createCustomView(): View {
        return getBinding().root
    }

    override fun onInitData() {
        // The instance is not kept here; presenter and countryCallback are filled only when
        // setPresenter runs with it.
        LoginPresenter(this, this)
        presenter?.onOtpRequested(StringDecoder.decode(""), StringDecoder.decode(""), false)
        // Uses the activity's own store, so the same view model instance outlives configuration
        // changes.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(PayCodeViewModel::class.java)
        // Each LiveData is observed with this activity as lifecycle owner, so callbacks only
        // arrive while it is started and stop after destroy.
        viewModel.errorMsg.observe(this, Observer(StringConsumer(this)))
        viewModel.success.observe(this, Observer(CloseOnTrue(this)))
        viewModel.message.observe(this, Observer(TitleTextUpdater(this)))
        viewModel.canSubmit.observe(this, Observer(LoadingStateUpdater(this)))
    }

    override fun initLayout() {
        getBinding().imageTv.setOnClickListener(this)
        getBinding().phoneHintTv.setOnClickListener(this)
        getBinding().areaImageView.setOnClickListener(this)
        getBinding().confirmTv.setOnClickListener(this)
        getBinding().loginPhoneEditEt.addTextChangedListener(this)
        getBinding().phoneEditText.addTextChangedListener(this)
    }

    /**
     * An extra gate on phoneHintTv; while false, typing never enables it.
     */
    var ready = true

    /**
     * Shared by both edit texts. Confirm is enabled only when both are non-empty: "12" in
     * loginPhoneEditEt with phoneEditText empty leaves it disabled.
     */
    override fun afterTextChanged(s: Editable) {
        updateConfirmState()
        getBinding().confirmTv.isEnabled =
            getBinding().loginPhoneEditEt.text.toString().isNotEmpty() &&
            getBinding().phoneEditText.text.toString().isNotEmpty()
    }

    fun updateConfirmState() {
        getBinding().phoneHintTv.isEnabled = ready && getBinding().loginPhoneEditEt.text.toString().isNotEmpty()
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {

    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {

    }

    override fun showProgress() {}

    /**
     * handleMessage also routes view-model errors here, so both sources overwrite the same text
     * view.
     */
    override fun showError(msg: String) {
        getBinding().loginPhoneErrMsgTv.text = msg
    }

    override fun hideProgress() {}

    /**
     * The argument must be a LoginPresenter, else the cast throws; the same object also becomes
     * the countryCallback.
     */
    override fun setPresenter(presenter: Destroyable<*>) {
        this.presenter = presenter as LoginPresenter
        countryCallback = this.presenter
    }

    override fun onLoginSuccess(nationCode: String?,
                                phone: String?,
                                key: String?,
                                otp: String?,
                                recaptcha: String?) {}
    private var presenter: LoginPresenter? = null
    private val logTag = StringDecoder.decode("Pay\$Cod%eAc&tiv'ity")
    /**
     * Logs only the nation code and phone; the other values are written as *** instead of their
     * contents.
     */
    override fun onLoginFailure(nationCode: String?,
                                phone: String?,
                                key: String?, otp: String?, recaptcha: String?) {
        AppLogger.instance.d(logTag,
            " na\$tio%nCo&de ': $nationCode , \$pho%ne &: $phone , \$key% : *** , \$rec%apt&cha' : *** , \$tok%en &: ***")
    }

    override fun showCountries(countries: MutableList<Country>?) {
        this.countries = countries
    }

    override fun onThirdPartyInfo(type: Int, info: ThirdInfo?) {

    }

    override fun onClick(v: View) {
        val id = v.id
        when(id) {
            R.id.ivClose -> {
                finish()
            }
            // All four values must be non-empty; if any is empty the tap does nothing and shows no
            // message.
            R.id.confirm_tv -> {
                val accountUid = AccountRepository.uid
                val phone = getBinding().phoneEditText.text.toString()
                val nationalCode = getBinding().loginPhoneEditEt.text.toString()
                val areaHint = getBinding().imageTv.text.toString()
                if (!accountUid.isNullOrEmpty() && !phone.isNullOrEmpty() && !nationalCode.isNullOrEmpty()
                    && !areaHint.isNullOrEmpty()
                ) {
                    val vm = viewModel
                    // Concatenation with no separator: an area hint of "+44" and an entry of
                    // "7700" give "+447700".
                    val phoneInfo = areaHint + nationalCode
                    // Loading is set before the request starts, so the pending state is visible
                    // while submitForm runs.
                    vm.loading.value = true
                    val builder = FormBody.Builder()
                    builder.add(StringDecoder.decode("uid"), accountUid)
                    builder.add(StringDecoder.decode("sms\$_co%de"), phone)
                    builder.add(StringDecoder.decode("pho\$ne_%inf&o"), phoneInfo)
                    builder.add(StringDecoder.decode("nat\$ion%al_&cod'e"), areaHint)
                    // Runs in viewModelScope, so the submission is cancelled if the view model is
                    // cleared rather than when the activity is recreated.
                    vm.viewModelScope.launch { vm.submitForm(builder) }
                }
            }
            R.id.login_phone_area_tv -> {
                if (!countries.isNullOrEmpty()) {
                    // Hides the keyboard first, so it does not cover the popup.
                    this.currentFocus?.let {
                        val inputMethodManager =
                            this.getSystemService(StringDecoder.decode("inp\$ut_%met&hod")) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 2)
                    }
                    val offsets = DensityUtils.dp2px(this, 5F)
                    when (phoneAreaPopup) {
                        null -> {
                            val contentView = LayoutInflaters.from(this).inflate(R.layout.login_view_phone_area, null)
                            val recyclerView = contentView.findViewById<RecyclerView>(R.id.phone_area_list)
                            recyclerView.layoutManager = WrapContentLinearLayoutManager(this)
                            // The adapter gets the list as it stands at first open; later
                            // showCountries calls do not reach this popup.
                            val adapter = PhoneAreaAdapter(this, countries)
                            adapter.listener = areaClickListener
                            recyclerView.adapter = adapter

                            val popupWindow = PopupWindow(contentView,
                                DensityUtils.dp2px(this, 249F),
                                DensityUtils.dp2px(this, 350F))
                            // Focusable plus outside-touchable with a background drawable lets a
                            // touch outside the popup dismiss it.
                            popupWindow.isFocusable = true
                            popupWindow.isOutsideTouchable = true
                            popupWindow.setBackgroundDrawable(BitmapDrawable())
                            // The first show anchors to imageTv, and later shows anchor to
                            // loginAreaImgTv, both with the same 5 dp vertical offset.
                            popupWindow.showAtLocation(
                                getBinding().imageTv, Gravity.START, 0, offsets)
                            phoneAreaPopup = popupWindow
                            countryPopup = popupWindow
                        }
                        else -> {
                            phoneAreaPopup!!.showAtLocation(
                                getBinding().loginAreaImgTv, Gravity.START, 0, offsets)
                        }
                    }
                }
            }
            R.id.send_phone_code_tv -> {
                // Only sends when loginPhoneEditEt has text; the timer restarts even when
                // presenter is null.
                if (!getBinding().loginPhoneEditEt.text?.toString().isNullOrEmpty()) {
                    if (presenter != null) {
                        presenter!!.sendOtp(
                            getBinding().loginPhoneEditEt.text.toString())
                    }
                    // restart the SMS countdown
                    val vm = viewModel
                    AppLogger.instance.d(vm.tag, StringDecoder.decode("sta\$rtS%msT&ime'r"))
                    val handler = vm.handler
                    val timerRunnable = vm.timerRunnable
                    // Removing before posting keeps at most one pending timer tick, so repeated
                    // taps do not stack countdowns.
                    handler.removeCallbacks(timerRunnable)
                    handler.postDelayed(timerRunnable, 1000L)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
        // Dismissed here so the popup window is not leaked past the activity; countryPopup keeps
        // its reference.
        phoneAreaPopup?.dismiss()
        phoneAreaPopup = null
    }
}
