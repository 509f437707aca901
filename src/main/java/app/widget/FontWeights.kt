package app.widget

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

/** A font weight's number (100..1000), under the short name the typeface helper reads. */
internal val FontWeight.n: Int get() = weight

/** The normal weight (400), under the short name the typeface helper compares with. */
internal val FontWeight.Companion.jz: FontWeight get() = FontWeight.Normal

/** A generic family's name, under the short name the typeface helper reads. */
internal val GenericFontFamily.eG: String get() = name
