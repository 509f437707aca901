/*
 * Raises the call state guard, shows the loading dialog and launches reportToServerOffline in the
 * view model's scope without awaiting it.
 */
package app.home.main

import app.helper.AudioMixingHelper
import app.call.report.CallStateGuard
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class ShowDialogAction(private val owner: chat.beltevik.videocall.act.MainActivity) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        CallStateGuard.guardActive = true
        owner.loadingDialogLazy.value.show()
        // mainViewModel must be set; null throws here.
        val viewModel = owner.mainViewModel!!
        AudioMixingHelper.scopeOf(viewModel).launch {
            viewModel.reportToServerOffline()
        }
        return Unit
    }
}
