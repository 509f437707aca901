/*
 * A single shared callback that does nothing when invoked and returns Unit.
 */
package app.dialog

internal val NoOpCallback2: () -> Unit = {}
