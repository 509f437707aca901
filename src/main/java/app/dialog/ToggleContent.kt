/*
 * Renders RatingDialog with false, 4 and five empty callbacks.
 */
package app.dialog

import androidx.compose.runtime.Composable

@Composable
fun ToggleContent() {
    RatingDialog(
        false,
        4,
        {},
        {},
        {},
        {},
        {},
    )
}
