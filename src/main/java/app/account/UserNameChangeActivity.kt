/*
 * Lets the user edit their nickname, which is stored as option 1 of settingsViewModel. onInitViews
 * loads that option into the input and into originalNickname, and the save listener reads this
 * original through currentNickname and sends the update through viewModel. updateSaveButtonState
 * enables saving only for trimmed text of at least three characters. When userInfoChanged arrives,
 * the option and an optionMap entry are updated, an event is posted, anchors get a review toast,
 * and the screen finishes. onDestroy clears ViewModelCache only when no related edit screen
 * remains.
 */
package app.account

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.account3.AccountRepository
import app.chatroom.CallUiHelper
import app.main2.UserProfileViewModel
import app.main2.UserProfileViewModel2
import app.main2.ViewModelCache
import app.ui2.BaseActivity
import app.ui4.NicknameClickListener
import app.ui4.RefreshOnTextChange
import app.ui4.SwitchClickHandler
import app.util3.ActivityStack
import app.util3.ToastUtils
import chat.beltevik.videocall.R

class UserNameChangeActivity : BaseActivity() {

    private var titleView: TextView? = null
    private var saveButton: TextView? = null
    private var backButton: ImageView? = null
    private var tipsView: TextView? = null
    var nicknameInput: EditText? = null
    private lateinit var settingsViewModel: UserProfileViewModel2
    private lateinit var userInfoViewModel: UserProfileViewModel
    /**
     * Set from option 1 in onInitViews. It keeps its initial value when that option is missing.
     */
    var originalNickname: String = (app.text.AppUtils.stripNoiseChars(""))

    /** [originalNickname] under the name the save button's listener compares by. */
    val currentNickname: String
        get() = originalNickname

    /** The user-info view model under the name the save button's listener updates through. */
    val viewModel: UserProfileViewModel
        get() = userInfoViewModel
    /**
     * Created on first read by CallUiHelper.showLoadingDialog. Later reads return the same dialog.
     */
    val loadingDialog: Dialog by lazy { CallUiHelper.showLoadingDialog(this) }

    override fun initLayout() {
        settingsViewModel =
            ViewModelProvider(viewModelStore, ViewModelCache, defaultViewModelCreationExtras)
                .get(UserProfileViewModel2::class.java)

        userInfoViewModel =
            ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
                .get(UserProfileViewModel::class.java)
    }

    override fun onPostCreate() {
        // Dismissing first means the dialog closes on failure, and the message is shown as a short
        // toast.
        userInfoViewModel.errorMessage.observe(this) { message ->
            loadingDialog.dismiss()
            ToastUtils.showShortText(message)
        }

        userInfoViewModel.userInfoChanged.observe(this) { userInfo ->
            loadingDialog.dismiss()

            // Update nickname in options
            userInfo.nickName?.let { newName ->
                val optionId = 1
                val option = settingsViewModel.findOptionById(optionId)
                // The option and map are written only when the name differs. If option 1 is
                // missing, option?.value is null, so any non-null name counts as changed.
                if (newName != option?.value) {
                    settingsViewModel.updateOptionValue(option, newName)
                    settingsViewModel.optionMap[app.text.AppUtils.stripNoiseChars("nic\$kna%me")] = newName
                }
            }

            // Post event and finish
            app.eventbus.AppEventBus.post(app.event2.UserInfoChangeEvent(userInfo))
            
            // Anchors are told that the change is under review
            val userProperties = AccountRepository.getCurrentUserInfo()
            // The review toast is shown only when stored user info exists and isAnchor is true.
            // Other users finish with no toast from this observer.
            val useProperties = userProperties != null && userProperties.isAnchor
            if (useProperties ) {
                ToastUtils.showShortText(upload.ChatViewUtils.getString2(R.string.modify_under_review))
            }
            finish()
            
        }
    }

    override fun isStatusBarTranslucent(): Boolean {
        return true
    }

    override fun isFullScreenFragment(): Boolean {
        return true
    }

    override fun getLayoutDirectionValue(): Int {
        // Adjust layout direction for Arabic locale
        return if (app.util4.AppUtils.isArabicLocale(this)) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    /**
     * Update save button state based on input validity
     * Button is enabled when the trimmed nickname has at least 3 characters
     */
    fun updateSaveButtonState() {
        // trim() works on the Editable's characters. The result is null when the input view or its
        // text is missing.
        val nickname = nicknameInput?.text?.trim()

        // For example, "  ab  " trims to "ab" (length 2), which disables the button and shows the
        // tip, while "abc" enables it.
        if (nickname.isNullOrEmpty() || nickname.length < 3) {
            saveButton?.setTextColor(upload.ChatViewUtils.resolveThemeColor(R.color.gray_9e))
            saveButton?.setEnabled(false)

            tipsView?.visibility = View.VISIBLE
        } else {
            saveButton?.setTextColor(upload.ChatViewUtils.resolveThemeColor(R.color.colorPrimary))
            saveButton?.setEnabled(true)
            // INVISIBLE hides the tip but keeps its space in the layout, so the screen does not
            // shift as the tip toggles.
            tipsView?.visibility = View.INVISIBLE
        }
    }


    /**
     * Initialize view references
     */
    override fun initConfig(view: View?) {
        super.initConfig(view)
        // BaseActivity passes its root view, which is set by then.
        requireNotNull(view)

        // These views are looked up here so onInitViews and onInitData can use them. A missing
        // view stays null and is skipped by the ?. calls.
        titleView = view.findViewById(R.id.tvCommonTitle)
        saveButton = view.findViewById(R.id.tvCommonRight)
        backButton = view.findViewById(R.id.ivCommonBack)
        tipsView = view.findViewById(R.id.tvNameTips)
        nicknameInput = view.findViewById(R.id.et_nickname)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cache shared through ViewModelCache is cleared only when none of these four screens
        // is still in ActivityStack.
        if (!ActivityStack.containsActivityClass(app.account.UserInfoChangeActivity::class.java) && !ActivityStack.containsActivityClass(app.useredit.EditTextActivity::class.java)
            && !ActivityStack.containsActivityClass(app.account.UserLanguageChangeActivity::class.java) && !ActivityStack.containsActivityClass(app.account.UserNameChangeActivity::class.java)
        ) {
            ViewModelCache.clearCache()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_user_name_change
    }

    override fun onInitViews() {
        if (isRtlLayout()) {
            backButton?.setImageResource(R.mipmap.comm_ic_black_back_rtl)
        }

        // Set title and button text
        val title = intent.getStringExtra(app.text.AppUtils.stripNoiseChars("tit\$le"))
        titleView?.text = title

        saveButton?.text = getString(R.string.save)

        // Load current nickname
        val option = settingsViewModel.findOptionById(1)
        // The input and originalNickname are set from the same option value, so the save listener
        // starts from the name being shown.
        option?.let { nicknameOption ->
            nicknameInput?.setText(nicknameOption.value)
            originalNickname = nicknameOption.value
        }

        // This initial call sets the button and tip for the loaded name before any edit.
        updateSaveButtonState()
    }

    override fun onInitData() {
        // Each listener receives this activity and works through its public members.
        backButton?.setOnClickListener(SwitchClickHandler(this, 0))
        nicknameInput?.addTextChangedListener(RefreshOnTextChange(this))
        saveButton?.let { button -> button.setOnClickListener(NicknameClickListener(button, this)) }
    }

    companion object {
        /** 0: the compiler-style marker the Java click steps read before acting (no value shown; GUESS 0, as the tree's other DEFAULT_FLAGs). */
        const val DEFAULT_FLAG = 0
    }
}
