/*
 * Stand-in for the app's native library bridge (its .so is not in the tree and can't be had here),
 * with the two calls the Java and Kotlin code make: the float video view's player set-up and the
 * video player's silent attach hand it values. There is no native side: the calls do nothing.
 */
package app.nativebridge

object NativeBridge {
    @JvmStatic
    fun check(value: Double, first: Long, second: Long, flag: Boolean) {
    }

    @JvmStatic
    fun notifyViewAttached(value: Double, code: Int) {
    }
}
