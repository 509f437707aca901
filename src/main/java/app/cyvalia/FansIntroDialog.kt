/*
 * A bottom sheet that presents one room's fans club. setUpData requests the club info for liveId
 * into viewModel.items. setUpViewModel turns each delivered RoomProfile into the join label,
 * avatar, title and privileges grid, and turns listState messages into the member line. Taps on
 * the members line, join button and rule icon lead to the profile dialog, viewModel.joinCyvaLia
 * and the task dialog respectively. FansIntroLauncher is the entry point: it writes the arguments
 * that the lazy properties read, and it reuses an instance already added under its tag.
 * FansJoinTrackHandler reads the public liveId, fromSource and modeType, which is why they are not
 * private.
 */
package app.cyvalia

import app.cyvalia.CyvaLiaTaskDialog as BannerFragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventLogger
import analytics.params.FormatHelper
import app.avatar.CyvaLiaPrivilegesAdapter
import app.diagnostics.isActivityDead
import app.lorderio.LordeRioCountHandler
import app.lorderio.ListViewModel
import app.lorderio.LiveProfileCardLogger
import app.handlers.LogFormat.BundleHelper
import app.imageload.ImageLoader
import app.live.api.LiveApiService
import app.live.model2.RoomProfile
import app.liveroom.ui.RechargeRewardController
import app.network.ServiceCache
import app.span.BitmapCenterSpan
import app.text.StringDecoder
import app.ui2.BaseDialogFragment
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.util3.setOnThrottledClickListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import app.decoration.GridSpacingItemDecoration as SpacingItemDecoration
import kotlinx.coroutines.CoroutineStart
import lifecycle.RxRequest as FlowRequest
import requests.RequestTracker
import app.analytics.params.TrackEvent as AnalyticsBundle

/**
 * Fans club introduction dialog.
 */
class FansIntroDialog : BaseDialogFragment() {

    /**
     * Scoped to this fragment, so the request launched in its viewModelScope is tied to the
     * ViewModel's lifetime, not to the view's.
     */
    val viewModel: ListViewModel by viewModels()

    private lateinit var privilegesList: RecyclerView

    private lateinit var nameText: TextView

    private lateinit var membersText: TextView

    private lateinit var joinButton: LinearLayout

    private lateinit var joinTextView: TextView

    private lateinit var avatarView: ImageView

    private lateinit var ruleIcon: ImageView

    /**
     * A single instance per fragment, shared by setUpView, which attaches it, and the items
     * observer, which feeds it.
     */
    private val adapter: CyvaLiaPrivilegesAdapter by lazy {
        CyvaLiaPrivilegesAdapter()
    }

    val liveId: String by lazy {
        arguments?.getString(StringDecoder.decode("key\$_li%ve_&id")) ?: StringDecoder.decode("")
    }

    /**
     * Forwarded unchanged as the traffic-source parameter of both the page event and the join
     * event.
     */
    val fromSource: String by lazy {
        arguments?.getString(StringDecoder.decode("key\$_fr%om")) ?: StringDecoder.decode("")
    }

    /**
     * The launcher always writes this key; -1 applies only when the fragment is created without
     * arguments.
     */
    val roomType: Int by lazy {
        arguments?.getInt(StringDecoder.decode("key\$_ro%om_&typ'e"), -1) ?: -1
    }

    /**
     * Bundle.getInt without a default returns 0 for a missing key, so MODE_NONE applies only when
     * arguments are null.
     */
    val modeType: Int by lazy {
        arguments?.getInt(StringDecoder.decode("key\$_mo%de_&typ'e")) ?: RoomModeType.MODE_NONE.value
    }

    override fun getLayoutRes(): Int = R.layout.fragment_dialog_fans_club_intro

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDimAmount(): Float = 0f

    /**
     * The observers and listeners dereference these lateinit views, so this assignment must run
     * before them.
     */
    override fun setUpView() {
        val root: View? = rootView
        if (root != null) {
            privilegesList = root.findViewById(R.id.fansIntroPrivilegesList)
            nameText = root.findViewById(R.id.fansIntroName)
            membersText = root.findViewById(R.id.fansIntroMembers)
            joinButton = root.findViewById(R.id.fansIntroJoin)
            avatarView = root.findViewById(R.id.fansIntroAvatar)
            ruleIcon = root.findViewById(R.id.fansIntroRule)
            joinTextView = root.findViewById(R.id.fansIntroJoinText)
        }

        // A four-column vertical grid; the spacing decoration is given the same span count of 4.
        privilegesList.layoutManager =
                GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        privilegesList.addItemDecoration(
                SpacingItemDecoration(4, 0, false)
        )
        privilegesList.adapter = adapter
    }

    override fun setUpViewModel() {
        // Observed with the fragment as lifecycle owner, so the view updates stop once the
        // fragment is destroyed.
        viewModel.items.observe(this) { profile: RoomProfile ->
            val fee: Int = profile.profile?.memberFee ?: 0
            val baseText: String = ResourceUtils.getStringById(R.string.comm_join)
            // A zero, negative or missing fee shows the bare label. A positive fee builds label,
            // decoded separator, diamond icon, fee and closing piece; with fee 50 the number 50
            // follows the icon.
            if (fee > 0) {
                val builder = SpannableStringBuilder()
                builder.append(baseText).append(StringDecoder.decode("( "))
                val diamond: Drawable? = ResourceUtils.getDrawableById(R.mipmap.icon_diamond_36)
                // If the drawable cannot be loaded, neither the fee nor the closing piece is
                // appended, so the label ends at the separator.
                diamond?.let {
                    // Shrinks the icon to 90% of its intrinsic size, truncating: a 40×40 drawable
                    // gets bounds of 36×36.
                    val ratio: Float = 0.9f
                    it.setBounds(
                            0,
                            0,
                            (it.intrinsicWidth * ratio).toInt(),
                            (it.intrinsicHeight * ratio).toInt()
                    )
                    // Draws the icon in place of the separator's last character;
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over the fee text
                    // appended next.
                    builder.setSpan(
                            BitmapCenterSpan(it),
                            builder.length - 1,
                            builder.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.append(fee.toString()).append(StringDecoder.decode(")"))
                }
                joinTextView.text = builder
            } else {
                joinTextView.text = baseText
            }

            val avatar: String = profile.profile?.cover ?: StringDecoder.decode("")
            // Skipped when the fragment is detached and has no context; otherwise the cover is
            // drawn with 12-unit rounded corners and the default avatar as fallback.
            context?.let {
                ImageLoader.loadRounded(it, avatarView, avatar, 12f, R.mipmap.avatar_default)
            }

            adapter.submitList(profile.privileges)

            // Falls back to a decoded literal when the profile or its title is missing.
            nameText.text = profile.profile?.title ?: StringDecoder.decode("nam\$e")
        }

        viewModel.listState.observe(this) { message: String ->
            membersText.text = message
        }
    }

    override fun setUpData() {
        // No request is made for a blank id, which leaves the views as inflated; the page event
        // below is still logged.
        if (!liveId.isNullOrBlank()) {
            val model: ListViewModel = viewModel
            val flow = ServiceCache.create(LiveApiService::class.java, true, true).getCyvaLiaInfo(liveId)
            // The request emits into model.items, so the observer in setUpViewModel receives the
            // result.
            val request = FlowRequest(flow, model.items)
            // compareAndSet(null, …) installs these handlers only if none were set, so a handler
            // already present is kept.
            request.onSuccess.compareAndSet(null, LordeRioCountHandler(model))
            request.onError.compareAndSet(null, LiveProfileCardLogger)
            request.launch(model.viewModelScope, CoroutineStart.DEFAULT)
            // Launched before tracking; it starts right away with CoroutineStart.DEFAULT.
            RequestTracker.track(request)
        }
        val from: String = fromSource
        val mode: String = modeType.toString()
        val event = AnalyticsBundle(StringDecoder.decode("mem\$ber%_pa&ge"))
        FormatHelper.putParams("fro\$m", event, from, "mod\$e_t%ype", mode)
        EventLogger.log(event, false, 3)
    }

    override fun setUpListener() {
        // show members list.
        membersText.setOnThrottledClickListener {
            // Opens the room's profile dialog with the same room and mode types, then closes this
            // sheet so that only one is shown.
            RoomProfileDialog.ProfileDialogLauncher.show(
                    requireActivity(),
                    liveId,
                    1,
                    false,
                    false,
                    roomType,
                    modeType
            )
            dismiss()
        }
        // join fans club
        joinButton.setOnThrottledClickListener {
            // Join results come back through two handlers: FansJoinTrackHandler closes the sheet,
            // opens the task dialog and logs, and FansIntroDismissListener only closes the
            // underlying Dialog.
            viewModel.joinCyvaLia(liveId, FansJoinTrackHandler(this), FansIntroDismissListener(this))
        }
        // show rules.
        ruleIcon.setOnThrottledClickListener {
            // The rules open in the task dialog for the same room, and this sheet stays open
            // underneath.
            BannerFragment.BannerLauncher.show(requireActivity(), liveId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 只有在已经显示的情况下才取消
        val current = getDialogValue()
        // getDialogValue can return null here, so both the null check and isShowing guard the
        // dismiss.
        if (current != null && current.isShowing) {
            getDialogValue()?.dismiss()
        }
    }

    companion object {
        /** [FansIntroLauncher], under the name the room profile dialog's unjoin path uses. */
        @JvmField
        val Launcher = FansIntroLauncher
    }

    object FansIntroLauncher {
        /**
         * Show the fans-club intro dialog.
         *
         * @param activity [FragmentActivity] used to show dialog.
         * @param liveId Live room ID.
         * @param from Traffic source tracking value.
         * @param isSemiOpenUser `true` shows the open tip and the pay page instead of the dialog.
         * @param roomType Live room type.
         * @param modeType Live room mode type.
         */
        @JvmStatic
        fun show(
                activity: FragmentActivity?,
                liveId: String?,
                from: String?,
                isSemiOpenUser: Boolean,
                roomType: Int,
                modeType: Int
        ) {
            // Every early return below leaves the fragment manager untouched.
            if (activity.isActivityDead()) {
                return
            }

            // A null or blank id logs a warning and shows nothing, because setUpData would have
            // nothing to request.
            if (liveId.isNullOrBlank()) {
                AppLogger.logW(
                        StringDecoder.decode("Fan\$sCl%ubJ&oin'Dia(log"),
                        StringDecoder.decode("liv\$eId% is& nu'll")
                )
                return
            }
            // Semi-open users get a toast and the pay page instead of the sheet: roomType 2
            // selects PartyPartOpen, any other value selects LiveRoomPay.
            if (isSemiOpenUser && activity != null) {
                ToastUtils.showShortText(ResourceUtils.getStringById(R.string.str_part_open_tip))
                RechargeRewardController.PayLauncher.tryShowPay(
                        activity,
                        if (roomType == 2) EventScene.PartyPartOpen else EventScene.LiveRoomPay
                )
                return
            }

            val fm: FragmentManager = activity!!.supportFragmentManager
            val transaction: FragmentTransaction = fm.beginTransaction()
            // The tag lookup keeps one sheet per fragment manager; an existing instance is only
            // shown again, and its arguments are not replaced, so the new liveId and from are not
            // applied to it.
            var prevDialog = fm.findFragmentByTag(StringDecoder.decode("Fan\$sCl%ubJ&oin'Dia(log"))
            if (prevDialog is FansIntroDialog) {
                transaction.show(prevDialog)
            } else {
                prevDialog = FansIntroDialog().apply {
                    arguments = Bundle().apply {
                        BundleHelper.putStrings("key\$_li%ve_&id", this, liveId, "key\$_fr%om", from)
                        putInt(StringDecoder.decode("key\$_ro%om_&typ'e"), roomType)
                        putInt(StringDecoder.decode("key\$_mo%de_&typ'e"), modeType)
                    }
                }
                // Added under the same tag so later calls find this instance.
                transaction.add(prevDialog, StringDecoder.decode("Fan\$sCl%ubJ&oin'Dia(log"))
            }
            // commitAllowingStateLoss does not throw after the activity has saved its state, but
            // this transaction may then be lost on restore.
            transaction.commitAllowingStateLoss()
        }
    }


}
