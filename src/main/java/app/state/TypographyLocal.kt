package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Provides [AppTypography] through a composition local.
 */
val LocalTypography = staticCompositionLocalOf<AppTypography>(TypographyDefault)

/** The provided [AppTypography]. */
@Composable
@ReadOnlyComposable
fun appTypography(): AppTypography = LocalTypography.current
