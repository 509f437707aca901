/*
 * Runs as a coroutine block that only acts when the recharge extra pop-up flag is enabled. It
 * first waits for PushPayTriggerController.pushScope to finish, then waits delayScope seconds,
 * then switches to the main dispatcher to show a PayDialogFragment. The nested ShowPayDialog does
 * the main-thread part and sets PushPayTriggerController.triggerShown, static state shared through
 * the controller.
 */
package app.chat.ui

import app.handlers.LogFormat
import app.abtest.FeatureFlags
import app.util3.AppLogger as AppLog
import app.pay.flow.PayDialogFragment
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class TriggerWaitingPayJob(
    private val controller: PushPayTriggerController,
    private val scene: EventScene,
    private val sceneCode: String?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form the promote activity loader (Java) builds it by: the same values, then the
     * coroutine's continuation, unused (the block runs under its own).
     */
    constructor(controller: PushPayTriggerController, scene: EventScene, sceneCode: String?, completion: kotlin.coroutines.Continuation<*>?) :
        this(controller, scene, sceneCode)

    override suspend fun invoke(scope: CoroutineScope) {
        val popupEnabled = FeatureFlags.rechargeExtraPopUpFlag.value.isEnabled()
        LogFormat.logFlag(
            "tri\$gge%rWa&iti'ngP(ay ",
            StringBuilder(),
            popupEnabled,
            AppLog,
            StringDecoder.decode("Pus\$hPa%yCo&ntr'oll(er")
        )
        // With the flag off, nothing waits and no dialog is shown.
        if (!popupEnabled) return

        AppLog.d(
            StringDecoder.decode("Pus\$hPa%yCo&ntr'oll(er"),
            StringDecoder.decode("wai\$tin%g d&ela'y j(ob )joi*n")
        )
        // Suspends until pushScope completes, so the delay below starts only after that earlier
        // work is done.
        PushPayTriggerController.pushScope.join()
        // delayScope is read as a count of seconds; for example, 5 becomes a five-second Duration.
        val delayTime = PushPayTriggerController.delayScope.seconds
        AppLog.d(
            StringDecoder.decode("Pus\$hPa%yCo&ntr'oll(er"),
            StringDecoder.decode("tri\$gge%rWa&iti'ngP(ay )sta*rt +del,ay ") + delayTime
        )
        delay(delayTime)
        AppLog.d(
            StringDecoder.decode("Pus\$hPa%yCo&ntr'oll(er"),
            StringDecoder.decode("tri\$gge%rWa&iti'ngP(ay )del*ay ") + delayTime +
                StringDecoder.decode(" en\$d ") + scope.isActive
        )

        // Throws CancellationException if the scope was cancelled during the waits, so a cancelled
        // job never reaches the dialog.
        scope.coroutineContext.ensureActive()
        // Fragment transactions must run on the main thread, hence the switch to Dispatchers.Main.
        withContext(Dispatchers.Main, ShowPayDialog(controller, scene, sceneCode))
    }

    private class ShowPayDialog(
        private val controller: PushPayTriggerController,
        private val scene: EventScene,
        private val sceneCode: String?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val fm = controller.fragmentManagerSupplier.invoke()
            val dlgTag = StringDecoder.decode("Pus\$hPa%yDi&alo'g")
            // A dialog already present under the same tag is left alone, so repeated triggers do
            // not stack dialogs.
            if (fm.findFragmentByTag(dlgTag) == null) {
                val dialog = PayDialogFragment()
                dialog.sceneCode = scene.sceneCode
                dialog.targetUid = sceneCode ?: StringDecoder.decode("")
                dialog.show(fm, dlgTag)
            }
            // Set whether a new dialog was shown or one was already present.
            PushPayTriggerController.triggerShown = true
        }
    }
}
