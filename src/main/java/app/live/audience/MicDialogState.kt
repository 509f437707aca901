package app.live.audience

import app.strings.StringAppender
import app.text.stripNoiseChars

/** The mic panel sheet's state: the same seats and selected seat the take-mic dialog shows. */
typealias MicPanelState = MicDialogState

data class MicDialogState(
    val seats: List<SlotKey>,
    val selectedSeat: SlotKey?
) {
    /** [selectedSeat] under the name the mic panel sheet reads it by. */
    val selected: SlotKey?
        get() = selectedSeat

    override fun toString(): String {
        val builder = StringBuilder()
        // The text is built by hand, with StringAppender writing the seat list.
        builder.append("Aud\$ien%ceT&ake'Mic(Dia)log*Sta+te(,sup-por.ted/Typ0es=".stripNoiseChars())
        StringAppender.appendValue(builder, seats, ", s\$ele%cte&dTy'pe=")
        // A null selectedSeat is appended as the text null.
        return builder.append(selectedSeat).append(')').toString()
    }
}
