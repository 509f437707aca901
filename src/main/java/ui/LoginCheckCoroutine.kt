/*
 * Polls once per second for a login token, reports a failed wait with a toast and an event, then
 * decides on the main thread whether to go on with the login click. The shared state counter is
 * both the retry count and the result read after the loop: a found token resets it to zero, and it
 * reaches ten only after ten failed polls.
 */
package ui

import android.text.TextUtils
import android.view.View
import analytics.params.StringLayoutUtils
import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.call.report.DeviceIdHelper
import app.core3.AppCore
import app.text.AppUtils
import app.ui.login.LoginActivity
import app.util3.ResourceUtils
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import kotlin.jvm.internal.Ref
import app.handlers.LogMessages as BuilderLog

/**
 * The state count is not reset on entry, so the loop continues from the caller's value, and the
 * body runs at least once even if the count is already ten or more.
 */
suspend fun loginCheckCoroutine(viewModel: LoginActivity, state: Ref.IntRef, view: View) {
    var skipLogging = false
    // Waits up to ten seconds for a token, restarting the core on the fifth try.
    do {
        val defaultFlag = LoginActivity.DEFAULT_FLAG
        if (!TextUtils.isEmpty(viewModel.loginHelper.getToken())) {
            state.element = 0
            skipLogging = true
            break
        }
        if (!TextUtils.isEmpty(viewModel.loginHelper.getToken())) {
            state.element = 0
            skipLogging = true
            break
        }
        // The count goes up only after the one-second wait. The core restart fires at most once
        // per run, because the count equals five only once.
        kotlinx.coroutines.delay(1000L)
        state.element++
        if (state.element == 5) {
            AppCore.getInstance().start()
        }
    } while (state.element < 10)

    // Runs only when no token appeared. The toast is skipped when the no-device-id flag is set.
    // The event records the clicked view's id and whether that view was the fast-login button.
    if (!skipLogging) {
        if (!(DeviceIdHelper.noDidLoginFlag.value as Boolean)) {
            ToastUtils.showShortText(ResourceUtils.getStringById(R.string.try_again_later))
        }
        val eventName = AppUtils.stripNoiseChars("log\$in_%no_&did")
        val event = EventLogger(eventName)
        val viewIdKey = AppUtils.stripNoiseChars("vie\$w_i%d")
        event.putParam(viewIdKey, view.id.toString())
        val fastLoginKey = AppUtils.stripNoiseChars("is_\$fas%t_l&ogi'n")
        event.putParam(StringLayoutUtils.putTranslatedAndGet("log\$in_%max", event, app.camera.impl.AppLogger.putBooleanParam(if (view.id == R.id.tvFastLogin) true else false, event, fastLoginKey, "typ\$e"), "did\$_cl%ien&t"), DeviceIdHelper.deviceId)
        ShowOptions.Defaults.invokeWithDefaults(event, false, 3)
    }

    // Dismissing the dialog and calling handleLoginClick touch views, so this block runs on the
    // main dispatcher.
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
        viewModel.loadingDialog.dismiss()
        // After a token is found the count is zero, so login always proceeds. After ten misses the
        // count is ten, and login follows the no-device-id flag: with the flag false, nothing
        // happens.
        val canLogin = if (state.element >= 10) {
            (DeviceIdHelper.noDidLoginFlag.value as Boolean)
        } else true
        val tag = AppUtils.stripNoiseChars("New\$Log%inA&cti'vit(y")
        BuilderLog.appendAndLog("can\$Log%in=", StringBuilder(), canLogin, tag)
        if (canLogin) {
            viewModel.handleLoginClick(view)
        }
    }
}
