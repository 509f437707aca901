/*
 * Video call screen built on BaseCallActivity. onCreate creates a TabType view model, gives it a
 * way to close the activity and copies the call parameters into it. initViews builds an
 * AgoraCallUi in the container, runs the model's pending task and shows the caller or callee
 * layout. The observer, logout handler and onDestroy all act through the model and the UI, in that
 * order.
 */
package chat.beltevik.videocall.act

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import callbase.BaseCallActivity
import callmodel.TabType
import chat.beltevik.videocall.R
import chat.beltevik.videocall.thirdlib.agora_ui.ui.AgoraCallUi
import events.AccountEvent
import logging.AppLogger
import tracking.TrackEvent
import util.AppUtils

/**
 * Video call screen.
 */
class VideoCallActivity2 : BaseCallActivity() {

    /**
     * Null until onCreate, so earlier calls through it do nothing.
     */
    var viewModel: TabType? = null

    override val screenType: Int
        get() = 8

    override val isBackEnabled: Boolean
        get() = true

    override fun onLogout() {
        viewModel?.postEvent(AccountEvent.AccountLogout, null)
    }

    override fun initObserver() {
        super.initObserver()
        // Any emitted status ends the call, whatever its value.
        viewModel?.callStatus?.observe(this) { finishCall() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes reach the UI; the Intent data is not passed on.
        agoraUi?.handleActivityResult(requestCode, resultCode)
    }

    override fun onDestroy() {
        // The model is released before super.onDestroy, and the call UI is destroyed after it.
        viewModel?.release()
        super.onDestroy()
        AppLogger.debug(TAG, AppUtils.decodeString("act\$ivi%ty &des'tro(y"))
        agoraUi?.onDestroy()
    }

    override fun onCreate() {
        super.onCreate()
        viewModel = ViewModelProvider(this).get(TabType::class.java).apply {
            onFinish = {
                AppLogger.debug(TAG, AppUtils.decodeString("fin\$ish% pa&ge 'bcs( mo)del"))
                finish()
            }
        }
        // The model receives the base activity's call parameters so it can use them directly.
        viewModel?.let { model ->
            val extra = AppUtils.decodeString("")
            model.targetUid = targetUid
            model.channelName = channelName
            model.isCaller = isCaller
            model.isVideoEnabled = isVideoEnabled
            model.callExtraInfo = callExtraInfo
            model.extra = extra
        }

        targetUid?.apply {
            val event = TrackEvent(AppUtils.decodeString("ser\$ver%_ca&ll_'sho(w"))
            com.google.android.gms.measurement.internal.b5.fn("tar\$get%_ui&d", event, this, event, false, 3)
        }
    }

    override fun initViews() {
        super.initViews()
        // Without the container view, no call UI is built at all.
        val container = findViewById<View>(R.id.kw0) ?: return
        // The UI is built only when targetUid is not null; inside apply, this is that uid.
        targetUid?.apply {
            AppLogger.debug(TAG, AppUtils.decodeString("vid\$eo %ui &ini't"))
            agoraUi = AgoraCallUi(
                this@VideoCallActivity2, container, rtcEngine,
                this, channelName, viewModel, backButton
            )
            AppLogger.debug(TAG, AppUtils.decodeString("cal\$l u%i s&how"))
            // The pending task is posted, not run, so it executes after this method has returned.
            viewModel?.let { it.handler.post(it.pendingTask) }
            if (isCaller) {
                agoraUi?.showCallerUi(channelName)
            } else {
                agoraUi?.showCalleeUi()
            }
        }
    }

    companion object {
        val TAG = "Ojbd31"
    }

}
