package app.login

import app.concurrency.CoroutineScopes
import app.mapping.GameMappers
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.CustomNotification

/**
 * The IM custom notification observer the startup task registers once the IM login is done, and
 * the owner of the private room call invites (PrivateCallInviteHandler logs under this class's
 * name): built, it collects the invites of the api notify (GameMappers.timedEventMapper, the room
 * call signal as a PrivateRoomCall) on the app scope into PrivateCallInviteHandler, which rings and
 * opens the private room. GUESS: no file reads a custom notification's content, so onEvent takes
 * the notification and does nothing with it.
 */
class CustomNotificationObserver : Observer<CustomNotification> {
    init {
        // Once per process: a later observer (a new IM login) does not add a second collector, so
        // an invite rings once.
        if (!collecting) {
            collecting = true
            GameMappers.timedEventMapper.collect(CoroutineScopes.appScope, PrivateCallInviteHandler(this))
        }
    }

    override fun onEvent(event: CustomNotification?) {
    }

    companion object {
        private var collecting = false
    }
}
