/*
 * Bridges live-room events to app-wide actions: while bound to a view and lifecycle owner, it
 * hides the go-live button, refreshes the live entry, and ensures a NetworkMonitorViewModel exists
 * for the host fragment. EventBus delivers coded status events to liveRoomEvent, which switches on
 * the code and acts on whichever activity ActivityStack reports as current. Tab selection events
 * refresh the live entry again when the live tab becomes the visible page.
 */
package app.chat.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.avatar3.CallScene
import app.ui2.BaseActivity
import app.call4.CallHelper
import app.chat.event.TabPositionEvent
import app.constants.AppConstants
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.AnchorConfig as MainTab
import app.diagnostics.setVisible
import app.abtest.GiftManager as DialogHelper
import app.eventbus.BindEventBus
import app.galvivia.FollowRelation
import app.galvivia.PayLauncher
import app.live.model2.SceneLabel
import app.liveentry.LiveEntryHelper
import app.evromex.CallEventData
import app.evromex.CodedStatus
import app.liveroom.NetworkMonitorViewModel
import app.liveroom2.LiveRoomActivity
import app.main.BooleanConstants
import app.main.MainVPComponent
import app.match.notify.PayActivity
import app.match.notify.WebGameActivity
import app.profile.ProfileLauncher as PurchaseRouter
import app.text.StringDecoder
import app.ui2.BaseLifecycleObserver
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.live.intimate.PrivateRoomActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class LiveRoomFragment(view: View, lifecycleOwner: LifecycleOwner, useListener: Boolean) : BaseLifecycleObserver(view, lifecycleOwner, useListener) {

    override fun initView(rootView: View) {
        val imgGoLive = rootView.findViewById<View>(R.id.imgGoLive)
        // refreshEntry runs only when BooleanConstants.falseValue is false.
        if (!BooleanConstants.falseValue) {
            LiveEntryHelper.refreshEntry()
        }
        // findViewById returns null if the layout has no imgGoLive, so hiding is skipped then.
        if (imgGoLive != null) {
            imgGoLive.setVisible(false)
        }
    }

    override fun releaseObserver() {}

    override fun onAttachedExtra() {
        // get creates the view model on first call or returns the one already in the host
        // fragment's store, so it lives as long as that fragment; the returned instance is not
        // kept here.
        ViewModelProvider(hostFragment.viewModelStore, hostFragment.defaultViewModelProviderFactory, hostFragment.defaultViewModelCreationExtras)
            .get(NetworkMonitorViewModel::class)
    }

    /**
     * Runs on the main thread because branches start calls, launch screens, finish activities and
     * dismiss dialogs; codes not listed below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: CodedStatus) {
        val value = event.value
        when (event.code) {
            4102 -> {
                if (value != null) {
                    val callEventData = value as CallEventData
                    val message = StringDecoder.decode("sta\$rtN%etC&all' vi(sib)leA*cti+vit,y=") + ActivityStack.currentActivity + StringDecoder.decode(" da\$ta=") + callEventData
                    AppLogger.info(TAG, message)
                    val currentActivity = ActivityStack.currentActivity
                    if (currentActivity != null) {
                        // A call starts only from a live room or private room; any other current
                        // activity is logged and nothing else happens.
                        if (currentActivity !is LiveRoomActivity && currentActivity !is PrivateRoomActivity) {
                            AppLogger.info(TAG, StringDecoder.decode("sta\$rtN%etC&all' fa(il )act*=") + currentActivity)
                        } else {
                            // AppConstants.value is written before startNetCall runs.
                            AppConstants.value = StringDecoder.decode("Liv\$eRo%om")
                            // A null anchorUid falls back to a StringDecoder result rather than
                            // aborting the call.
                            CallHelper.startNetCall(
                                activity = currentActivity as BaseActivity,
                                recipientUid = callEventData.anchorUid ?: StringDecoder.decode(""),
                                scene = EventScene.LiveRoomVideo,
                                callScene = CallScene.LiveCall
                            )
                        }
                    }
                }
            }
            4110 -> {
                if (value != null) {
                    // The payload string goes to launchPurchase together with the host fragment
                    // and the LiveRoomAvatar relation.
                    PurchaseRouter.launchPurchase(
                        hostFragment,
                        value as String,
                        FollowRelation.LiveRoomAvatar,
                        null
                    )
                }
            }
            4132 -> {
                // Acts only when the payload is true; a false payload or a current activity other
                // than PayActivity leaves everything unchanged.
                if (value != null && value as Boolean) {
                    val activity = ActivityStack.currentActivity
                    if (activity is PayActivity) {
                        activity.finish()
                    }
                }
            }
            4116 -> {
                // The safe cast makes a missing or non-SceneLabel payload a no-op.
                val sceneLabel = value as? SceneLabel
                if (sceneLabel != null) {
                    val activity = ActivityStack.currentActivity
                    // Payment opens only over a LiveRoomActivity or WebGameActivity, using the
                    // label's scene and label with a default PayExtraInfo.
                    if (activity != null && (activity is LiveRoomActivity || activity is WebGameActivity)) {
                        PayLauncher.startPay(activity, PayExtraInfo(), sceneLabel.scene, sceneLabel.label)
                    }
                }
            }
            4117 -> {
                val activity = ActivityStack.currentActivity
                if (activity != null) {
                    // This code ignores the payload and dismisses the dialog by its tag on the
                    // current activity.
                    DialogHelper.dismissDialog(activity as FragmentActivity, StringDecoder.decode("gif\$t_f%rag"))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabSelectedEvent(event: TabPositionEvent) {
        // The live tab's index is looked up on each event, so refreshEntry runs only when the
        // newly selected page is that tab.
        val liveTabIndex = MainVPComponent.tabRegistry.getTabIndex(MainTab.LIVE)
        if (event.position == liveTabIndex) {
            LiveEntryHelper.refreshEntry()
        }
    }

    companion object {
        /**
         * Exposed as a static field so Java callers read TAG without the Companion accessor.
         */
        @JvmField
        val TAG: String = StringDecoder.decode("dq-") + LiveRoomFragment::class.java.simpleName

        /**
         * The floating live room has been left for [reason] (the float's close action: a kick, a
         * failed chat-room entry, an RTC error code): noted under this screen's tag. GUESS: the
         * tree shows no more of the step than its tag and the reason.
         */
        @JvmStatic
        fun exitRoom(reason: String) {
            AppLogger.info(TAG, reason)
        }
    }
}
