/*
 * Sealed result that holds either a nullable label or nothing.
 */
package app.game2

sealed class Outcome {
    class Value(val label: String?) : Outcome()
    object Empty : Outcome()
}
