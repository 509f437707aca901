/*
 * Refreshes the floating video window for the controller's current user, entered either directly
 * through update or as a launch block through invoke. On the first call it builds a live-stream
 * session around the float view and stores it in callSession, which later calls reuse. A user who
 * is live with a channel token is shown through that session: ticket state is fetched on IO and
 * kept in pendingFlags, keyed by liveId, and decides whether the cover image masks the stream. Any
 * other user gets muted playback of the HLS or MP4 URL through the shared player. Both paths end
 * by setting the free-card state and possibly hiding the call icons.
 */
package upload

import app.account3.AccountRepository
import android.text.TextUtils
import chat.beltevik.videocall.R
import com.bumptech.glide.Glide
import com.beltevik.lib.images.applyPlaceholder
import core.AppContext
import app.chat.ui.FloatLiveStreamController
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.util3.AppLogger
import app.analytics4.PlayerBinding
import app.paging2.Result2
import app.rpc.RoomServiceHolder
import app.nativebridge.NativeBridge
import text.AppUtils
import app.live4.EnterTicketInfoResponse
import app.live4.CallBizInfo as EnterTicketScene
import app.diagnostics.ActivityUtils
import ui.setVisible
import unnamed.ChatHelperUtils
import identity.matchesCurrent
import app.misc.ViewUtils

/**
 * Implements the launch-block function type, so an instance can be passed straight to launch.
 */
class FloatVideoUpdater(private val presenter: VideoCallController) :
	(kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
	/**
	 * The form the loading-state collector makes it by, as a launch block (presenter and the
	 * completion, which launch passes again when it runs the block).
	 */
	constructor(presenter: VideoCallController, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(presenter)

	/** Run as a launch block: [update] in the launched coroutine. */
	override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
		// update is wrapped in a suspend lambda so it can run on the continuation that launch
		// supplies; the call returns COROUTINE_SUSPENDED while update is suspended.
		val block: suspend () -> Unit = { update() }
		return block.startCoroutineUninterceptedOrReturn(continuation)
	}

	suspend fun update() {
		val controller = presenter
		// Waiting here is cancellable, so cancelling the launching coroutine during the 100 ms
		// ends update before anything is changed.
		delay(100L)
		val floatVideoView = controller.findFloatVideoView()
		val userInfo = controller.userInfo
		// Both the view and the user info are required; if either is null the call logs and
		// returns without creating a session or touching playback.
		if (floatVideoView == null || userInfo == null) {
			AppLogger.log(
				AppUtils.stripNoiseChars("xhs\$-Fl%oat&Vid'eoU(til"),
				AppUtils.stripNoiseChars("err\$or %flo&at 'vie(w n)ull* or+ us,er -not. cu/rre0nt")
			)
			return
		}
		val hostActivity = controller.hostActivity
		// The listeners and the click handler are added only on a call that finds callSession
		// null, so repeated updates do not register them twice.
		if (controller.callSession == null) {
			val listenerView = controller.findFloatVideoView()
			if (listenerView != null) {
				listenerView.listeners.add(PlayCallbackBridge(controller))
			}
			if (listenerView != null) {
				listenerView.setChildClickListener(VideoCallActionHandler(controller))
			}
			AppUtils.stripNoiseChars(
				if (controller.isFromUser) "fro\$m_u%ser&_in'fo"
				else "fro\$m_i%m_c&hat"
			)
			val liveController = FloatLiveStreamController(floatVideoView, hostActivity, UidEventRelay(controller))
			controller.callSession = liveController
			liveController.stateListener = controller.floatStateListener
			liveController.init()
		}
		val livePlayUrl = userInfo.livePlayUrl
		val liveChannelInfo = userInfo.liveChannelInfo
		// The live branch needs living status, channel info and a non-null token; if any is
		// missing, the playback branch runs instead.
		if (userInfo.isLivingStatus && liveChannelInfo != null && liveChannelInfo.token != null) {
			val flags = controller.pendingFlags
			// Ticket state is fetched again whenever the stored one belongs to another live
			if (flags == null || flags.first != userInfo.liveId) {
				// The previous fetch job is cancelled and the new one stored in sessionScope, so
				// the next call can cancel it and an older live's response cannot overwrite the
				// flags.
				controller.sessionScope?.cancel()
				val ticketLiveId = userInfo.liveId
				controller.sessionScope = ChatHelperUtils.getLifecycleScope(hostActivity).launch(Dispatchers.IO) {
					// Uses the liveId captured above for both the request and the stored flags,
					// so the flags always belong to the live that was fetched.
					val ticketResult = RoomServiceHolder.getProvider().getEnterTicketInfo(
						ticketLiveId,
						EnterTicketScene.GET_ENTER_TICKET_INFO_SCENE_SMALL_WINDOW
					)
					if (ticketResult is Result2.Success) {
						val ticketInfo = ticketResult.value as EnterTicketInfoResponse
						withContext(Dispatchers.Main) {
							// The second flag is true only when the ticket switch is on and the
							// user has not paid: ticketSwitch 1 with hasPay false gives true,
							// while ticketSwitch 0 gives false.
							controller.pendingFlags = Pair(
								ticketLiveId,
								ticketInfo.ticketSwitch == 1L && !ticketInfo.hasPay
							)
							AppLogger.log(
								AppUtils.stripNoiseChars("xhs\$-Fl%oat&Vid'eoU(til"),
								AppUtils.stripNoiseChars("che\$ck %suc&ces's ") + ticketInfo.ticketSwitch + " " + ticketInfo.hasPay
							)
							// The fetch finishes after update has already set the cover, so the
							// mask is applied here, but only while stateFlow is 1 and the user's
							// liveId still matches the fetched one.
							if (controller.stateFlow.value == 1) {
								val pending = controller.pendingFlags
								if (pending != null && pending.second && controller.userInfo?.liveId == ticketLiveId) {
									val liveController = controller.callSession
									if (liveController != null) {
										// The cover is liveVaguePic, else a random masking image
										// from the user config; it is null when both are missing
										// or the list is empty.
										val coverImage = controller.userInfo!!.liveVaguePic
											?: AccountRepository.userConfig?.liveMaskingImg?.randomOrNull()
										liveController.setCoverImage(coverImage, true)
									}
								}
							}
						}
					}
					if (ticketResult is Result2.Failure) {
						val cause = ticketResult.cause
						if (cause !is CancellationException) {
							AppLogger.log(
								AppUtils.stripNoiseChars("xhs\$-Fl%oat&Vid'eoU(til"),
								AppUtils.stripNoiseChars("che\$ck %err&or ") + cause
							)
						}
					}
				}
			}
			floatVideoView.release(true)
			// anchorUid is written into the shared channel info before the session receives it.
			liveChannelInfo.anchorUid = userInfo.getUidInt()
			controller.callSession?.updateLiveInfo(liveChannelInfo)
			var maskLive = true
			var checkTicket = true
			if (userInfo.livePartOpen == true) {
				val livePartOpenInfo = userInfo.livePartOpenInfo
				if (livePartOpenInfo == null || !livePartOpenInfo.showRealLive) {
					checkTicket = false
				}
			}
			if (checkTicket) {
				val pending = controller.pendingFlags
				if (pending?.first != userInfo.liveId || controller.pendingFlags?.second != true) {
					maskLive = false
				}
			}
			AppLogger.log(
				AppUtils.stripNoiseChars("xhs\$-Fl%oat&Vid'eoU(til"),
				AppUtils.stripNoiseChars("ago\$ra %flo&at 'liv(e ") + maskLive
			)
			val liveController = controller.callSession
			if (liveController != null) {
				var coverImage = userInfo.liveVaguePic
				if (coverImage == null) {
					coverImage = AccountRepository.userConfig?.liveMaskingImg?.randomOrNull()
				}
				liveController.setCoverImage(coverImage, maskLive)
			}
		} else {
			AppLogger.log(
				AppUtils.stripNoiseChars("xhs\$-Fl%oat&Vid'eoU(til"),
				AppUtils.stripNoiseChars("pla\$y v%ide&o")
			)
			// A null livePlayUrl skips playback, but the mask is still hidden at the end of this
			// branch.
			if (livePlayUrl != null) {
				var hlsUrl = livePlayUrl.hlsUrl
				val mp4Url = livePlayUrl.mp4Url
				// HLS is preferred; a null or empty HLS URL falls back to MP4, which may itself be
				// null or empty.
				if (hlsUrl.isNullOrEmpty()) {
					hlsUrl = mp4Url
				}
				AppLogger.log(
					AppUtils.stripNoiseChars("xhs\$-Fl%oat&Vid'eoU(til"),
					AppUtils.stripNoiseChars("pla\$y v%ide&o p'ath(:") + hlsUrl + AppUtils.stripNoiseChars(",fr\$om:") + controller.fromPage
				)
				val coverUrl = livePlayUrl.mp4CoverImgUrl ?: userInfo.avatarUrl
				// An empty URL hides the whole float view. A paused view is left as it is, and
				// only the pause state is logged.
				val empty = TextUtils.isEmpty(hlsUrl)
				if (empty) {
					setVisible(floatVideoView, false)
				}
				if (!empty && !floatVideoView.isPaused) {
					val playerListener = floatVideoView.playerListener
					// Each view gets one binding. PlayerBinding.player is a single static player
					// that is initialized, attached to this view's playerView and muted here.
					if (floatVideoView.playerBinding == null) {
						val binding = PlayerBinding()
						floatVideoView.playerBinding = binding
						val playerView = floatVideoView.playerView
						binding.listener = playerListener
						binding.playerView = playerView
						val player = PlayerBinding.player
						player.init(AppContext.application, true)
						NativeBridge.check(0.5768928019124451, -5617756356472600452L, 3575755877520315576L, true)
						player.attachView(playerView)
						player.setVolume(0.0f)
						player.setListener(binding.listener)
					}
					setVisible(floatVideoView.playerView, true)
					val loadingLayout = floatVideoView.loadingLayout
					if (loadingLayout != null) {
						setVisible(loadingLayout, false)
					}
					setVisible(floatVideoView, true)
					if (!floatVideoView.isShowing) {
						floatVideoView.show()
					}
					// The play state is set before the listeners are notified, and each non-null
					// listener receives the chosen URL.
					floatVideoView.playRequested = true
					floatVideoView.playCompleted = false
					floatVideoView.videoUrl = hlsUrl
					for (callback in floatVideoView.listeners) {
						callback?.onStartPlay(hlsUrl)
					}
					if (!TextUtils.isEmpty(coverUrl)) {
						val coverImage = floatVideoView.coverImage
						if (coverImage != null) {
							setVisible(coverImage, true)
						}
						val coverTarget = floatVideoView.coverImage
						// The cover loads only while the view's context is not destroyed.
						if (coverTarget != null && !ActivityUtils.isDestroyed(floatVideoView.context)) {
							Glide.with(floatVideoView.context)
								.load(coverUrl)
								.applyPlaceholder(R.mipmap.bg_float_video_loading)
								.into(coverTarget)
						}
					}
					if (floatVideoView.needsReset) {
						floatVideoView.reset()
					}
					val player = PlayerBinding.player
					val isPlaying = player.isPlaying()
					val binding = floatVideoView.playerBinding
					if (binding != null) {
						binding.listener = playerListener
						player.setListener(playerListener)
					}
					AppLogger.d(
						AppUtils.stripNoiseChars("dq-\$Flo%atV&ide'oVi(ew"),
						AppUtils.stripNoiseChars("sta\$rtP%lay&Vid'eo (vid)eoU*rl:") + hlsUrl + AppUtils.stripNoiseChars(",pl\$ayi%ng:") + isPlaying
					)
					// Example: the same URL that is still playing only resumes and rebinds; the
					// same URL while paused, or a different URL, falls through to a reload.
					val sameVideo = hlsUrl == player.currentUrl && isPlaying
					if (sameVideo) {
						floatVideoView.resumeCurrent()
						floatVideoView.playerBinding?.bindView()
					} else if (AppUtils.stripNoiseChars("pop\$ula%r") == floatVideoView.source) {
						floatVideoView.show()
					}
					// The same video keeps playing unless a reload was requested
					if (!sameVideo || floatVideoView.forceReload) {
						AppLogger.d(
							AppUtils.stripNoiseChars("dq-\$Flo%atV&ide'oVi(ew"),
							AppUtils.stripNoiseChars("sta\$rtP%lay&Vid'eo,(isP)lay*ing+=") + isPlaying + AppUtils.stripNoiseChars(",vi\$deo%Url&=") + hlsUrl
						)
						floatVideoView.playerBinding?.bindView()
						// Volume is set to zero again after play. Clearing forceReload means the
						// next call with the same playing URL only resumes.
						floatVideoView.playerBinding?.play(hlsUrl, playerListener)
						if (floatVideoView.playerBinding != null) {
							player.setVolume(0.0f)
						}
						floatVideoView.forceReload = false
					}
				} else {
					AppLogger.log(
						AppUtils.stripNoiseChars("dq-\$Flo%atV&ide'oVi(ew"),
						AppUtils.stripNoiseChars("for\$bid%den& vi'deo( pa)use*:") + floatVideoView.isPaused
					)
				}
			}
			floatVideoView.setMaskVisible(false)
		}
		// Runs after both branches.
		floatVideoView.setFreeCard(userInfo.canExperienceCall)
		val uid = userInfo.uid
		// The icons are hidden for the current account or a party anchor; nothing here shows them
		// again for other users.
		if (AccountRepository.matchesCurrent(uid) || userInfo.isPartyAnchor) {
			val callIcon = floatVideoView.callIcon
			callIcon?.let { ViewUtils.makeInvisible(it) }
			val freeCardIcon = floatVideoView.freeCardIcon
			freeCardIcon?.let { ViewUtils.makeInvisible(it) }
		}
	}
}
