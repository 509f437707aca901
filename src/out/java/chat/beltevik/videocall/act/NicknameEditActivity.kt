/*
 * The activity edits the user's nickname. It preloads the input from settings option 1 and enables
 * saving only while the trimmed text has at least three characters. On save it sends the new name
 * through UserViewModel. Results come back as LiveData: an error dismisses the loading dialog and
 * shows a toast, while a user-info result writes the nickname into the settings store, posts a
 * change event and finishes. initData and the listeners rely on the views bound in initConfig and
 * on the view models created in initViewModel.
 */
package chat.beltevik.videocall.act

import account.AccountActivity
import analytics.TrackEvent
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.AppContext
import base.BaseActivity
import bus.Events
import chat.beltevik.videocall.R
import common.AppHelper
import app.event2.UserInfoChangeEvent as UserInfoEvent
import kotlin.jvm.internal.sp_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listener.ClickDispatcher
import res.ResUtils
import user.UserStore
import util.ActivityStack
import viewmodel.SettingViewModel
import viewmodel.SettingViewModelFactory
import viewmodel.UserViewModel

class NicknameEditActivity : BaseActivity() {
    companion object {
        const val INITIAL_FLAG = 0
    }

    var titleView: TextView? = null
    var saveButton: TextView? = null
    var closeButton: ImageView? = null
    var hintView: TextView? = null
    var nicknameInput: EditText? = null

    lateinit var userViewModel: UserViewModel
    lateinit var settingsStore: SettingViewModel
    /**
     * Set from option 1 in initData. The submit listener compares the trimmed input with it and
     * finishes without a request when the two match.
     */
    var originalNickname: String? = AppHelper.decode("")
    /**
     * Built on first access. Both observers call dismiss through value, which builds the dialog
     * even if a save never showed it.
     */
    val loadingDialog: Lazy<Dialog> = lazy { sp_2.n7(this@NicknameEditActivity, false, 14) }

    override fun getLayoutId(): Int = R.layout.mca

    override fun enableInitConfig(): Boolean = true

    override fun initConfig(view: View) {
        super.initConfig(view)
        titleView = view.findViewById(R.id.nff)
        saveButton = view.findViewById(R.id.nfg)
        closeButton = view.findViewById(R.id.h4u)
        hintView = view.findViewById(R.id.ni3)
        nicknameInput = view.findViewById(R.id.knu)
    }

    override fun initViewModel() {
        settingsStore = ViewModelProvider(this, SettingViewModelFactory)[SettingViewModel::class.java]
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
    }

    override fun initData() {
        titleView?.text = intent.getStringExtra(AppHelper.decode("tit\$le"))
        saveButton?.text = getString(R.string.qt8)
        // When option 1 is absent, the input stays empty and originalNickname keeps its initial
        // value.
        val nicknameSetting = settingsStore.getOption(1)
        nicknameSetting?.let { setting ->
            nicknameInput?.setText(setting.value)
            originalNickname = setting.value
        }
        // Runs once here so the button state matches the preloaded text before any typing happens.
        updateSaveButton()
    }

    override fun initListener() {
        closeButton?.setOnClickListener(ClickDispatcher(this, 3))
        nicknameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Re-evaluates the save button after every edit, so it tracks the length rule live.
            override fun afterTextChanged(s: Editable?) = updateSaveButton()
        })
        saveButton?.let { button ->
            button.setOnClickListener(NicknameSubmitListener(button, this))
        }
    }

    override fun initObserver() {
        // Error path: hides the loading dialog and shows the message as a short toast on the main
        // dispatcher.
        userViewModel.errorMessage.observe(this) { msg ->
            loadingDialog.value.dismiss()
            val application = AppContext.application()
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(application, msg, Toast.LENGTH_SHORT).show()
            }
        }
        // Success path: the returned nickname is written to the settings store only when it
        // differs from the stored option 1 value, keeping the store and its map in step.
        userViewModel.userInfoLiveData.observe(this) { userInfo ->
            loadingDialog.value.dismiss()
            userInfo.nickName?.let { nickname ->
                val currentSetting = settingsStore.getOption(1)
                if (nickname != currentSetting?.value) {
                    settingsStore.updateOption(currentSetting, nickname)
                    settingsStore.settingMap.put(AppHelper.decode("nic\$kna%me"), nickname)
                }
            }
            Events.post(UserInfoEvent(userInfo))
            val properties = UserStore.getUserProperties()
            // Anchor users get an extra confirmation toast; everyone else just leaves the screen.
            if (properties != null && properties.isAnchor) {
                val message = ResUtils.getString(R.string.qaa)
                val application = AppContext.application()
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
                }
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared settings factory is cleared only when none of these four activity types is
        // still on the stack, so settings screens that are still open keep their state.
        if (!ActivityStack.hasActivity(SettingsActivity::class.java) &&
            !ActivityStack.hasActivity(AccountActivity::class.java) &&
            !ActivityStack.hasActivity(EditProfileActivity::class.java) &&
            !ActivityStack.hasActivity(NicknameEditActivity::class.java)
        ) {
            SettingViewModelFactory.clear()
        }
    }

    /**
     * Example: "ab " trims to "ab", length 2, so the button is greyed, disabled and the hint
     * shows; "abc" enables it and hides the hint.
     */
    fun updateSaveButton() {
        val inputText = nicknameInput?.text?.let { it.trim() }
        if (inputText.isNullOrEmpty() || inputText.length < 3) {
            saveButton?.setTextColor(ResUtils.getColor(R.color.cyc))
            saveButton?.isEnabled = false
            hintView?.visibility = View.VISIBLE
        } else {
            saveButton?.setTextColor(ResUtils.getColor(R.color.cil))
            saveButton?.isEnabled = true
            hintView?.visibility = View.INVISIBLE
        }
    }

    private class NicknameSubmitListener(
        private val submitButton: TextView,
        private val activity: NicknameEditActivity
    ) : View.OnClickListener {

        /**
         * Clicks are disabled first and re-enabled 600 ms later in every branch, including invalid
         * input, which prevents double submission.
         */
        override fun onClick(v: View?) {
            submitButton.isClickable = false

            val nickname = activity.nicknameInput?.text?.toString()?.trim() ?: AppHelper.decode("")
            if (nickname.isEmpty() || nickname.length < 3) {
                // Invalid nickname
            } else if (nickname == activity.originalNickname) {
                activity.finish()
            } else {
                // The dialog is shown before the request, and the errorMessage or userInfoLiveData
                // observer dismisses it.
                activity.loadingDialog.value.show()
                activity.userViewModel.updateUserInfo(nickname)
                val event = TrackEvent(AppHelper.decode("cha\$nge%_ni&ckn'ame(_ac)t"))
                com.google.android.gms.measurement.internal.b5.fn("nic\$k_n%ame", event, nickname, event, false, 3)
            }

            // Blocks repeated taps until the delay has passed
            submitButton.postDelayed(ClickableResetTask(submitButton), 600L)
        }
    }

    /**
     * Posted with a delay by the submit listener to restore the button's clickability.
     */
    private class ClickableResetTask(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
