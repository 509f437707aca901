/*
 * Base screen for editing one text value of the user profile. Subclasses supply the length limits,
 * extra setup, the reaction to an updated user, and the save action. initLayout gets one view
 * model through the ViewModelCache factory and one scoped to this activity. onPostCreate then
 * observes the scoped model, so initLayout must run first. A successful update dismisses the
 * loading dialog, hands the user to the subclass, posts a change event, shows a toast and
 * finishes. An error only dismisses the dialog and shows the message.
 */
package app.useredit

import TextHelpers.StringUtils
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.account.UserInfoChangeActivity
import app.account.UserLanguageChangeActivity
import app.account.UserNameChangeActivity
import app.ui.binding.EditTextBaseBinding2 as ActivityUserEditTextBinding
import app.call.ui2.TitleBarHolder
import app.call.ui2.lazyBinding
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserInfo
import app.chatroom.CallUiHelper
import app.event2.UserInfoChangeEvent
import app.eventbus.AppEventBus
import app.ui4.SoundSettingClickListener
import app.main2.UserProfileViewModel2 as SharedProfileViewModel
import app.main2.UserProfileViewModel
import app.main2.ViewModelCache
import strings.StringDecoder
import app.ui2.BaseActivity
import upload.ChatViewUtils
import app.util3.ActivityStack
import app.util3.ToastUtils

abstract class EditTextActivity : BaseActivity() {
    /**
     * Assigned in initLayout and dereferenced with !! in onPostCreate.
     */
    var userViewModel: UserProfileViewModel? = null
    lateinit var editViewModel: SharedProfileViewModel
    /**
     * Compared with the trimmed input by ConfirmClickListener. While it is null, any non-empty
     * input counts as a change and is saved.
     */
    var originalText: String? = null
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the binding must be first touched from a
     * single thread.
     */
    val binding: ActivityUserEditTextBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityUserEditTextBinding.inflate(layoutInflater)
    }

    val toolbar: TitleBarHolder by lazyBinding {
        binding.divider
    }
    /**
     * Created on first use, which can be a dismiss call from an observer if no save ran yet.
     */
    val dialog = lazy {
        CallUiHelper.createLoadingDialog(
            this
        )
    }

    /**
     * updateCounter enables saving only when the trimmed text is at least this long.
     */
    open fun getMinLength(): Int {
        return 1
    }

    abstract fun onPostInit()
    abstract fun onUserUpdated(info: UserInfo)
    abstract fun onSave(s: String)
    /**
     * Used both by the input length filter and as the denominator of the counter, for example
     * "12/200".
     */
    open fun getMaxLength(): Int {
        return 200
    }

    /**
     * Clears the shared view model cache only when the activity stack holds none of the listed
     * profile-editing screens. The shared model therefore survives while moving between those
     * screens.
     */
    final override fun onDestroy() {
        super.onDestroy()
        if (!ActivityStack.containsActivityClass(UserInfoChangeActivity::class.java)
            && !ActivityStack.containsActivityClass(EditTextActivity::class.java)
            && !ActivityStack.containsActivityClass(UserLanguageChangeActivity::class.java)
            && !ActivityStack.containsActivityClass(UserNameChangeActivity::class.java)
        ) {
            ViewModelCache.clearCache()
        }
    }


    final override fun isFullScreenFragment(): Boolean {
        return true
    }


    final override fun initLayout() {
        val provider = ViewModelProvider(
            this, ViewModelCache,
        )
        editViewModel = provider
            .get(
                SharedProfileViewModel::class.java,
            )

        val vmProvider = ViewModelProvider(
            this
        )
        userViewModel = vmProvider
            .get(
                UserProfileViewModel::class.java,
            )
    }

    final override fun onPostCreate() {
        userViewModel!!.errorMessage.observe(
            this,
        ) { s: String ->
            dialog.value.dismiss()
            ToastUtils.showShortText(s)
        }
        userViewModel!!.liveData.observe(
            this,
        ) { info: UserInfo ->
            dialog.value.dismiss()
            onUserUpdated(info)
            AppEventBus.post(
                UserInfoChangeEvent(info)
            )
            ToastUtils.showShortText(
                ChatViewUtils.getString(
                    R.string.modify_success,
                )
            )
            finish()
        }
    }

    /**
     * Returns 0 because the content view comes from createCustomView.
     */
    final override fun getLayoutRes(): Int {
        return 0
    }

    final override fun createCustomView(): View {
        return binding.rootView
    }

    override fun onInitViews() {
        // The title comes from an intent extra and stays null if that extra is absent.
        toolbar.titleView?.text = intent.getStringExtra(StringDecoder.decode("tit\$le"))
        toolbar.rightView?.text = getString(R.string.save)
        // The filter replaces any filters set in the layout and caps input at getMaxLength
        // characters.
        binding.editText.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(getMaxLength()),
        )
        updateCounter()
    }

    final override fun onInitData() {
        toolbar.backIcon?.setOnClickListener(
            SoundSettingClickListener(
                this, 2
            ),
        )
        // Keeps the counter and save button in step with typing.
        binding.editText.addTextChangedListener(EditWatcher(this))
        val rv = toolbar.rightView
        // Without a right view, no save listener is attached.
        if (rv != null) {
            rv.setOnClickListener(
                ConfirmClickListener(
                    rv,
                    this,
                ),
            )
        }
        // Called last so that subclass setup runs after the base listeners are in place.
        onPostInit()
    }

    /**
     * The counter shows the untrimmed length, while enabling uses the trimmed text. For example, "
     * ab " shows "4/200" and is enabled because its trimmed length of 2 is at least 1.
     */
    fun updateCounter() {
        binding.hintView.text = binding
            .editText
            .text
            .length
            .toString() + "/" + getMaxLength()
        val text = binding.editText.text
        val text1 = if (text != null) StringUtils.trim(text) else null
        // The separate length > 0 test keeps whitespace-only text disabled even if a subclass
        // lowers the minimum to 0.
        if (text1 != null && text1.length > 0
            && text1.length >= getMinLength()
        ) {
            toolbar.rightView?.setTextColor(
                ChatViewUtils
                    .resolveThemeColor(R.color.colorPrimary)
            )
            toolbar.rightView?.isEnabled = true
        } else {
            toolbar.rightView?.setTextColor(
                ChatViewUtils
                    .resolveThemeColor(R.color.gray_9e)
            )
            toolbar.rightView?.isEnabled = false
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
