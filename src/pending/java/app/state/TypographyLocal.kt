package app.state

import androidx.compose.runtime.aiH_2

/**
 * Provides [AppTypography] through a composition local.
 */
val LocalTypography = aiH_2<AppTypography>(TypographyDefault)
