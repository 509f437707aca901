/*
 * Do-nothing zero-argument callback; GameCenterDialog assigns it as its dismiss callback so
 * closing it runs nothing extra.
 */
package app.dialog5

internal object NoOpCallback : () -> Unit {

    public override fun invoke() {
    }

}
