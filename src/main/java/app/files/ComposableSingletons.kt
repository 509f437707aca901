/*
 * Holds one shared composable lambda whose body is empty.
 */
package app.files

import androidx.compose.runtime.Composable

object ComposableSingletons {
    /**
     * Invoking it emits no UI.
     */
    val composableLambda: @Composable () -> Unit = {
    }
}
