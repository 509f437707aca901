/*
 * Edits the current account's profile through a settings option list backed by
 * UserProfileViewModel2, a picture grid in AlbumAdapter, and single-field writes through
 * UserProfileViewModel.updateProfile. The date and education callbacks show a shared loading
 * dialog before sending one field. The infoViewModel.liveData observer then rewrites the options,
 * dismisses that dialog, posts UserInfoChangeEvent and shows a toast, while errorMessage dismisses
 * it and shows the error. Main-thread EventBus subscribers change option values or pictures in
 * place after nickname audits, interest choices, deletions and tab reselection. initListeners must
 * run before initViews, initData and those subscribers, because it sets the lateinit view models
 * and the adapter they read.
 */
package app.profile3

import android.app.Dialog
import androidx.databinding.e8_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.GoodCaseVideoActivity
import app.account3.AccountRepository
import app.analytics.EventLogger as ShowOptions
import app.camera.impl.ComposeBridge
import app.chat.event.TabPositionEvent
import app.chat.event2.AuditPassEvent
import app.chat.ui.DialogDismissListener
import app.chatroom.CallUiHelper
import app.mode.AppMode as BuildInfo
import app.decoration.GridSpacingItemDecoration
import app.main.MainVPComponent
import app.main2.ContentViewModel
import app.main2.UploadViewModel
import app.main2.UserProfileViewModel
import app.main2.UserProfileViewModel2
import app.dialog.DialogCallback
import app.dialog.DialogFactory
import app.dialog4.StringSelectListener
import app.dialog4.TimeSelectListener
import app.diagnostics.ActivityUtils
import app.diagnostics.setVisible
import app.eventbus.EventBus
import app.eventbus.RegisterEventBus
import app.event2.ChooseInterestsEvent
import app.event2.DeleteContentEvent
import app.event2.NotifyEvent
import app.event2.ReadyEvent
import app.event2.UserInfoChangeEvent
import app.animation.DeviceCapabilities
import app.text.AppUtils
import app.ui.AlbumAdapter
import app.ui.SettingOptionAdapter
import app.ui.binding.RecyclerListBinding4
import app.ui2.BaseFragment
import app.ui4.MultiCallbackListener2
import app.ui4.MultiCallbackListener3
import app.userinfo2.LoadMoreFooterHolder
import app.recycler.DividerDecoration
import app.splash.VideoListFragment
import app.util3.AnchorConfig
import app.util3.ClickUtils
import app.util3.DensityUtils
import app.util3.ToastUtils
import analytics.sender.ShowOptions as EventLogger
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.ContentData
import chat.beltevik.videocall.lib_commons.model.SettingOption
import com.beltevik.lib.cloudconfig.core.ConfigManager
import upload.ChatViewUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RegisterEventBus
class UserInfoEditFragment : BaseFragment(), TimeSelectListener {

    /**
     * Divider start offset in pixels. initListeners sets it from 15dp and initData reads it, so
     * the offset stays 0 if initData runs first.
     */
    var itemSpacing = 0
    lateinit var infoViewModel: UserProfileViewModel
    lateinit var settingsAdapter: SettingOptionAdapter
    /**
     * Makes onMainTabSelectedEvent ignore the first tab event it receives, whatever that event's
     * index is.
     */
    var firstTabVisit = true
    lateinit var uploadPresenter: VideoListFragment
    /**
     * Third argument to fetchContent. It starts at 1, and each reselection reload sets it to -1
     * before the fetch.
     */
    @JvmField var selectedTab = 1
    @JvmField var pendingCallback: (() -> Unit)? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabSelectedEvent(event: TabPositionEvent) {
        val targetTab = MainVPComponent.TabRegistryHolder.getTabIndex(AnchorConfig.Edit)
        // The target index is looked up fresh for each event. If the Edit tab is at index 2, the
        // first event with index 2 only clears firstTabVisit, and every later event with index 2
        // refetches content and reloads user info.
        if (!firstTabVisit && event.index == targetTab) {
            selectedTab = -1
            ownerViewModel.fetchContent(
                AccountRepository.getUid(),
                -1,
                selectedTab,
                pageSize = 32
            )
            profileViewModel.loadUserInfo()
        }
        firstTabVisit = false
    }

    private val settingsViewModel by viewModels<UploadViewModel>()

    /** The upload view model as a Lazy, the form the media pick step reads it by (its value is [settingsViewModel]). */
    val settingsViewModelLazy: Lazy<UploadViewModel>
        get() = lazyOf(settingsViewModel)


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun privateUpdate(event: NotifyEvent) {
        throw NullPointerException()
    }

    override fun onTimeSelected(timestamp: Long) {
        // The timestamp is formatted with the cleaned pattern and parsed back with the same
        // pattern. Fields the pattern doesn't carry are therefore dropped before the value is
        // converted to seconds.
        val dateTime = SimpleDateFormat(AppUtils.stripNoiseChars("yyy\$y-M%M-d&d"), Locale.US).format(Date(timestamp))
        val currentActivity = activity
        // The dialog is shown only while the activity exists and isn't finishing. It is dismissed
        // later by the liveData or errorMessage observer in initViews.
        if (currentActivity != null && !ActivityUtils.isFinishing(currentActivity)) {
            getLoadingDialog()?.show()
        }
        // If parsing throws, this stays 0 and the string "0" is still sent in the update below.
        var timestampSeconds: Long = 0
        try {
            timestampSeconds = SimpleDateFormat(AppUtils.stripNoiseChars("yyy\$y-M%M-d&d"), Locale.US).parse(dateTime).time / 1000
        } catch (e: Exception) {
            e.printStackTrace()
        }
        UserProfileViewModel.updateProfile(infoViewModel, null, timestampSeconds.toString(), null, null, null, null, null, null, null, null, 3956)
    }

    /**
     * Built on first access and cached, null included. If context is null at that moment, every
     * later call returns null and no loading dialog is ever shown or dismissed.
     */
    private val loadingDialogLazy: Dialog? by lazy {
        context?.let {
            CallUiHelper.showLoadingDialog(
                it, false,
                62
            )
        }
    }

    fun getLoadingDialog(): Dialog? = loadingDialogLazy

    /**
     * The binding is inflated once against fragmentRootView and cast to RecyclerListBinding4.
     * Every later access returns that same instance.
     */
    private val bindingLazy: RecyclerListBinding4 by lazy {
        e8_2.b5(
            fragmentRootView,
            R.layout.fragment_user_info_edit, null
        ) as RecyclerListBinding4
    }

    val binding: RecyclerListBinding4 get() = bindingLazy

    /**
     * Computed once when the fragment is constructed. It reads an int from the config that
     * ComposeBridge.registerServiceConfig returns and falls back to 3 when the key is absent.
     */
    val minPictureCount: Int = run {
        val a = AppUtils.stripNoiseChars("bas\$e")
        val b = AppUtils.stripNoiseChars("anc\$hor%_co&nte'nt_(num)_li*mit")
        val key = "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st"
        val config = ComposeBridge.registerServiceConfig(
            key,
            ConfigManager.bz, a, b
        )
        config.getInt(AppUtils.stripNoiseChars("anc\$hor%_mi&n_p'ass(_pi)ctu*re"), 3)
    }

    private val pictureAdapterLazy by lazy {
        AlbumAdapter()
    }
    val pictureAdapter: AlbumAdapter
        get() = pictureAdapterLazy

    private val ownerViewModelLazy by viewModels<ContentViewModel>()
    val ownerViewModel: ContentViewModel get() = ownerViewModelLazy

    lateinit var profileViewModel: UserProfileViewModel2

    /** [profileViewModel] under the name the settings list's item click (app.ui4.MultiCallbackListener2) reads the options by. */
    val settingViewModel: UserProfileViewModel2
        get() = profileViewModel

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun infoChange(event: UserInfoChangeEvent) {
        // Patches the current option objects in place. Options 1, 4 and 8 take the nickname,
        // language and intro, and a null field keeps the old value. If the list is null, nothing
        // changes, but the adapter is still refreshed.
        val options = profileViewModel.liveData.value as ArrayList<SettingOption>?
        options?.forEach { option ->
            val info = event.userInfo
            when (option.id) {
                1 -> {
                    option.value = info.nickName ?: option.value
                }
                4 -> {
                    option.value = info.language ?: option.value
                }
                8 -> {
                    option.value = info.intro ?: option.value
                }
            }
        }
        settingsAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun interestUpdate(event: ChooseInterestsEvent) {
        val vm = profileViewModel
        val interests = event.interests
        // A null or empty interest choice leaves option 7 and optionMap untouched.
        if (interests.isNullOrEmpty()) return
        val option = vm.findOptionById(7)
        // The update runs only when the value differs, and it also stores the interests in
        // optionMap under the cleaned key for later profile writes.
        if (interests != option?.value) {
            vm.updateOptionValue(option, interests)
            vm.optionMap[AppUtils.stripNoiseChars("int\$ere%sts")] = interests
        }
    }

    override fun getLayoutRes() = R.layout.fragment_user_info_edit

    override fun onLayoutReady() {
        if (AccountRepository.isAnchor()) {
            val ids = intArrayOf(6, 8, 7, 40, 43)
            val targetId = 12
            if (ids.any { it == targetId }) {
                uploadPresenter = VideoListFragment(binding.rootLayout, this).apply {
                    val key = "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st"
                    limit = ComposeBridge.registerServiceConfig(
                        key,
                        ConfigManager.bz,
                        AppUtils.stripNoiseChars("bas\$e"),
                        AppUtils.stripNoiseChars("anc\$hor%_co&nte'nt_(num)_li*mit")
                    ).getInt(AppUtils.stripNoiseChars("anc\$hor%_mi&n_p'ass(_vi)deo"), 1)
                }
                val loadingDialog = getLoadingDialog()
                if (loadingDialog != null) {
                    uploadPresenter.apply {
                        dialog = loadingDialog
                        this.uploadState = ownerViewModel
                        this.settingsViewModel = this@UserInfoEditFragment.settingsViewModel
                        prepare()
                        dialog?.setOnDismissListener(DialogDismissListener(this))
                        start()
                    }
                }
            }
        }
    }

    override fun initViews() {
        // Without a context, none of the observers below are registered.
        val currentContext = context ?: return

        infoViewModel.liveData.observe(this) { userInfo ->
            profileViewModel.optionMap.clear()
            val birthOption = profileViewModel.findOptionById(3)
            profileViewModel.updateOptionValue(birthOption, UserProfileViewModel2.formatBirthday(userInfo))
            val genderOption = profileViewModel.findOptionById(2)
            // Gender maps to man or woman from the two flags and to not_selected when neither is
            // set.
            profileViewModel.updateOptionValue(genderOption, ChatViewUtils.getString2(
                if (userInfo.isMale) R.string.man else if (userInfo.isFemale) R.string.woman else R.string.not_selected
            ))
            userInfo.education?.let {
                profileViewModel.updateOptionValue(profileViewModel.findOptionById(5), it)
            }
            getLoadingDialog()?.dismiss()
            // infoChange in this class subscribes to the same event, so the post also refreshes
            // options 1, 4 and 8 here.
            EventBus.post(UserInfoChangeEvent(userInfo))
            ToastUtils.showShortText(ChatViewUtils.getString2(R.string.modify_success))
        }

        profileViewModel.languageLive.observe(this) {
            val option = profileViewModel.findOptionById(4)
            profileViewModel.updateOptionValue(option, it)
        }

        infoViewModel.errorMessage.observe(this) { error ->
            getLoadingDialog()?.dismiss()
            ToastUtils.showShortText(error)
        }

        profileViewModel.liveData.observe(this) { options ->
            settingsAdapter.setNewData(options)
        }

        // Only option 1 is refreshed. A null info or nickname keeps the shown value, and the
        // adapter redraws only when option 1 exists.
        profileViewModel.userInfo.observe(this) { info ->
            val options = profileViewModel.liveData.value as ArrayList<SettingOption>?
            options?.find { it.id == 1 }?.let { option ->
                option.value = info?.nickName ?: option.value
                settingsAdapter.notifyDataSetChanged()
            }
        }

        profileViewModel.selectedOption.observe(
            this,
            Navigator(currentContext, this)
        )

        // This observer and the ones after it build a new handler object for every emission and
        // invoke it with the value.
        ownerViewModel.followList.observe(this) { pagedList ->
            FollowListHandler(this)(pagedList)
        }

        ownerViewModel.liveData.observe(this) { data ->
            CoverDownloadListener(this)(data)
        }

        settingsViewModel.imageResultLiveData.observe(this) { result ->
            ListenerQuestionGroupResponse(this)(result)
        }

        infoViewModel.uploadStatus.observe(this) { status ->
            NotEnoughBaseBinding(this)(status)
        }

        settingsViewModel.liveData.observe(this) { uploadAvatar ->
            Message2(this)(uploadAvatar)
        }

        ownerViewModel.tagList.observe(this) { pagedList ->
            SizeCache(this)(pagedList)
        }
    }

    override fun initListeners() {
        itemSpacing = DensityUtils.dpToPx(context, 15f)
        // Both profile view models are scoped to this fragment, so they survive configuration
        // changes but are not shared with other fragments.
        infoViewModel = ViewModelProvider(this)[UserProfileViewModel::class.java]
        profileViewModel = ViewModelProvider(this)[UserProfileViewModel2::class.java]
        settingsAdapter = SettingOptionAdapter()
        val userInfo = AccountRepository.getCurrentUserInfo()
        // With no cached user info, the options are not filled here and stay as the view model
        // provides them.
        if (userInfo != null) {
            profileViewModel.fillOptions(userInfo)
        }
        EventLogger.log(ShowOptions(AppUtils.stripNoiseChars("edi\$t_p%rof&ile'_pa(ge_)sho*w")), false, 3)
    }

    override fun initData() {
        with(binding) {
            scrollRecyclerView.layoutManager = LinearLayoutManager(context)
            scrollRecyclerView.addItemDecoration(DividerDecoration(context).apply {
                startOffset = itemSpacing
                endOffset = 0
            })
            scrollRecyclerView.adapter = settingsAdapter

            // Pictures use a four-column grid with 8dp spacing. That count must match the span
            // passed to GridSpacingItemDecoration.
            recyclerView.layoutManager = GridLayoutManager(context, 4)
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    DensityUtils.dpToPx(context, 8f),
                    false
                )
            )
            recyclerView.adapter = pictureAdapter
            pictureAdapter.loadMoreView = LoadMoreFooterHolder()
            // The grid starts with one footer item, so it is never empty before content arrives.
            pictureAdapter.addData(ContentData().apply {
                footer = true
            })

            titleView.text = ChatViewUtils.getStringFormatted(
                R.string.text_upload_video_title,
                15,
                30
            )
            val ids = intArrayOf(6, 8, 7, 40, 43)
            val targetId = 12
            dividerView.setVisible(ids.any { it == targetId })
            // The count and name views are visible only in interview mode.
            countView.setVisible(BuildInfo.isInterviewMode())
            nameView.setVisible(BuildInfo.isInterviewMode())
            ClickUtils.setThrottledClickListener(nameView) {
                GoodCaseVideoActivity.start(
                    binding.root.context,
                    AppUtils.stripNoiseChars("PIC\$TUR%E")
                )
            }
        }
    }

    override fun initAdapters() {
        with(binding) {
            settingsAdapter.setOnItemClickListener(MultiCallbackListener2(this@UserInfoEditFragment, 6))
            countView.setOnClickListener(VideoEntryClickListener(countView, this))
            DeviceCapabilities.applyAnimation(avatarView)
            avatarView.setOnClickListener(MultiActionClickListener(this@UserInfoEditFragment, 0))
            //电子相册监听
            pictureAdapter.attach(
                MultiCallbackListener3(this@UserInfoEditFragment),
                this.recyclerView
            )
            pictureAdapter.setOnItemClickListener(
                PurchaseFeedHandler(
                    this@UserInfoEditFragment,
                    this
                )
            )
        }
    }

    /**
     * For each id, every item whose itemId matches is removed, duplicates included. Unknown ids
     * remove nothing.
     */
    fun removePictures(ids: List<String>) {
        EventLogger.log(ShowOptions(AppUtils.stripNoiseChars("pro\$_de%let")), false, 3)
        for (id in ids) {
            val iterator = pictureAdapter.data.iterator()
            while (iterator.hasNext()) {
                val data = iterator.next()
                if (data.itemId == id) {
                    iterator.remove()
                }
            }
        }
        // A footer is added when fewer than 8 items remain. For example, removing 2 of 9 items
        // leaves 7, so addFooter runs.
        if (pictureAdapter.data.size < 8) {
            pictureAdapter.addFooter()
        }
        pictureAdapter.notifyDataSetChanged()

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun auditPass(unused: AuditPassEvent) {
        val event: AuditPassEvent = unused
        val type = event.audioType
        if (type == "nickname") {
            // The coroutine is tied to the fragment's lifecycleScope, so it is cancelled if the
            // lifecycle is destroyed before fetchUserInfo returns.
            lifecycleScope.launch {
                val info = AccountRepository.fetchUserInfo()
                val userInfo = profileViewModel.liveData.value as ArrayList<SettingOption>?
                userInfo?.find { it.id == 1 }?.let { item ->
                    val nick = info?.nickName ?: item.value
                    item.value = nick
                    settingsAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delUpdate(event: DeleteContentEvent) {
        removePictures(event.ids)
        EventBus.post(ReadyEvent())
    }

    fun showExitDialog() {
        val currentActivity = activity
        // Returns only for a finishing activity. With a null activity it goes on, and nothing is
        // shown unless a context is present.
        if (currentActivity != null && ActivityUtils.isFinishing(currentActivity)) {
            return
        }
        val currentContext = context
        if (currentContext != null) {
            DialogFactory.createUploadDialog(
                AppUtils.stripNoiseChars("fro\$m_c%omm&on"),
                currentContext,
                false,
                MediaPickerCallback(this)
            ).show()
        }
    }

    companion object {
        const val ZERO = 0
    }

    class EducationPickerListener(private val fragment: UserInfoEditFragment) : StringSelectListener {

        /**
         * The update sends the education value found in profileViewModel.optionMap at call time.
         * That map is cleared by each successful user info update.
         */
        override fun onSelect(selectedValue: String) {
            fragment.run {
                val currentActivity = activity
                if (currentActivity != null && !ActivityUtils.isFinishing(currentActivity)) {
                    getLoadingDialog()?.show()
                }
                UserProfileViewModel.updateProfile(infoViewModel, null, null, null, null, null, null, null, profileViewModel.optionMap[AppUtils.stripNoiseChars("edu\$cat%ion")], null, null, 3447)
            }
        }
    }


    class DialogInputListener(private val fragment: UserInfoEditFragment) : DialogCallback {

        /**
         * This callback only closes the dialog, and no profile update is sent.
         */
        override fun onDialogShown(dialog: Dialog) {
            dialog.dismiss()
        }

        /**
         * The tag string is sent as the profile field and the dialog is then closed. No loading
         * dialog is shown for this update.
         */
        override fun onDialogShownWithTag(dialog: Dialog, type: String) {
            UserProfileViewModel.updateProfile(
                fragment.infoViewModel, null, null, null, null, null, type, null, null, null, null, 3895
            )
            dialog.dismiss()
        }
    }

}
