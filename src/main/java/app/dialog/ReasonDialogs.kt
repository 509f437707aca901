/*
 * Holds OtherReasonContent as a reusable composable lambda value.
 */
package app.dialog

import androidx.compose.runtime.Composable

internal val composableContent: @Composable () -> Unit = {
    OtherReasonContent()
}
