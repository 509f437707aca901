package loginui

import android.text.TextUtils
import android.view.View
import app.ui.login.LoginActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The coroutine body launched when a login button is tapped before the device id exists. It
 * checks for the id every [POLL_INTERVAL_MS], counting the checks in [attempts], for at most
 * [MAX_ATTEMPTS] checks; then it closes the loading dialog and handles the tap, with or without
 * an id.
 */
class DeviceIdWaitTask(
    private val activity: LoginActivity,
    private val attempts: Ref.IntRef,
    private val clickView: View,
    private val completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { awaitDeviceIdThenLogin() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun awaitDeviceIdThenLogin() {
        while (attempts.element < MAX_ATTEMPTS &&
            TextUtils.isEmpty(LoginActivity.getDeviceService().getDeviceId())
        ) {
            attempts.element++
            delay(POLL_INTERVAL_MS)
        }
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        activity.hideLoading()
        activity.handleLoginClick(clickView)
    }

    companion object {
        const val POLL_INTERVAL_MS = 500L
        const val MAX_ATTEMPTS = 10
    }
}
