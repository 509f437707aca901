/*
 * No-argument callback object; invoking it returns Unit without side effects.
 */
package app.dialog

internal object NoOpUnitAction : () -> Unit {
    override fun invoke() {
    }
}
