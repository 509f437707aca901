/*
 * Shared do-nothing zero-argument function object, passed wherever a callback is required.
 */
package app.dialog5

internal object NoOpAction : () -> Unit {

    public override fun invoke() {
    }

}
