/*
 * Shows a language picker whose choices come from the array resource, and keeps the user's current
 * choices selected. The same choices appear as a row of tags, and the save button is enabled only
 * while a choice is selected. The observer on languageChoicesLive fills languageAdapter, restores
 * the selection from option 4 of settingsViewModel, and calls updateSaveButtonState. When
 * userInfoChanged arrives, option 4 and an optionMap entry are updated, a UserInfoChangeEvent is
 * posted, and the screen finishes. languageAdapter and tagData are lateinit and set in
 * onInitViews, so that hook must run before either observer fires.
 */
package app.account

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.WrapTabCategory
import app.chatroom.CallUiHelper
import app.main2.UserProfileViewModel
import app.main2.UserProfileViewModel2
import app.main2.ViewModelCache
import app.recycler.DividerDecoration
import app.ui.LanguageSelectAdapter
import app.ui2.BaseActivity
import app.ui4.CoverDownloadListener as ClickDispatcher // the shared item-click callback (type 0: language list; others: task claim)
import app.ui4.MultiCallbackListener
import app.ui4.ActionClickRouter
import app.ui4.DebouncedDialogClick as LanguageSaveClickListener
import app.ui4.SearchFilterWatcher
import app.util3.ActivityStack
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import upload.ChatViewUtils

class UserLanguageChangeActivity : BaseActivity() {
    // Adapter for language selection list
    lateinit var languageAdapter: LanguageSelectAdapter
    private var titleView: TextView? = null
    private var saveButton: TextView? = null
    private var backButton: ImageView? = null
    private var languageList: androidx.recyclerview.widget.RecyclerView? = null
    private var tagView: chat.beltevik.videocall.internal.widget.autowrap.AutoWrapTabView? = null
    @JvmField var searchInput: EditText? = null
    private lateinit var tagData: app.adapter.InterestAdapter

    private lateinit var settingsViewModel: UserProfileViewModel2
    lateinit var userInfoViewModel: UserProfileViewModel
    /**
     * The first read creates the dialog through CallUiHelper.showLoadingDialog; every later read
     * returns that same dialog, which is the one the observers below dismiss.
     */
    val loadingDialog: Dialog by lazy { CallUiHelper.showLoadingDialog(this) }

    override fun initLayout() {
        // ViewModelCache is the factory here, and onDestroy clears its cache, so this model's
        // lifetime follows that cache rather than only this activity.
        settingsViewModel =
            ViewModelProvider(viewModelStore, ViewModelCache, defaultViewModelCreationExtras)
                .get(UserProfileViewModel2::class.java)
        userInfoViewModel =
            ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
            )
                .get(UserProfileViewModel::class.java)
    }

    override fun onPostCreate() {
        // Observe language data from ViewModel
        settingsViewModel.languageChoicesLive.observe(this) { languages ->
            languageAdapter.languages.clear()
            languageAdapter.languages.addAll(languages)
            languageAdapter.setNewData(languageAdapter.languages)

            // Load current selection from options
            val option = settingsViewModel.findOptionById(4)
            // If option 4 or its value is null, no language is preselected and only the button
            // state is refreshed.
            option?.value?.let { selectedValues ->
                val splits = selectedValues.split(app.text.AppUtils.stripNoiseChars(","))
                for (split in splits) {
                    val trimmed = split.trim()
                    // Blank pieces, for example from a trailing separator, are skipped. A language
                    // already selected is not passed to toggleSelection again, so a second
                    // emission or a duplicate entry cannot flip it off. For example, the piece " x
                    // " is trimmed to "x" before the check.
                    if (!TextUtils.isEmpty(trimmed) && !languageAdapter.selectedItems.contains(trimmed)) {
                        languageAdapter.toggleSelection(trimmed.trim())
                    }
                }
            }
            updateSaveButtonState()
        }
            // postValue delivers the list on the main thread, so the observer above runs after
            // this call returns, once the activity is started.
            settingsViewModel.languageChoicesLive.postValue(ChatViewUtils.getStringArray2(R.array.user_lang_array).toList())
        // Observe error messages
        userInfoViewModel.errorMessage.observe(this) { message ->
            loadingDialog.dismiss()
            ToastUtils.showShortText(message)
        }

        // Observe user info changes
        userInfoViewModel.userInfoChanged.observe(this) { userInfo ->
            loadingDialog.dismiss()

            // Update language in options
            userInfo.language?.let { newLanguage ->
                val optionId = 4
                val option = settingsViewModel.findOptionById(optionId)
                // If option 4 is missing, option?.value is null, so any non-null language counts
                // as changed and updateOptionValue receives null.
                if (newLanguage != option?.value) {
                    settingsViewModel.updateOptionValue(option, newLanguage)
                    settingsViewModel.optionMap[app.text.AppUtils.stripNoiseChars("lan\$gua%ge")] = newLanguage
                }
            }

            // Post event and finish
            app.eventbus.AppEventBus.post(app.event2.UserInfoChangeEvent(userInfo))
            ToastUtils.showShortText(ChatViewUtils.getString2(R.string.modify_success))
            finish()
        }
    }

    override fun isFullScreenFragment(): Boolean {
        return true
    }

    override fun getLayoutDirectionValue(): Int {
        // Adjust layout direction for Arabic locale
        return if (app.util4.AppUtils.isArabicLocale(this)) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    /** [updateSaveButtonState] under the name the tag row's removal (app.ui4.MultiCallbackListener) reports the changed selection by. */
    fun onLanguagesChanged() = updateSaveButtonState()

    /**
     * Update save button state based on selection
     */
    fun updateSaveButtonState() {
        // Update tags view
        val selectedLanguages: MutableList<WrapTabCategory?> = ArrayList<WrapTabCategory?>()
        // The tag row is rebuilt from scratch from selectedItems on every call, one
        // WrapTabCategory per selected language, so it always mirrors the adapter's current
        // selection.
        for (item in languageAdapter.selectedItems) {
            selectedLanguages.add(WrapTabCategory(3, item, false))
        }
        tagData.items = selectedLanguages
        // The adapter is set again so the tag view redraws with the replaced items.
        tagView?.setAdapter(tagData, false)

        val selectedText = languageAdapter.selectedText
        // While selectedText is empty, the button is gray and disabled. Any selection makes it
        // primary-colored and enabled.
        if (selectedText.length == 0) {
            saveButton?.setTextColor(upload.ChatViewUtils.resolveThemeColor(R.color.gray_9e))
            saveButton?.setEnabled(false)
        } else {
            saveButton?.setTextColor(upload.ChatViewUtils.resolveThemeColor(R.color.colorPrimary))
            saveButton?.setEnabled(true)
        }
    }

    override fun initConfig(view: View?) {
        super.initConfig(view)
        // BaseActivity passes its root view, which is set by then.
        requireNotNull(view)

        // These lookups run before onInitViews uses the views. The ?. calls elsewhere simply skip
        // any view the layout lacks.
        titleView = view.findViewById(R.id.tvCommonTitle)
        saveButton = view.findViewById(R.id.tvCommonRight)
        backButton = view.findViewById(R.id.ivCommonBack)
        languageList = view.findViewById(R.id.rv_language)
        tagView = view.findViewById(R.id.tag_view_language)
        searchInput = view.findViewById(R.id.et_search_language)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cache behind settingsViewModel is cleared only when none of these four profile-edit
        // screens remains in ActivityStack.
        if (!ActivityStack.containsActivityClass(app.account.UserInfoChangeActivity::class.java) && !ActivityStack.containsActivityClass(app.useredit.EditTextActivity::class.java)
            && !ActivityStack.containsActivityClass(app.account.UserLanguageChangeActivity::class.java) && !ActivityStack.containsActivityClass(app.account.UserNameChangeActivity::class.java)
        ) {
            ViewModelCache.clearCache()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_user_language_change
    }

    override fun onInitViews() {
        if (isRtlLayout()) {
            backButton?.setImageResource(R.mipmap.comm_ic_black_back_rtl)
        }

        // Set title and button text
        val title = intent.getStringExtra(app.text.AppUtils.stripNoiseChars("tit\$le"))
        titleView?.setText(title)

        saveButton?.setText(getString(R.string.save))
        // The button starts gray. The observer's call to updateSaveButtonState sets its final
        // color and enabled state.
        saveButton?.setTextColor(upload.ChatViewUtils.resolveThemeColor(R.color.gray_9e))

        // Setup language list
        languageList?.setLayoutManager(LinearLayoutManager(this))
        languageList?.addItemDecoration(DividerDecoration(this))

        // This adapter must exist before onPostCreate's observer runs, since that observer writes
        // into it directly.
        languageAdapter = LanguageSelectAdapter()
        languageList?.setAdapter(languageAdapter)

        // Setup tags
        tagData = app.adapter.InterestAdapter(ArrayList<WrapTabCategory>())
        tagView?.setAdapter(tagData, false)
    }

    override fun onInitData() {
        // Each listener receives this activity and reads or calls back into its members.
        backButton?.setOnClickListener(ActionClickRouter(this, 0))
        searchInput?.addTextChangedListener(SearchFilterWatcher(this))

        // Handle language item selection
        languageAdapter.onItemClickListener = ClickDispatcher(this, 0)

        // Handle tag clicks
        tagData.listener = MultiCallbackListener(this, 0)

        // 点击保存按钮
        saveButton?.let { button -> button.setOnClickListener(LanguageSaveClickListener(button, this)) }
    }

    companion object {
        /** 0: the compiler-style marker the Java click steps read before acting (no value shown; GUESS 0, as the tree's other DEFAULT_FLAGs). */
        const val DEFAULT_FLAG = 0
    }
}
