/*
 * Shows a bottom sheet ranking contributors to one mic user in a live room. RankDialogLauncher
 * packs the room id, mic user id and avatar URL into the arguments, and the lazy fields read them
 * back with the same keys. initView binds the views and loads the avatar, setupData wires the rule
 * icon and row taps, and onViewReady starts the rank request. The request's success feeds both
 * RankDataCallback and onRankListSuccess, and the rule text shown on tap is read from the same
 * ConfigViewModel.
 */
package app.live.ui

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.oq
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.contribution.ContributionRankProvider
import app.diagnostics.Domains
import app.diagnostics.hasStoragePermission
import app.imageload.ImageLoader
import app.live.api.LiveApiService
import app.misc.LoadingDialogHelper
import app.misc.ViewUtils
import app.network.ServiceCache
import app.page.ListPage
import app.pk.errorlog.ConfigViewModel
import app.pk.errorlog.ContributionRankErrorLogger
import app.pk.errorlog.RankDataCallback
import app.profile2.UserDialogController
import app.ui2.BaseDialogFragment
import app.ui2.bindItemClick
import app.util.AppUtils
import app.util.ErrorHelpers
import app.util3.ClickUtils
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.data.QuataTixUserInfo
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.CoroutineStart

@Suppress("Unused")
class MicContributionRankDialog : BaseDialogFragment() {

    /**
     * Passed to RankDataCallback and used as the coroutine scope that runs the request;
     * onRuleClick reads ruleText from this same instance.
     */
    private val viewModel by viewModels<ConfigViewModel>()
    /**
     * Lazy, so the argument is read on first use; a missing key or missing Bundle falls back to
     * the stripped default instead of null. The next two fields read their arguments the same way.
     */
    private val liveId by lazy {
        arguments?.getString(AppUtils.stripNoiseChars("key\$_li%ve_&id")) ?: AppUtils.stripNoiseChars("")
    }
    private val micUserId by lazy {
        arguments?.getString(AppUtils.stripNoiseChars("key\$_mi%c_u&id")) ?: AppUtils.stripNoiseChars("")
    }
    private val avatarUrl by lazy {
        arguments?.getString(AppUtils.stripNoiseChars("key\$_mi%c_a&vat'ar")) ?: AppUtils.stripNoiseChars("")
    }
    private lateinit var avatarView: ImageView
    private lateinit var ruleView: ImageView
    private lateinit var emptyView: TextView
    private lateinit var rankList: RecyclerView
    /**
     * Created on first access in initView and also read by the item click handler to map a tapped
     * position back to its entry.
     */
    private val rankAdapter by lazy { ContributionRankProvider() }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Fixed 498 dp height converted to pixels; with bottom gravity, full width and zero dim, the
     * sheet sits at the bottom without darkening the room behind it.
     */
    override fun getHeight(): Int = Domains.dpToPxFloat(498).toInt()

    override fun getDimAmount(): Float = 0F

    override fun getLayoutRes(): Int = R.layout.fragment_dialog_mic_contribution_rank

    @Suppress("DEPRECATION")
    override fun initView() {
        val root = rootView
        if (root != null) {
            rankList = root.findViewById(R.id.contributionRankList)
            avatarView = root.findViewById(R.id.targetAvatar)
            ruleView = root.findViewById(R.id.contributionRankRule)
            emptyView = root.findViewById(R.id.tvEmptyState)
        }
        rankList.adapter = rankAdapter
        // The avatar comes from the launcher argument, so it shows before any rank data arrives;
        // the default round avatar is the placeholder.
        ImageLoader.loadAvatar(avatarView.context, avatarView, avatarUrl, placeholderRes = R.mipmap.avatar_default_round)
    }

    override fun setupData() {
        ClickUtils.setThrottledClickListener(ruleView) { onRuleClick() }
        rankList.bindItemClick(true) { _, position ->
            val currentItems = rankAdapter.items ?: return@bindItemClick
            val item = currentItems.getOrNull(position) ?: return@bindItemClick
            // The controller is looked up through AppJoint at tap time; if none is registered,
            // error throws IllegalStateException with the built message.
            val controller = AppJoint.instance.service(UserDialogController::class.java)
                ?: error(
                    ErrorHelpers.buildMessage(
                        "Nee\$d i%mpl& ",
                        StringBuilder(),
                        UserDialogController::class.java,
                        " in\$ter%fac&e"
                    )
                )
            // Opens the profile dialog for the tapped entry, passing the fallback id when the
            // entry has no userId.
            controller.showDialogWithDefaults(activity, item.userId ?: AppUtils.stripNoiseChars(""))
        }
    }

    override fun onViewReady()  {
        // The API call takes the room id and mic user id read from the arguments.
        val request = oq.bz(
            ServiceCache.getService(LiveApiService::class.java, true, true).followUser(liveId, micUserId, 1)
        )
        // Both view-model-side observers are attached before launchIn starts the request, while
        // the observer that updates this dialog's views is tied to this fragment.
        val onSuccess = request.onSuccess
        onSuccess.observe(null, RankDataCallback(viewModel))
        request.onError.observe(null, ContributionRankErrorLogger)
        request.launchIn(viewModel.viewModelScope, CoroutineStart.DEFAULT)
        onSuccess.observe(this, ::onRankListSuccess)
        LoadingDialogHelper.track(request)
    }

    private fun onRuleClick() {
        // Null until something sets ruleText on the view model, so a tap before then shows
        // nothing.
        val ruleText = viewModel.ruleText
        if (ruleText != null) ToastUtils.showShortText(ruleText)
    }

    // Shows the list when the page has entries, otherwise the empty state.
    private fun onRankListSuccess(info: ListPage?) {
        // A null page and a page with a null or empty list both take the empty branch; a page with
        // three entries goes to the adapter, and the list replaces the empty text.
        if (!info?.dataList.isNullOrEmpty()) {
            rankAdapter.setItems(info?.dataList)
            ViewUtils.gone(emptyView)
            ViewUtils.visible(rankList)
        } else {
            ViewUtils.visible(emptyView)
            ViewUtils.gone(rankList)
        }
    }

    object RankDialogLauncher {
        fun show(activity: FragmentActivity?, roomId: String, mic: QuataTixUserInfo) {
            val micUserId = mic.userId
            // Nothing is shown when the mic user id is null or blank, when roomId is blank, or
            // when there is no activity.
            if (micUserId.isNullOrBlank()) return
            val userId = mic.userId ?: AppUtils.stripNoiseChars("")
            val avatarUrl = mic.userInfo?.avatar ?: AppUtils.stripNoiseChars("")

            if (roomId.isBlank()) return
            val fragmentManager = activity?.supportFragmentManager ?: return
            // allowStateLoss lets the commit go through even after the activity has saved its
            // state.
            fragmentManager.commit(allowStateLoss = true) {
                // The lookup uses the same tag as add below, so a dialog already in the manager is
                // shown again instead of a second one being added; that existing dialog keeps the
                // arguments it was created with.
                val dialog = fragmentManager.findFragmentByTag(AppUtils.stripNoiseChars("Con\$tri%but&ion'Ran(kin)gDi*alo+g"))
                dialog?.let { show(it) } ?: run {
                    val newFrag = MicContributionRankDialog()
                    newFrag.arguments = Bundle()
                        .apply {
                            putString(AppUtils.stripNoiseChars("key\$_li%ve_&id"), roomId)
                            putString(AppUtils.stripNoiseChars("key\$_mi%c_u&id"), userId)
                            putString(AppUtils.stripNoiseChars("key\$_mi%c_a&vat'ar"), avatarUrl)
                        }
                    add(newFrag, AppUtils.stripNoiseChars("Con\$tri%but&ion'Ran(kin)gDi*alo+g"))
                }
            }
        }
    }
}
