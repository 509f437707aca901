/*
 * Runs one of six actions chosen by the integer type, casting payload and extra to the types that
 * branch expects. Branch 1 stops a video upload controller and releases its session task. Branch 2
 * shows a guide avatar only under several room and call conditions. Branch 3 queues a game reward
 * command on a float view and advances playback. Branches 4 and 5 pass their arguments to static
 * helpers, and any other type reads a root view from extra by reflection and may record extra in a
 * hidden set.
 */
package app.tasks2

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.analytics4.GlobalLiveManager
import app.call.report.CallStateManager
import app.chat.ui.VideoUploadController2
import app.dialog.updateGuideAvatarVisibility
import app.live.rtc.RtcManager as LiveRoomController
import app.game2.LiveGameFloatPresenter
import app.live.notify.GameRewardCmd
import app.liveroom3.PipUtils
import app.overlay3.OverlayVisibilityChecker
import app.reflect.FieldAccessor
import app.ui.binding.LuckyDrawBaseBinding as UserProfile
import app.util3.AppLogger
import common.AppStatus
import app.util3.StringDecoder

import chat.beltevik.videocall.lib_commons.model.GuideData
import chat.beltevik.videocall.web.RoomGameJsImp

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging

/**
 * 按 [type] 分派执行的任务，[payload] 和 [extra] 为对应分支的参数
 */
class RoomTask(@JvmField val type: Int, @JvmField val payload: Any?, @JvmField val extra: Any?) : Runnable {
    /**
     * Each branch reads payload and extra only as its own types, so a task built with arguments
     * that don't match its type throws ClassCastException here.
     */
    override fun run() {
        when (type) {
            1 -> {
                val controller = payload as VideoUploadController2
                // The running flag is cleared before the release. The session's task is released
                // only when both session and task are non-null, and a missing one just skips to
                // logging.
                controller.running = false
                val session = controller.session
                if (session != null) {
                    val task = session.task
                    if (task != null) {
                        task.release()
                    }
                }
                AppLogger.log(
                    StringDecoder.decode("dq-\$Vid%eoU&plo'adC(ont)rol*ler"),
                    StringDecoder.decode("mTr\$ans%cod&eMa'nag(er )onP*rep+are, ") + extra
                )
            }
            2 -> {
                val guide = payload as GuideData
                val profile = extra as UserProfile

                // The avatar update runs only when status is not suppressed, no call is busy,
                // picture-in-picture is inactive, the guide is not a party room and its room id
                // equals the current room id. If any check fails, the task does nothing.
                if (!AppStatus.suppressed) {
                    if (!CallStateManager.get().isBusy() && !PipUtils.isActive() && !guide.isPartyRoom()
                        && LiveRoomController.currentRoomId == guide.getRoomID()
                    ) {
                        updateGuideAvatarVisibility(guide, profile, true)
                        GlobalLiveManager.track(StringDecoder.decode("dia\$log"))
                    }
                }
            }
            3 -> {
                val controller = payload as LiveGameFloatPresenter
                val rewardCmd = extra as GameRewardCmd

                val floatView = controller.floatView
                val anchorId = controller.roomParams?.anchorId()
                // When room params or their anchor id are null, the anchor id falls back to a
                // decoded constant.
                floatView.anchorId = anchorId ?: StringDecoder.decode("")
                // The command is appended before playNext, so the float view's queue already holds
                // it when playback advances.
                floatView.pendingCommands.add(rewardCmd)
                AppLogger.d(
                    StringDecoder.decode("Roo\$mGa%me"),
                    StringDecoder.decode("add\$ wi%th &uid' ") + rewardCmd.userInfo?.uid +
                        StringDecoder.decode(" an\$d a%nch&orU'id ") + rewardCmd.anchorUid
                )
                floatView.playNext()
            }
            4 -> {
                RoomGameJsImp.runOpenUrl(
                    payload as AppCompatActivity,
                    extra as String
                )
            }
            5 -> {
                // The completion source's type argument is not checked at runtime, so only the
                // cast to TaskCompletionSource itself can fail here.
                FirebaseMessaging.eG(
                    payload as FirebaseMessaging,
                    extra as TaskCompletionSource<String>
                )
            }
            else -> {
                // 取出 extra 对应的 View，满足条件时记入隐藏集合
                StringDecoder.decode("")
                var rootView: View? = null
                try {
                    // The reflective read runs under the accessor's own lock. Any Throwable,
                    // including a failed cast, leaves rootView null, so nothing is recorded.
                    val field = OverlayVisibilityChecker.rootViewLookup.value as FieldAccessor<*>?
                    if (field != null) {
                        val found = synchronized(field) {
                            field.get(extra)
                        }
                        rootView = found as View?
                    }
                } catch (_: Throwable) {
                }

                if (rootView != null) {
                    val layoutParams = rootView.layoutParams
                    if (layoutParams != null) {
                        if (OverlayVisibilityChecker.shouldHide(layoutParams)) {
                            val hiddenViews = OverlayVisibilityChecker.hiddenViews
                            // Watching starts only when the set goes from empty to non-empty, so
                            // later additions don't start it again.
                            if (hiddenViews.isEmpty()) {
                                OverlayVisibilityChecker.startWatching()
                            }
                            // The stored entry is extra itself, not the root view found from it.
                            hiddenViews.add(extra)
                        }
                    }
                }
            }
        }
    }
}
