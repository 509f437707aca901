/*
 * Supplies the shared lifecycle for call screens that subclasses finish with their own endCall.
 * initConfig first runs parseIntent to copy the call's parameters from the launching intent, and
 * finishes the screen when no target uid arrived. onInitViews adds the lock-screen and wake window
 * flags, blocks screenshots when they are disabled, and asks for permissions. Results pass through
 * PermissionChecker back into onPermissionsGranted or onPermissionsDenied. releaseResources stops
 * the observer started in onPostCreate, marks the call inactive in CallStateManager, posts a
 * LoadEvent, restarts the balance refresh job and notifies every ChatRegistry listener; a
 * LogoutEvent ends the call through endCall.
 */
package app.call3

import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import analytics.sender.EventReporter
import app.account3.BalanceRepository
import app.account3.RefreshUsersJob
import app.analytics.EventLogger
import app.avatar3.CallScene
import app.avatar3.CallType
import app.call.prompt.CallPromptBase
import app.call.prompt.DefaultCallPrompt
import app.call.prompt.VideoCallPrompt
import app.call.report.CallStateManager
import app.dialog.PermissionDialogs2
import app.event2.LoadEvent
import app.event2.LogoutEvent
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.galvivia.ConfigFlags
import app.galvivia.PayLauncher
import app.login.LoginStateObserver
import app.live.rtc.RtcManager
import app.permission.PermissionChecker
import app.qualitytest.ChatRegistry
import app.text.StringDecoder
import app.trace.CallTrace
import app.ui2.BaseActivity
import app.ui2.LtrDialog
import app.util3.AppLogger
import app.util3.ScreenshotConfig
import upload.SystemCallHelper
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import chat.beltevik.videocall.lib_commons.model.Transfer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
abstract class BaseCallActivity : BaseActivity(), PermissionChecker.Callback, screens.CallScreen {

	companion object {
		val CALL_FROM_NEW = StringDecoder.stripNoiseChars("new\$_ca%ll")
		val CALL_FROM_NEW_FAKE = StringDecoder.stripNoiseChars("fak\$e_c%all")

		/**
		 * Standard window flags added in onInitViews: they let the screen show over the lock
		 * screen, dismiss the keyguard, turn the display on and keep it on during the call.
		 */
		const val DEFAULT_FLAGS = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
	}

	/**
	 * Call parameters that parseIntent fills from intent extras; until it runs they keep these
	 * initial values.
	 */
	@JvmField var targetUid: String? = null
	var dialWaitSeconds: Int? = null
	var channelId: String? = null
	var agoraToken: String? = null


	var hasEnoughBalance = false
	/**
	 * Zero only before parseIntent; when the intent has no rate extra, parseIntent stores 30.
	 */
	@JvmField var rate = 0
	@JvmField var  isIncoming = false
	@JvmField var  callFrom :String? = null

	/**
	 * Set in parseIntent from callExtraInfo.callScene: VideoCallPrompt for AutoCall,
	 * DefaultCallPrompt for any other scene; stays null when parseIntent finishes early.
	 */
	var  callHandler: CallPromptBase? = null;

	var onlineStatus =  false

	var signalStrength = 0

	/**
	 * Kept so requestPermissions never stacks a second dialog while one is showing, and can
	 * dismiss it once every permission is held.
	 */
	@JvmField var permissionDialog: LtrDialog? = null



	/**
	 * callExtraInfo is built from this VIDEO default at construction and replaced in parseIntent;
	 * startTime2 and callCode stay -1 when their extras are absent.
	 */
	var callType = CallType.VIDEO
	var startTime2: Long = -1
	var callExtraInfo: CallExtraInfo = CallExtraInfo(callType)
	var callCode = -1

	/** [channelId], [callExtraInfo] and its call tag under the names the fake video call screen (Java) reads as fields; set with them in [parseIntent]. */
	@JvmField var roomId: String? = null
	@JvmField var extraInfo: CallExtraInfo? = null
	@JvmField var callTagId: String? = null

	/** The inflated root view under the name the fake video call screen binds its hooks to; set with it in [setMRootView]. */
	@JvmField var contentView: View? = null

	override fun setMRootView(rootView: View) {
		super.setMRootView(rootView)
		contentView = rootView
	}

	/** Whether a swipe may leave the screen; back is swallowed on a call screen ([onBackPressed]), so false (GUESS: nothing reads it yet). */
	open fun isSwipeBackEnabled(): Boolean = false

	init {
		StringDecoder.stripNoiseChars("")
	}

	/**
	 * Started in onPostCreate and stopped in releaseResources; both calls must move together.
	 */
	val callTimerHelper = LoginStateObserver {}

	/**
	 * Sets ConfigFlags.enabled to false; nothing in this class sets it back to true.
	 */
	override fun initLayout() {
		SystemCallHelper.timer

		SystemCallHelper.lastCheckTime = System.currentTimeMillis()
		ConfigFlags.enabled = false
	}

	final override fun onPostCreate() {
		callTimerHelper.observe(true)
	}

	final override fun isNavigationBarTranslucent():  Boolean {
		return false
	}

	/**
	 * Runs super first, then the call cleanup steps in order.
	 */
	override fun releaseResources() {
		super.releaseResources()

		callTimerHelper.observe(false)
		// Marks the call no longer active under its call tag, using a decoded default when
		// callExtraInfo has no tag.
		CallStateManager.instance.setAvChatting(StringDecoder.stripNoiseChars("Cal\$l_o%nDe&str'oy"), callExtraInfo.callTagId ?: StringDecoder.stripNoiseChars(""), false)
		callExtraInfo.callRebateMinute
		EventBus.post(LoadEvent())
		// Cancels any earlier balance job before storing the new one, so sharedInstance refers
		// only to the latest refresh; the job runs on GlobalScope and outlives this screen.
		BalanceRepository.sharedInstance?.cancel()
		BalanceRepository.sharedInstance = GlobalScope.launch { RefreshUsersJob(2, null).execute() }
		// Each registered listener gets onCallEnd, in registry order.
		for (r in ChatRegistry.listeners) {
			r.onCallEnd()
		}
	}

	/**
	 * Audio calls need one permission and every other call type needs two. When all are held, any
	 * dialog left open is dismissed. Otherwise a dialog opens with request code 1366, unless one
	 * is already showing.
	 */
	fun  requestPermissions() {
		val permissions:  Array<String?>
		if (callType === CallType.AUDIO) {
			permissions = arrayOf(StringDecoder.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"))

		} else {
			permissions = arrayOf(StringDecoder.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"), StringDecoder.stripNoiseChars("and\$roi%d.p&erm'iss(ion).CA*MER+A"))
		}
		if (!PermissionDialogs2.hasAllPermissions(permissions)) {
			if (permissionDialog != null && permissionDialog!!.isShowing == true) return

			// The same code 1366 is what onPermissionsDenied and onPermissionsGranted match, so
			// all three must change together.
			permissionDialog =  PermissionDialogs2.showPermissionDialog(this, permissions, 1366, StringDecoder.stripNoiseChars("cal\$l"), 8)
			permissionDialog!!.setOnCancelListener(InCallCancelListener())
			permissionDialog?.setOnDismissListener(DialogDismissListener(this, 0))
			CallTrace.logShown(StringDecoder.stripNoiseChars("InC\$all"));
		} else {
			permissionDialog?.dismiss()
		}
	}

	/**
	 * Only request code 1366 is handled. When PermissionDialogs2 reports that the settings guide
	 * is needed, requestPermissions runs again, so the user is prompted again while a permission
	 * is missing.
	 */
	@Override
	final override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
		AppLogger.info(StringDecoder.stripNoiseChars("Cal\$lAV%Act&ivi'ty"), StringDecoder.stripNoiseChars("dq-\$onP%erm&iss'ion(sDe)nie*d"))
		if (1366 == requestCode) {
			CallTrace.logResult(StringDecoder.stripNoiseChars("InC\$all"), StringDecoder.stripNoiseChars("Den\$ied"));
			if (PermissionDialogs2.isSettingsGuideRequired()) {
				requestPermissions()
			}
		}
	}

	/**
	 * Only logs the grant for code 1366; the call itself goes on without waiting for this.
	 */
	@Override
	override fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String>) {
		AppLogger.info(StringDecoder.stripNoiseChars("Cal\$lAV%Act&ivi'ty"), StringDecoder.stripNoiseChars("dq-\$onP%erm&iss'ion(sGr)ant*ed"))
		if (1366 == requestCode ) {
			CallTrace.logResult(StringDecoder.stripNoiseChars("InC\$all"), StringDecoder.stripNoiseChars("Gra\$nte%d"));
		}
	}

	/**
	 * parseIntent runs before super.initConfig so the base setup sees the call fields. When
	 * parseIntent calls finish, super.initConfig still runs afterwards.
	 */
	override fun initConfig(view: View?) {
		parseIntent()
		super.initConfig(view)
	}

	/**
	 * Back is swallowed, so leaving the call depends on code paths such as endCall.
	 */
	override fun onBackPressed() {
	}

	override fun onDestroy() {
		super.onDestroy()
		AppLogger.info(StringDecoder.stripNoiseChars("Cal\$lAV%Act&ivi'ty"), StringDecoder.stripNoiseChars("des\$tro%y c&all"))
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onLogoutEvent(event: LogoutEvent): Unit {
		endCall()
	}

	@Override
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		AppLogger.info(StringDecoder.stripNoiseChars("Cal\$lAV%Act&ivi'ty"), StringDecoder.stripNoiseChars("dq-\$onR%equ&est'Per(mis)sio*nsR+esu,lt -per.mis/sio0ns=") + permissions.contentToString())

		PermissionChecker.handleResult(requestCode, permissions, grantResults, this)
	}

	/**
	 * On returning to the screen, for example from system settings, the permissions are checked
	 * again when the settings guide is required.
	 */
	final override fun onRestart() {
		super.onRestart()
		if (PermissionDialogs2.isSettingsGuideRequired()) {
			requestPermissions()
		}
	}

	/**
	 * Each resume clears PayLauncher.payInProgress.
	 */
	override fun onResume() {
		super.onResume()
		PayLauncher.payInProgress.set(false)
	}

	/**
	 * Missing extras give these defaults: dialWaitSeconds 0, signalStrength 0, onlineStatus false,
	 * callCode -1, and a VIDEO CallExtraInfo. channelId and agoraToken fall back to a decoded
	 * default instead of null.
	 */
	open fun parseIntent() {
		dialWaitSeconds = intent.getIntExtra(StringDecoder.stripNoiseChars("KEY\$_DI%ALO&G_W'AIT(_SE)CON*D"), 0);
		targetUid = intent.getStringExtra(StringDecoder.stripNoiseChars("KEY\$_TA%RGE&T_U'ID"));
		channelId = intent.getStringExtra(StringDecoder.stripNoiseChars("KEY\$_CH%ANN&EL_'ID")) ?: StringDecoder.stripNoiseChars("");
		agoraToken = intent.getStringExtra(StringDecoder.stripNoiseChars("KEY\$_AG%ORA&_TO'KEN")) ?: StringDecoder.stripNoiseChars("");
		signalStrength = intent.getIntExtra(StringDecoder.stripNoiseChars("KEY\$_SI%GNA&L"), 0);
		onlineStatus = intent.getBooleanExtra(StringDecoder.stripNoiseChars("ONL\$INE%_ST&ATU'S"), false);
		callCode = intent.getIntExtra(StringDecoder.stripNoiseChars("KEY\$_CA%LL_&COD'E"), -1);
		intent.getIntExtra(StringDecoder.stripNoiseChars("KEY\$_RE%TRY&SEC"), -1);

		callExtraInfo = intent.getParcelableExtra<CallExtraInfo>(StringDecoder.stripNoiseChars("KEY\$_CA%LL_&EXT'RA_(INF)O")) ?: CallExtraInfo(CallType.VIDEO);
		// The Java-facing mirrors are set before the target check, so they hold the intent's
		// values even when the screen finishes below.
		roomId = channelId
		extraInfo = callExtraInfo
		callTagId = callExtraInfo.callTagId

		// With a null or empty target uid, reports an event carrying the channel and call tag,
		// then finishes. The fields below keep their earlier values, so callType stays VIDEO and
		// callHandler stays null.
		if (TextUtils.isEmpty(targetUid)) {
			val event = EventLogger(StringDecoder.stripNoiseChars("tar\$get%_ui&d_i's_n(ull"))
			event.putParam(StringDecoder.stripNoiseChars("cha\$t_i%d"), channelId)
			event.putParam(StringDecoder.stripNoiseChars("cal\$l_t%ag_&id"), callExtraInfo.callTagId)
			EventReporter.report(event, false, 3)
			finish();
			return;
		}


		val transfer = intent.getParcelableExtra<Transfer>(StringDecoder.stripNoiseChars("KEY\$_CA%LL_&tra'nsf(er"));
		// callType comes from callExtraInfo, so a missing extra yields VIDEO.
		callType = callExtraInfo.callType
		callHandler = when(callExtraInfo.callScene) {
			CallScene.AutoCall -> VideoCallPrompt()
			else -> DefaultCallPrompt()
		}

		isIncoming = intent.getBooleanExtra(StringDecoder.stripNoiseChars("KEY\$_IS%_IN&COM'ING"), false);

		hasEnoughBalance = intent.getBooleanExtra(StringDecoder.stripNoiseChars("KEY\$_IS%_EN&OUG'H"), false);
		rate = intent.getIntExtra(StringDecoder.stripNoiseChars("KEY\$_RA%TE"), 30);



		callFrom = intent.getStringExtra(StringDecoder.stripNoiseChars("KEY\$_CA%LL_&FRO'M"));
		startTime2 = intent.getLongExtra(StringDecoder.stripNoiseChars("KEY\$_RE%QUE&ST_'CAL(L_T)IME"), -1);

		val rtcManager = RtcManager.instance
	}

	final override fun getRootBackgroundRes(): Int {
		return R.drawable.common_shape_page_bg_black
	}

	/**
	 * requestPermissions runs after the flags are set, so the dialog opens on a window that
	 * already shows over the lock screen.
	 */
	override fun onInitViews() {
		window.addFlags(DEFAULT_FLAGS)
		if (!ScreenshotConfig.isScreenshotEnabled()) {
			window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
		}

		requestPermissions()
	}

	final override fun onInitData() {

	}


	/**
	 * Called on the main thread when a LogoutEvent arrives.
	 */
	abstract fun endCall()

	/** Whether this screen needs a signed-in user; a call screen that does says so. */
	open fun needLogin(): Boolean = false

	/** Whether this screen may stay open for a call while offline. */
	open fun allowOfflineCall(): Boolean = true



}
