package app.live.audience

import androidx.compose.ui.graphics.Color

/** Colours of the live-room sheets. */
internal object LiveColor {
    val White = Color.White

    /** Fill of an option that cannot be chosen. */
    val ItemBackground = Color(0xFFF5F5F9)
}

/** The sheets are white. */
internal val SheetBackground = Color.White

/** Fill of an option that is not selected. */
internal val SlotBackground = Color(0xFFF5F5F9)

/** Sheet titles, the dark text of the ticket sheet. */
internal val TitleColor = Color(0xFF161824)
