package app.state

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Provides [AppTypography] through a composition local.
 */
val LocalTypography = staticCompositionLocalOf<AppTypography>(TypographyDefault)
