package app.event2

import app.call6.MicGiftPopupComponents
import app.concurrency.CoroutineScopes
import app.mapping.MessageMappers
import app.notify5.DiamondGuideNotify
import app.text.StringDecoder
import app.util3.AppLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Collection starts in init, that is, on first access to this object.
 */
object BlueDiamondEventHub {
    /**
     * No replay or buffer: emit suspends until every current subscriber takes the value, and the
     * value is dropped when none exist.
     */
    @JvmField val eventFlow = MutableSharedFlow<DiamondGuideNotify>()
    /** [eventFlow], under the name the guide event collector (Java) emits into. */
    @JvmField val diamondGuideEventFlow = eventFlow

    @JvmField var lastBlueDiamondEvent: DiamondGuideNotify? = null

    /** The held-back guide event under the name the game tab reads and clears it by. */
    var lastEvent: DiamondGuideNotify?
        get() = lastBlueDiamondEvent
        set(value) {
            lastBlueDiamondEvent = value
        }

    var blueDiamondShowing = false

    /** Whether the blue gems entry shows (the last grant notify's flag), as the pay pages ask it. */
    val blueDiamondEnabled: Boolean get() = blueDiamondShowing

    init {
        MessageMappers.typeMapper
            .collect(CoroutineScopes.appScope) { msg: DiamondGuideNotify, _ ->
                AppLogger.instance.debug(
                    StringDecoder.decode("Blu\$eDi%amo&ndG'uid(eGa)meE*ven+tTr,ans-for.mer"),
                    StringDecoder.decode("rec\$eiv%e e&ven't ") + msg
                )
                // The lambda returns without waiting for emit to reach subscribers.
                CoroutineScopes.appScope.launch {
                    blueDiamondShowing = msg.showBlueGemExchangeUrl
                    if (blueDiamondShowing) {
                        // Keeps only the latest event whose showBlueGemExchangeUrl was true.
                        lastBlueDiamondEvent = msg
                    }
                    eventFlow.emit(msg)
                }
            }
        MessageMappers.messageMapper.collect(CoroutineScopes.appScope) { msg: MicGiftPopupComponents, _ ->
            AppLogger.instance.debug(
                StringDecoder.decode("Blu\$eDi%amo&ndG'uid(eGa)meE*ven+tTr,ans-for.mer"),
                StringDecoder.decode("rec\$eiv%e g&ran'tBl(ueD)iam*ond+ sh,ow_-blu.e_g/ems0_ex1cha2nge3_ur4l=") + msg.isShowing()
            )
            val lastEvent = lastBlueDiamondEvent
            blueDiamondShowing = msg.isShowing()
        }
    }
}
