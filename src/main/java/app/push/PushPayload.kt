/*
 * Serializable push data with five string fields, each defaulting to the same stripped value, and
 * a hand-built toString.
 */
package app.push

import app.text.AppUtils
import java.io.Serializable

data class PushPayload(
    val anchorId: String = AppUtils.stripNoise(""),
    val modelId: String = AppUtils.stripNoise(""),
    val eventTracking: String = AppUtils.stripNoise(""),
    val pushTitle: String = AppUtils.stripNoise(""),
    val extLog: String = AppUtils.stripNoise("")
) : Serializable {
    /**
     * Replaces the generated data class toString, joining each field after its label and closing
     * with a parenthesis.
     */
    override fun toString(): String =
        AppUtils.stripNoise("Pay\$Loa%dBe&an('anc(hor)Id=") + anchorId +
            AppUtils.stripNoise(", m\$ode%lId&=") + modelId +
            AppUtils.stripNoise(", e\$ven%tTr&ack'ing(=") + eventTracking +
            AppUtils.stripNoise(", p\$ush%Tit&le=") + pushTitle +
            AppUtils.stripNoise(", e\$xtL%og=") + extLog + ")"

    companion object
}
