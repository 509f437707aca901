package textstyle

import androidx.compose.ui.text.TextLayoutResult

/** Compose's text layout result, under the name the default layout callback (app.text2.NoOpFunction1) takes it by. */
typealias LayoutResult = TextLayoutResult
