package app.login

import app.chat.anchor2.AnchorOnlineNotifier
import app.concurrency.CoroutineScopes
import app.eventbus.EventBus
import app.live.notify.AuditScene
import app.live.notify.NotificationParser
import app.mapping.GameMappers
import chat.beltevik.videocall.msg.nimsdk.customcmd.AnchorOnlineCmd
import chat.beltevik.videocall.msg.nimsdk.customcmd.CallBackCmd
import chat.beltevik.videocall.msg.nimsdk.customcmd.FixedDurationCmd
import chat.beltevik.videocall.msg.nimsdk.customcmd.LevelUpdateCmd
import chat.beltevik.videocall.msg.nimsdk.customcmd.OnlineCmd
import chat.beltevik.videocall.msg.nimsdk.customcmd.PaySuccessCmd
import chat.beltevik.videocall.msg.nimsdk.customcmd.ServerCallCmd
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.CustomNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The IM custom notification observer the startup task registers once the IM login is done, and
 * the owner of the private room call invites (PrivateCallInviteHandler logs under this class's
 * name): built, it collects the invites of the api notify (GameMappers.timedEventMapper, the room
 * call signal as a PrivateRoomCall) on the app scope into PrivateCallInviteHandler, which rings and
 * opens the private room. Each notification's content is parsed into its command
 * (NotificationParser); a command with a handler here goes to it, any other is posted on the event
 * bus for the screens that subscribe to its type.
 */
class CustomNotificationObserver : Observer<CustomNotification> {
    init {
        // Once per process: a later observer (a new IM login) does not add a second collector, so
        // an invite rings once.
        if (!collecting) {
            collecting = true
            GameMappers.timedEventMapper.collect(CoroutineScopes.appScope, PrivateCallInviteHandler(this))
            CoroutineScopes.appScope.launch(block = CallPollingCoroutine(callManager, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** A body that does not parse (or has no cmd_id) is dropped. */
    override fun onEvent(event: CustomNotification?) {
        val cmd = NotificationParser.parseNotification(event?.content ?: return) ?: return
        val scope = CoroutineScopes.appScope
        when (cmd) {
            // GUESS: only a payment is posted late (delayedCmdPost, 1.5 s), so the user info its
            // handler refreshes may be there when the screens read it; no file shows which
            // commands were delayed.
            is PaySuccessCmd -> {
                scope.launch { paySuccess(cmd) }
                scope.launch { delayedCmdPost(cmd) }
            }
            is FixedDurationCmd -> scope.launch { fixedDurationNotify(cmd) }
            is CallBackCmd -> scope.launch { lorriRelBack(cmd) }
            is ServerCallCmd -> callManager.sendServerCall(cmd)
            is LevelUpdateCmd -> levelUpdateHandler.handle(cmd)
            is AnchorOnlineCmd -> anchorOnlineNotifier.onCmd(cmd)
            // A followed anchor's online or offline scene sets the stored user's online flag.
            is OnlineCmd -> cmd.uid?.let {
                scope.launch(block = SetUserOnlineCoroutine(it, cmd.cmdId == AuditScene.FollowAnchorOnline.type, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> EventBus.post(cmd)
        }
    }

    companion object {
        private var collecting = false

        /** GUESS: video server calls enabled (no file shows where the switch is read from). */
        private val callManager = CallManager(true)

        private val levelUpdateHandler by lazy(EventBusHolderFactory)

        private val anchorOnlineNotifier by lazy { AnchorOnlineNotifier() }
    }
}
