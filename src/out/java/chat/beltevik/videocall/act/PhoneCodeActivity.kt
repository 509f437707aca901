/*
 * Phone verification screen where the user picks a country code from a popup, enters a phone
 * number and an SMS code, requests a code and then submits. The presenter supplies the country
 * list through showCountries and tips through showTip, and four consumers observe the
 * PhoneCodeViewModel results. Submitting builds a form and launches SendCodeRoutine in the view
 * model's scope. Requesting a code restarts the view model's timer runnable. The text watchers
 * enable each button only while its fields are non-empty. viewModel is lateinit and assigned in
 * initData, so click handlers that use it depend on initData having run.
 */
package chat.beltevik.videocall.act

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import adapter.CountryAdapter
import base.BaseActivity
import callbacks.FirstConsumer
import callbacks.FourthConsumer
import callbacks.SecondConsumer
import callbacks.ThirdConsumer
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.Country
import com.jalrotia.ext.widget.WrapContentLinearLayoutManager
import com.beltevik.lib.images.LayoutInflaters as InflaterUtil
import coroutines.CoroutineLauncher
import databinding.PhoneCodeBinding
import format.PhoneFormatter
import listener.ItemListener
import login.LoginPresenter
import login.LoginPresenterImpl
import login.LoginView
import mvp.Presenter
import okhttp3.FormBody
import popup.PopupHelper
import scope.ViewModelScopes
import session.SessionStore
import strings.StringDecoder
import util.AppConfig
import util.DensityUtil
import viewmodel.PhoneCodeViewModel
import viewmodel.SendCodeRoutine

class PhoneCodeActivity : BaseActivity(), LoginView, View.OnClickListener, TextWatcher {
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the binding must first be touched from a
     * single thread. getLayoutId returns 0 while getRootView supplies this binding's root.
     */
    val binding: PhoneCodeBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<PhoneCodeBinding>(layoutInflater, R.layout.m7u, null, false)
    }
    var popupWindow: PopupWindow?=null
    val TAG = StringDecoder.decode("Pay\$Cod%eAc&tiv'ity")
    /**
     * Enables the send button only together with a non-empty phone field; see updateSendButton.
     */
    var canSend = true
    override fun getLayoutId(): Int {
       return 0
    }

    // presenter
    var presenter: LoginPresenter?=null

    override fun setPresenter(presenter: Presenter?) {
        this.presenter = presenter as LoginPresenter?
    }

    companion object {
        const val DEFAULT_FLAG = 0


    }

    /**
     * The presenter is released and the popup dismissed so neither outlives the activity window.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
        popupWindow?.dismiss()
        popupWindow = null
    }
    var countries: List<Country>? = null

    override fun initData() {
        // constructed for its side effects; the instance is not kept here
        LoginPresenterImpl(this, this)
        // The safe call skips the request if setPresenter has not yet supplied a presenter.
        presenter?.requestCode(StringDecoder.decode(""), StringDecoder.decode(""), false)
        viewModel = ViewModelProvider(this).get(PhoneCodeViewModel::class.java)
        // Each consumer receives this activity and is bound to its lifecycle, so updates stop once
        // it is destroyed.
        viewModel.sendResult.observe(this, FirstConsumer(this))
        viewModel.verifyResult.observe(this, SecondConsumer(this))
        viewModel.errorResult.observe(this, ThirdConsumer(this))
        viewModel.countdown.observe(this, FourthConsumer(this))
   }

    override fun getRootView(): View {
        return binding.root
    }

    override fun setListeners() {
        binding.countryCodeText.setOnClickListener(this)
        binding.sendCodeButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        binding.phoneInput.addTextChangedListener(this)
        binding.codeInput.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Fires for both inputs and recomputes both buttons. For example, phone "5551234" with an
     * empty code enables send (if canSend) but disables submit.
     */
    override fun afterTextChanged(s: Editable?) {
        updateSendButton()
        val phoneValid = binding.phoneInput.text.toString().isNotEmpty()
        val codeValid = binding.codeInput.text.toString().isNotEmpty()
        binding.submitButton.setEnabled(phoneValid && codeValid)
    }

    fun updateSendButton () {
        val phoneValid = binding.phoneInput.text.toString().isNotEmpty()
        binding.sendCodeButton.setEnabled(canSend && phoneValid)
    }

    override fun onNoop(){

    }

    override fun onIdle(){

    }

    override fun logRequest(nationCode: String?, phone: String?, rand: String?, sig: String?, type: String?) {
        // Only the nation code and phone are printed. Fixed "***" masks appear where the other
        // three values would be, so rand, sig and type are never logged.
        AppConfig.debug(TAG, StringDecoder.decode(" na\$tio%nCo&de ': ") + nationCode + StringDecoder.decode(" , \$pho%ne &: ") + phone + StringDecoder.decode(" , \$key% : ") + "***" + StringDecoder.decode(" , \$rec%apt&cha' : ") + "***" + StringDecoder.decode(" , \$tok%en &: ") + "***")
    }
    override fun showTip(str: String?) {
        binding.tipText.text = str
    }

    override fun onVerifyResult(nationCode: String?, phone: String?, rand: String?, sig: String?, type: String?) {
    }

    /**
     * The popup's adapter is built from the list held at the first opening. A later call does not
     * update an already created popup.
     */
    override fun showCountries(countries: List<Country>?) {
        this.countries = countries
    }

    /**
     * Returns early on a null or empty list and hides the keyboard before showing the popup. The
     * first call builds the popup through PopupHelper, anchored to the country code text. Later
     * calls re-show the same window at the start edge of the container.
     */
    private fun showPopUpWindow () {
        if(countries == null || countries!!.isEmpty()) {
            return
        }

        val view: View? = this.currentFocus
        if (view != null) {
            val imm: InputMethodManager = getSystemService(StringDecoder.decode("inp\$ut_%met&hod")) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        // A 5 dp offset converted to pixels and used in both branches below.
        val btnLocation = DensityUtil.dp(this@PhoneCodeActivity, 5f)
        if (null == popupWindow) {
            val contentView = InflaterUtil.from(this@PhoneCodeActivity).inflate(R.layout.l7e, null)
            val recyclerView = contentView.findViewById<RecyclerView>(R.id.hq1)
            recyclerView.layoutManager = WrapContentLinearLayoutManager(this@PhoneCodeActivity)
            val countryAdapter = CountryAdapter(this@PhoneCodeActivity, countries)
            countryAdapter.itemListener = countryListener
            recyclerView.adapter = countryAdapter
            val width = DensityUtil.dp(this@PhoneCodeActivity, 249f)
            val height = DensityUtil.dp(this@PhoneCodeActivity, 350f)
            popupWindow = PopupHelper.showPopup(binding.countryCodeText, contentView, width, height, btnLocation)
        } else {
            popupWindow!!.showAtLocation(binding.container, Gravity.START, 0, btnLocation)
        }
    }
    /**
     * Handed to the adapter only when the popup is first built.
     */
    val countryListener: ItemListener = ItemListener(this, 4)

    override fun onClick(v: View?) {
        (v?.id)?.let {
            when (it) {
                R.id.h4t -> {
                    finish()
                }
                R.id.hkt -> {
                    if (countries != null && countries!!.isNotEmpty()) {
                        showPopUpWindow()
                    }
                }
                R.id.keb -> {
                    val userId: String? = SessionStore.currentUserId()
                    val smsCode = binding.codeInput.text.toString()
                    val phone = binding.phoneInput.text.toString()
                    val countryCode = binding.countryCodeText.text.toString()
                    // Returns silently with no tip when any of the four values is empty.
                    if (userId.isNullOrEmpty() || smsCode.isEmpty() || phone.isEmpty() || countryCode.isEmpty()) {
                        return
                    }
                    // If the formatter returns null, the phone info field is left out of the form.
                    val phoneInfo = PhoneFormatter.format(countryCode, phone)
                    // The loading state is set before the request is launched, not inside the
                    // routine.
                    viewModel.loading.bz(true)
                    val builder = FormBody.Builder()
                    if (userId != null) {
                        builder.add(StringDecoder.decode("uid"), userId)
                    }
                    if (smsCode != null) {
                        builder.add(StringDecoder.decode("sms\$_co%de"), smsCode)
                    }
                    if (phoneInfo != null) {
                        builder.add(StringDecoder.decode("pho\$ne_%inf&o"), phoneInfo)
                    }
                    if (countryCode != null) {
                        builder.add(StringDecoder.decode("nat\$ion%al_&cod'e"), countryCode)
                    }
                    // posts the form from the view model's scope
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, SendCodeRoutine(builder, viewModel, null), 3)
                }
                R.id.n4y -> {
                    // An empty phone field aborts before the presenter is notified.
                    val dx_code = binding.phoneInput.text.toString()
                    if (dx_code.isEmpty()) {
                        return
                    }
                    presenter?.onPhoneChanged(binding.phoneInput.text.toString())
                    val message = StringDecoder.decode("sta\$rtS%msT&ime'r")
                    AppConfig.debug(viewModel.logTag, message)
                    val handler = viewModel.handler
                    val timerRunnable = viewModel.timerRunnable
                    // Removing pending callbacks first means repeated taps restart the timer
                    // instead of stacking several timer runnables; the first tick comes 1000 ms
                    // later.
                    handler.removeCallbacks(timerRunnable)
                    handler.postDelayed(timerRunnable, 1000L)
                }
                else -> {

                }
            }
        }




    }
    /**
     * Assigned in initData; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PhoneCodeViewModel




}
