/*
 * Stand-in for the native environment-check library's JNI entry points (the library is native code
 * that this machine does not have). The library cannot be loaded, so loadNativeLibrary answers
 * false; EnvironmentCheckInit then never calls the checks, and if called they find nothing.
 */
package app.battery

object BatteryGuard {

    /** Loads the native checks; there is no native library here. */
    @JvmStatic
    fun loadNativeLibrary(): Boolean = false

    @JvmStatic
    fun isDebug(): Boolean = false

    @JvmStatic
    fun isRoot(): Boolean = false

    @JvmStatic
    fun isDeviceCluster(): Boolean = false

    @JvmStatic
    fun isEmulator(): Boolean = false

    @JvmStatic
    fun isCloudPhone(): Boolean = false

    @JvmStatic
    fun isVirtualApp(): Boolean = false

    @JvmStatic
    fun isHack(): Boolean = false
}
