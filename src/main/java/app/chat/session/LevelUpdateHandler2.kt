/*
 * Consumes level-update commands from the handler's channel, one at a time and without end, and
 * for each one either shows a level-update dialog directly or passes it to handler.onLevelUpdate.
 * Anchor accounts get the dialog on a host activity only when a call may start, an activity is in
 * the foreground, a user is signed in and no update launch is due. Any other anchor case goes to
 * the handler and is followed by a five-second pause. Other accounts get the dialog only when the
 * top activity is a LiveRoomActivity. Otherwise the command goes to the handler with a
 * three-second pause. Dialogs are built and shown on Dispatchers.Main.
 */
package app.chat.session

import android.app.Activity
import app.account3.Session
import app.call4.CallSupportChecker
import app.diagnostics.ActivityUtils
import app.liveroom2.LiveRoomActivity
import app.liveroom3.PiPController
import app.text.stripNoiseChars
import app.update2.UpdateHelper
import app.util3.ActivityStack
import app.util3.AppLogger
import anchor.reward.LevelUpdateDialog
import chat.beltevik.videocall.msg.nimsdk.customcmd.LevelUpdateCmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import upload.ActivityInstanceCheck
import upload.AppBootstrap

/**
 * The shared handler provides both the channel that commands come from and the onLevelUpdate
 * callback for commands not shown here.
 */
class LevelUpdateHandler2(val handler: LevelUpdateHandler) {
    /**
     * The loop has no exit of its own: it suspends in receive between commands and ends only when
     * the coroutine is cancelled or the receive or the cast throws.
     */
    suspend fun run() {
        while (true) {
            // The cast is unchecked, so any element in the channel that is not a LevelUpdateCmd
            // throws ClassCastException and ends the loop.
            val cmd: LevelUpdateCmd = handler.channel.receive() as LevelUpdateCmd
            if (Session.AccountRepository.isAnchor()) {
                // Show the dialog right away when the app is in the foreground; otherwise hand the command to the handler
                if (CallSupportChecker.canStartCall() && ActivityStack.instance.foregroundCount != 0 && Session.AccountRepository.currentUserInfo != null) {
                    if (!UpdateHelper.UpdateLauncher.shouldLaunch()) {
                        val config = AppBootstrap.config
                        // With autoPip set, the host is the topmost activity accepted by
                        // ActivityInstanceCheck; otherwise it comes from findTopActivity(true).
                        val hostActivity: Activity? = if (PiPController.autoPip) ActivityStack.findTopActivityWhere(ActivityInstanceCheck()) else ActivityStack.findTopActivity(true)
                        if (hostActivity != null) {
                            withContext<Unit>(Dispatchers.Main) {
                                val dialog = LevelUpdateDialog.showLevelUpdateDialog(
                                    hostActivity,
                                    cmd,
                                    {}
                                )
                                // show() is called only when isActivityGone reports false for the
                                // host, because the activity can go away between the lookup and
                                // this point.
                                if (!ActivityUtils.isActivityGone(hostActivity)) {
                                    dialog.show()
                                    return@withContext
                                }
                                return@withContext
                            }
                        }
                        // Reached whether or not a host was found, so this command never reaches
                        // the handler and skips the five-second pause.
                        continue
                    }
                }
                // Reached when any foreground check fails or when an update launch is due; the
                // 5000 ms delay spaces out successive handler calls.
                handler.onLevelUpdate(cmd)
                delay(5000)
            } else {
                AppLogger.instance.debug(stripNoiseChars("Anc\$hor%Lev&elU'pda(teH)and*ler"), stripNoiseChars("use\$r l%eve&l u'pda(te )loo*p"))
                val topActivity: Activity? = ActivityStack.instance.topActivity
                // With no top activity, the command is neither shown nor passed to the handler.
                if (topActivity != null) {
                    AppLogger.instance.debug(stripNoiseChars("Anc\$hor%Lev&elU'pda(teH)and*ler"), stripNoiseChars("Act\$ivi%tyU&til'.ge(tRu)nni*ngA+cti,vit-y().: ") + ActivityStack.findTopActivity(false))
                    // For example, a top activity other than LiveRoomActivity gets
                    // handler.onLevelUpdate and then a 3000 ms wait, while a LiveRoomActivity gets
                    // the dialog and no wait.
                    if (topActivity !is LiveRoomActivity) {
                        AppLogger.instance.debug(stripNoiseChars("Anc\$hor%Lev&elU'pda(teH)and*ler"), stripNoiseChars("act\$ is% ") + topActivity::class.java.simpleName)
                        handler.onLevelUpdate(cmd)
                        delay(3000)
                    } else {
                        AppLogger.instance.debug(stripNoiseChars("Anc\$hor%Lev&elU'pda(teH)and*ler"), stripNoiseChars("act\$ is% Ba&seL'ive(Act)ivi*ty"))
                        withContext<Unit>(Dispatchers.Main) {
                            val dialog = LevelUpdateDialog.showLevelUpdateDialog(topActivity, cmd, {})
                            if (!ActivityUtils.isActivityGone(topActivity)) {
                                dialog.show()
                                return@withContext
                            }
                            return@withContext
                        }
                    }
                }
            }
        }
    }
}

/**
 * The level-update drain ([LevelUpdateHandler2.run]) as the coroutine block the level update
 * handler launches on the app scope; the continuation argument of its Java form is unused.
 */
class LevelUpdateReceiver(
    private val handler: LevelUpdateHandler,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Each invocation wraps the same handler in a new LevelUpdateHandler2 and suspends in its
     * endless loop.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = LevelUpdateHandler2(handler).run()
}
