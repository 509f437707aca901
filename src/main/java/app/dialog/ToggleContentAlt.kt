/*
 * Renders RatingDialog with true, 3 and five empty callbacks.
 */
package app.dialog

import androidx.compose.runtime.Composable

@Composable
fun ToggleContentAlt() {
    RatingDialog(
        true,
        3,
        {},
        {},
        {},
        {},
        {},
    )
}
