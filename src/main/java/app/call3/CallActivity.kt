/*
 * Runs a call screen on the activity_call layout, with its own copies of the call fields.
 * initConfig reads the target uid, channel and call details from the intent and finishes at once
 * when the uid or channel is null or empty. initLayout caches the audio, video and surface roots
 * and the balance views. onInitViews adds the window flags, asks for permissions and shows the
 * roots that match the call type. A TaskEvent brings up a low-balance tip; finish does the call
 * cleanup, while releaseResources only notifies the call-end listeners.
 */
package app.call3

import android.animation.ObjectAnimator
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.account3.BalanceRepository
import app.account3.RefreshUsersJob
import app.avatar3.CallScene
import app.avatar3.CallType
import app.call.prompt.CallPromptBase
import app.call.prompt.DefaultCallPrompt
import app.call.prompt.VideoCallPrompt
import app.call.report.CallStateManager
import app.camera2.RunnableTask
import app.collect.AppUtils
import app.dialog.DismissListener
import app.dialog.PermissionDialogs2
import app.event2.LoadEvent
import app.event2.LogoutEvent
import app.event2.TaskEvent
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.galvivia.ConfigFlags
import app.galvivia.PayLauncher
import app.call.service.CompletionCallback as CallEndListener
import app.login.LoginStateObserver
import app.permission.PermissionChecker
import app.qualitytest.ChatRegistry
import app.text.StringDecoder
import app.trace.CallTrace
import app.ui2.BaseActivity
import app.ui2.LtrDialog
import app.util3.AppLogger
import app.util3.DensityUtils
import app.util3.ScreenshotConfig
import chat.beltevik.videocall.thirdlib.agora_ui.ui.VideoCallController as DnsProviderEntry
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import chat.beltevik.videocall.lib_commons.model.Transfer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
abstract class CallActivity : BaseActivity(), PermissionChecker.Callback {

	abstract fun endCall()

	companion object {
		// The same four window flags as BaseCallActivity, added in onInitViews.
		const val DEFAULT_FLAGS = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
	}


	/**
	 * Looked up in initLayout; a view missing from the layout stays null, which onInitViews and
	 * onBalanceNotEnough both check for.
	 */
	var surfaceRoot: View? = null

	var audioRoot: View? = null
	var videoRoot: View? = null

	var videoBalanceView: TextView? = null
	var audioBalanceView: TextView? = null

	var lessMinIcon: ImageView? = null

	/**
	 * Set in initConfig. Once the uid or channel check fails, only these two are read; the others
	 * keep their initial values.
	 */
	var targetUid: String? = null
	var channelId: String? = null
	var isIncoming2 = false
	var hasEnoughBalance2 = false
	var rate2 = 0
	var permissionHelper: DnsProviderEntry? = null
	/**
	 * AutoCall scenes get VideoCallPrompt and any other scene gets DefaultCallPrompt; stays null
	 * when initConfig finishes early.
	 */
	var callHandler2: CallPromptBase? = null
	var callType2 = CallType.VIDEO
	var callExtraInfo2: CallExtraInfo = CallExtraInfo(callType2)

	/**
	 * Started in onPostCreate and stopped in finish instead of releaseResources.
	 */
	val callTimerHelper = LoginStateObserver {}
	var permissionDialog2: LtrDialog? = null

	override fun onPostCreate() {
		callTimerHelper.observe(true)
	}

	/**
	 * Caches views for onInitViews and onBalanceNotEnough, then sets ConfigFlags.enabled to false.
	 */
	override fun initLayout() {

		val flRoot: FrameLayout? = findViewById(R.id.flRoot)
		val ivBg: ImageView? = findViewById(R.id.ivBg)
		audioRoot = findViewById(R.id.clAudioRoot)
		surfaceRoot = findViewById(R.id.clSurfaceRoot)
		videoRoot = findViewById(R.id.clVideoRoot)
		videoBalanceView = findViewById(R.id.tvVideoBalance)
		audioBalanceView = findViewById(R.id.tvAudioBalance)
		lessMinIcon = findViewById(R.id.ivLessMin)


		ConfigFlags.enabled = false

	}

	/**
	 * Notifies each ChatRegistry listener through an explicit iterator; the rest of the call
	 * cleanup lives in finish.
	 */
	final override fun releaseResources() {
		super.releaseResources()
		ChatRegistry.lazyState
		val iterator: Iterator<CallEndListener> = ChatRegistry.listeners.iterator()
		while (iterator.hasNext()) {
			val listener = iterator.next()
			listener.onCallEnd()
		}
	}

	/**
	 * Audio calls ask for one permission and all other types for two. The dialog uses request code
	 * 1366 and opens only when no earlier one is showing; when everything is held, an open dialog
	 * is dismissed.
	 */
	fun requestPermissions() {

		val permissions:  Array<String?>
		if (callType2 === CallType.AUDIO) {
			permissions = arrayOf(StringDecoder.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"))
		} else {
			permissions = arrayOf(StringDecoder.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"), StringDecoder.stripNoiseChars("and\$roi%d.p&erm'iss(ion).CA*MER+A"))
		}

		val granted = PermissionDialogs2.hasAllPermissions(permissions)
		if (!granted) {
			if (permissionDialog2 != null && permissionDialog2!!.isShowing == true) return
			permissionDialog2 = PermissionDialogs2.showPermissionDialog(this, permissions, 1366, StringDecoder.stripNoiseChars("cal\$l"), 8)
			permissionDialog2!!.setOnCancelListener(CallCancelDialogListener())
			permissionDialog2?.setOnDismissListener(DismissListener(this, 2))
			CallTrace.logShown(StringDecoder.stripNoiseChars("InC\$all"))
		} else {
			permissionDialog2?.dismiss()
		}
	}

	/**
	 * For code 1366, logs the denial and asks again when PermissionDialogs2 says the settings
	 * guide is required.
	 */
	@Override
	final override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

		if (1366 == requestCode) {
			CallTrace.logResult(StringDecoder.stripNoiseChars("InC\$all"), StringDecoder.stripNoiseChars("Den\$ied"))
			if (PermissionDialogs2.isSettingsGuideRequired()) {
				requestPermissions()
			}
		}
	}


	@Override
	final override fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String>) {
		if (1366 == requestCode ) {
			CallTrace.logResult(StringDecoder.stripNoiseChars("InC\$all"), StringDecoder.stripNoiseChars("Gra\$nte%d"))
		}
	}



	/**
	 * super.finish runs first and the cleanup follows on every call. When initConfig finishes
	 * early, the cleanup uses the default callExtraInfo2, so the call tag falls back to a decoded
	 * default.
	 */
	@Override
	final override fun finish() {
		super.finish()
		callTimerHelper.observe(false)
		CallStateManager.instance.setAvChatting(StringDecoder.stripNoiseChars("Cal\$l_o%nDe&str'oy"), callExtraInfo2.callTagId ?: StringDecoder.stripNoiseChars(""), false)


		BalanceRepository.sharedInstance?.cancel()
		BalanceRepository.sharedInstance = GlobalScope.launch { RefreshUsersJob(2, null).execute() }

		callExtraInfo2.callRebateMinute
		EventBus.post(LoadEvent())

	}



	/**
	 * Example: uid "u1" with an empty channel calls finish, leaves callType2 as VIDEO and
	 * callHandler2 null, and super.initConfig still runs. Both values present fills the call
	 * fields from the extras.
	 */
	override fun initConfig(view: View?) {
		targetUid = intent.getStringExtra(StringDecoder.stripNoiseChars("KEY\$_TA%RGE&T_U'ID"))
		channelId = intent.getStringExtra(StringDecoder.stripNoiseChars("KEY\$_CH%ANN&EL_'ID"))
		var agoraToken = intent.getStringExtra(StringDecoder.stripNoiseChars("KEY\$_AG%ORA&_TO'KEN"))
		if (targetUid.isNullOrEmpty()|| channelId.isNullOrEmpty()){
			finish()
		} else {
			callExtraInfo2 = intent.getParcelableExtra<CallExtraInfo>(StringDecoder.stripNoiseChars("KEY\$_CA%LL_&EXT'RA_(INF)O"))  ?: CallExtraInfo(CallType.VIDEO)

			val transfer = intent.getParcelableExtra<Transfer>(StringDecoder.stripNoiseChars("KEY\$_CA%LL_&tra'nsf(er"))
			// callType2 is taken from callExtraInfo2, so a missing extra yields VIDEO and
			// onInitViews shows the video layout.
			callType2 = callExtraInfo2.callType
			callHandler2 = when(callExtraInfo2.callScene) {
				CallScene.AutoCall -> VideoCallPrompt()
				else -> DefaultCallPrompt()
			}
			isIncoming2 = intent.getBooleanExtra(StringDecoder.stripNoiseChars("KEY\$_IS%_IN&COM'ING"), false)

			// Incoming and outgoing calls alike read balance and rate.
			hasEnoughBalance2 = intent.getBooleanExtra(StringDecoder.stripNoiseChars("KEY\$_IS%_EN&OUG'H"), false)
			// 30 is used when the intent carries no rate.
			rate2 = intent.getIntExtra(StringDecoder.stripNoiseChars("KEY\$_RA%TE"), 30)
			intent.getStringExtra(StringDecoder.stripNoiseChars("KEY\$_CA%LL_&FRO'M"))
			val requestCallTime = intent.getLongExtra(StringDecoder.stripNoiseChars("KEY\$_RE%QUE&ST_'CAL(L_T)IME"), -1);
		}

		super.initConfig(view)
	}



	final override fun onInitData() {

	}

	/**
	 * Example: AUDIO makes audioRoot visible and hides videoRoot and surfaceRoot. Any other type
	 * does the opposite.
	 */
	override fun onInitViews() {

		window.addFlags(DEFAULT_FLAGS)
		if (!ScreenshotConfig.isScreenshotEnabled()) {
			window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
		}


		requestPermissions()

		if (callType2 === CallType.AUDIO) {
			if (audioRoot != null) audioRoot?.visibility = View.VISIBLE

			if (videoRoot != null) videoRoot?.visibility = View.GONE
			if (surfaceRoot != null) surfaceRoot?.visibility = View.GONE
		} else {

			if (audioRoot != null) audioRoot?.visibility = View.GONE

			if (videoRoot != null) videoRoot?.visibility = View.VISIBLE
			if (surfaceRoot != null) surfaceRoot?.visibility = View.VISIBLE
		}

	}

	/**
	 * Back is swallowed; the screen closes through endCall or finish.
	 */
	final override fun onBackPressed() {
	}


	/**
	 * For a VIDEO call the tip goes to videoBalanceView; any other type uses audioBalanceView.
	 * When that view is null, nothing happens.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onBalanceNotEnough(event: TaskEvent?) {

		var balanceTip:TextView? = null
		if (callType2 === CallType.VIDEO) {
			balanceTip = videoBalanceView
		} else {
			balanceTip = audioBalanceView
		}

		if (balanceTip != null) {
			balanceTip.setText(R.string.call_balance_not_enough_tip)
			balanceTip.setVisibility(View.VISIBLE)

			// The task is posted to the tip view's handler to run 8000 ms later.
			val runnableTask = RunnableTask(balanceTip, 5)

			balanceTip.postDelayed(runnableTask, 8000)

			// In interview mode only the tip is shown, without lessMinIcon.
			if (AppUtils.isInterviewMode()) {
				return
			}
			// Shows lessMinIcon and animates one of its float properties from minus 68 dp in
			// pixels to 0 over 500 ms. Any exception is logged and swallowed, so the tip stays up.
			try {
				lessMinIcon?.visibility = View.VISIBLE
				if(lessMinIcon != null){
					ObjectAnimator.ofFloat(lessMinIcon, StringDecoder.stripNoiseChars("tra\$nsl%ati&onX"), -DensityUtils.toPx(this, 68f).toFloat(), 0f).setDuration(500).start()
				}
			}catch (e:java.lang.Exception){
				AppLogger.info(StringDecoder.stripNoiseChars("Cal\$lBa%seA&cti'vit(y"), StringDecoder.stripNoiseChars("scr\$oll% ic&on 'exc(ept)ion"))
			}

		}


	}

	override fun onDestroy() {
		super.onDestroy()
		AppLogger.info(StringDecoder.stripNoiseChars("Cal\$lBa%seA&cti'vit(y"), StringDecoder.stripNoiseChars("des\$tro%y c&all"))
	}

	/**
	 * Ends the call on the main thread when a LogoutEvent arrives.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onLogoutEvent(event: LogoutEvent) {
		endCall()
	}




	@Override
	final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		PermissionChecker.handleResult(requestCode, permissions, grantResults, this)
	}

	/**
	 * Checks the permissions again on returning to the screen when the settings guide is required.
	 */
	final override fun onRestart() {
		super.onRestart()
		if (PermissionDialogs2.isSettingsGuideRequired()) {
			requestPermissions()
		}
	}


	final override fun getLayoutRes(): Int {
		return R.layout.activity_call
	}

	/**
	 * Each resume clears PayLauncher.payInProgress.
	 */
	final override fun onResume() {
		super.onResume()

		PayLauncher.payInProgress.set(false)
	}
}
