/*
 * Switches the room between solo and PK layouts by showing or hiding the float parent and
 * earn-task views. In PK both are hidden, and whether the earn task was showing is saved once so
 * that solo mode can restore it. onRoomUpdated always switches; onRoomInfo switches for PK rooms
 * and, for other rooms, only when the id differs from a non-empty previous one. bindView must run
 * first, since the views are lateinit.
 */
package app.live.pk

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.live.model2.LiveModelType
import app.live.model2.PkRoomState
import app.live2.BaseLiveController
import app.liveroom.SignalViewModel
import viewutil.makeGone
import viewutil.makeVisible
import strings.StringUtils
import app.text.AppUtils
import app.util3.AppLogger
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

class RoomModeController(
    parentView: View,
    lifecycleOwner: LifecycleOwner,
) : BaseLiveController(parentView, lifecycleOwner) {
    private var rankView: View? = null
    private lateinit var floatParentView: View
    private lateinit var earnTaskView: View
    private var lastRoomId: String? = null
    private var earnTaskWasShown: Boolean = false
    /**
     * Set on entering PK so later PK updates keep the first snapshot; without it a second update
     * would record the already-hidden earn task as not shown.
     */
    private var pkModeActive: Boolean = false

    override fun onRelease() {}

    override fun bindView(todoView: View) {
        rankView = todoView.findViewById(R.id.clRoomAnchorRank)
        floatParentView = todoView.findViewById(R.id.roomFloatParentNew)
        earnTaskView = todoView.findViewById(R.id.roomAnchorEarnTask)
    }

    override fun onViewReady() {
        val host = activity!!
        val signalViewModel = ViewModelProvider(
            host.viewModelStore,
            host.defaultViewModelProviderFactory,
            host.defaultViewModelCreationExtras
        )[SignalViewModel::class.java]
    }

    override fun onRoomUpdated(roomState: PkRoomState) {
        switchRoomMode(roomState.roomMode)
    }

    /**
     * Example: solo with the earn task visible, then PK, PK, solo. The first PK saves true, both
     * PK calls hide the views, and solo shows the float parent and the earn task again.
     */
    private fun switchRoomMode(roomMode: LiveModelType) {
        AppLogger.logInfo(
            AppUtils.decode("Roo\$mMo%deC&han'geC(ont)rol*ler"),
            AppUtils.decode("swi\$tch%Roo&mMo'de ") + roomMode
        )
        when (roomMode) {
            LiveModelType.SOLO_LIVE -> {
                pkModeActive = false
                makeVisible(floatParentView)
                if (earnTaskWasShown) {
                    makeVisible(earnTaskView)
                }
            }

            LiveModelType.PK_LIVE -> {
                // Remember the earn-task visibility so it can be restored after PK.
                if (!pkModeActive) {
                    // isShown is false when this view or any ancestor is not visible, or when it
                    // is not attached.
                    earnTaskWasShown = earnTaskView.isShown
                    pkModeActive = true
                }
                makeGone(floatParentView)
                makeGone(earnTaskView)
            }

            else -> {
            }
        }
    }

    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
        AppLogger.logInfo(
            AppUtils.decode("Roo\$mMo%deC&han'geC(ont)rol*ler"),
            AppUtils.decode("onR\$oom%Inf&oCh'ang(ed )Roo*mMo+de=") + roomInfo.liveModelType +
                AppUtils.decode(" ro\$omI%d=") + roomInfo.roomId
        )
        if (!roomInfo.isPkLive) {
            // Outside PK the mode is only switched once the room has changed.
            val previousRoomId = lastRoomId
            // The first call, with no previous id, never switches. A change from id a to b
            // switches, and a repeat of a does not.
            if (previousRoomId != null && !StringUtils.isEmpty(previousRoomId)) {
                if (lastRoomId != roomInfo.roomId) {
                    switchRoomMode(roomInfo.liveModelType)
                }
            }
        } else {
            switchRoomMode(roomInfo.liveModelType)
        }
        lastRoomId = roomInfo.roomId
    }

}
