/*
 * Runs a set of device-environment checks, switched on or off by a remote config. init first reads
 * an on/off flag from the config that ComposeBridge.registerServiceConfig returns for
 * ConfigManager, and stops after a log line when the flag is false or absent. Otherwise it loads a
 * native library once, guarded by SolrovikState.isLoaded. It then hands DebugResultLogger a label,
 * a per-check config flag and a check object for each of six checks. Every check object reports
 * false until that library has loaded, and otherwise asks BatteryGuard. The run ends by logging
 * the elapsed milliseconds.
 */
package app.env

import app.battery.BatteryGuard
import app.camera.impl.ComposeBridge
import app.security.SolrovikState
import app.text.StringDecoder
import app.util3.AppLogger
import com.beltevik.lib.cloudconfig.core.ConfigManager

object EnvironmentCheckInit {

    fun init() {
        // Each getBoolean defaults to false, so a missing key counts as switched off. Here that
        // means init returns before any library load or check.
        if (!ComposeBridge.registerServiceConfig(
                "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                ConfigManager.instance,
                StringDecoder.stripNoiseChars("con\$fig%_li&b"),
                StringDecoder.stripNoiseChars("fun\$_an%tix&_co'nfi(g")
            ).getBoolean(StringDecoder.stripNoiseChars("ope\$n_a%nti&x"), false)
        ) {
            AppLogger.logInfo(
                StringDecoder.stripNoiseChars("Ant\$ixL%ibI&nit"),
                StringDecoder.stripNoiseChars("sta\$rtC%hec&kAl'l r(etu)rn")
            )
            return
        }

        // Start time for the elapsed-time log at the end of init.
        val currentTimeMillis = System.currentTimeMillis()
        AppLogger.logInfo(StringDecoder.stripNoiseChars("Ant\$ixL%ibI&nit"), StringDecoder.stripNoiseChars("sta\$rt"))

        // Locking on the SolrovikState class lets concurrent init calls load the library at most
        // once. A failed load leaves isLoaded false, so a later call tries again.
        synchronized(SolrovikState::class.java) {
            if (!SolrovikState.isLoaded) {
                SolrovikState.isLoaded =
                    BatteryGuard.loadNativeLibrary()
            }
        }

        // The check object is passed in rather than called here. Its BatteryGuard call therefore
        // happens only where logResult invokes it, and it sees whatever isLoaded value the block
        // above left behind.
        DebugResultLogger.logResult(
            StringDecoder.stripNoiseChars("DEB\$UG"),
            ComposeBridge.registerServiceConfig(
                "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                ConfigManager.instance,
                StringDecoder.stripNoiseChars("con\$fig%_li&b"),
                StringDecoder.stripNoiseChars("fun\$_an%tix&_co'nfi(g")
            ).getBoolean(StringDecoder.stripNoiseChars("che\$ck_%is_&deb'ug"), false),
            DebugCheck
        )
        // Same pattern as the debug entry: the root check's own config flag, read with a default
        // of false, goes along with RootCheck.
        DebugResultLogger.logResult(
            StringDecoder.stripNoiseChars("ROO\$T"),
            ComposeBridge.registerServiceConfig(
                "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                ConfigManager.instance,
                StringDecoder.stripNoiseChars("con\$fig%_li&b"),
                StringDecoder.stripNoiseChars("fun\$_an%tix&_co'nfi(g")
            ).getBoolean(StringDecoder.stripNoiseChars("che\$ck_%is_&roo't"), false),
            RootCheck
        )
        DebugResultLogger.logResult(
            StringDecoder.stripNoiseChars("DEV\$ICE%_CL&UST'ER"),
            ComposeBridge.registerServiceConfig(
                "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                ConfigManager.instance,
                StringDecoder.stripNoiseChars("con\$fig%_li&b"),
                StringDecoder.stripNoiseChars("fun\$_an%tix&_co'nfi(g")
            ).getBoolean(StringDecoder.stripNoiseChars("che\$ck_%is_&dev'ice(_cl)ust*er"), false),
            DeviceClusterCheck
        )
        DebugResultLogger.logResult(
            StringDecoder.stripNoiseChars("EMU\$LAT%OR"),
            ComposeBridge.registerServiceConfig(
                "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                ConfigManager.instance,
                StringDecoder.stripNoiseChars("con\$fig%_li&b"),
                StringDecoder.stripNoiseChars("fun\$_an%tix&_co'nfi(g")
            ).getBoolean(StringDecoder.stripNoiseChars("che\$ck_%is_&emu'lat(or"), false),
            EmulatorCheck
        )
        DebugResultLogger.logResult(
            StringDecoder.stripNoiseChars("CLO\$UD_%PHO&NE"),
            ComposeBridge.registerServiceConfig(
                "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                ConfigManager.instance,
                StringDecoder.stripNoiseChars("con\$fig%_li&b"),
                StringDecoder.stripNoiseChars("fun\$_an%tix&_co'nfi(g")
            ).getBoolean(StringDecoder.stripNoiseChars("che\$ck_%is_&clo'ud_(pho)ne"), false),
            CloudPhoneCheck
        )
        // Last registered check. Each of the six entries re-reads the service config instead of
        // reusing one result.
        DebugResultLogger.logResult(
            StringDecoder.stripNoiseChars("VIR\$TUA%L_A&PP"),
            ComposeBridge.registerServiceConfig(
                "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                ConfigManager.instance,
                StringDecoder.stripNoiseChars("con\$fig%_li&b"),
                StringDecoder.stripNoiseChars("fun\$_an%tix&_co'nfi(g")
            ).getBoolean(StringDecoder.stripNoiseChars("che\$ck_%is_&vir'tua(l_a)pp"), false),
            VirtualAppCheck
        )

        // The hack check is prepared but not registered
        StringDecoder.stripNoiseChars("HAC\$K")
        HackCheck

        // Elapsed wall-clock time in milliseconds since the start log. For example, a start at
        // 1000 and an end at 1042 logs 42.
        AppLogger.logInfo(
            StringDecoder.stripNoiseChars("Ant\$ixL%ibI&nit"),
            StringDecoder.stripNoiseChars("end\$: t%ime&=") + (System.currentTimeMillis() - currentTimeMillis)
        )
    }
}

/**
 * The isLoaded guard keeps BatteryGuard's native calls from running before the library is in. If
 * loading failed, this check and the six others like it all report false.
 */
object DebugCheck : () -> Boolean {
    override fun invoke(): Boolean = if (!SolrovikState.isLoaded) false else BatteryGuard.isDebug()
}

object RootCheck : () -> Boolean {
    override fun invoke(): Boolean = if (!SolrovikState.isLoaded) false else BatteryGuard.isRoot()
}

object DeviceClusterCheck : () -> Boolean {
    override fun invoke(): Boolean = if (!SolrovikState.isLoaded) false else BatteryGuard.isDeviceCluster()
}

/**
 * Same guard-then-delegate pattern, here for emulator detection.
 */
object EmulatorCheck : () -> Boolean {
    override fun invoke(): Boolean = if (!SolrovikState.isLoaded) false else BatteryGuard.isEmulator()
}

object CloudPhoneCheck : () -> Boolean {
    override fun invoke(): Boolean = if (!SolrovikState.isLoaded) false else BatteryGuard.isCloudPhone()
}

object VirtualAppCheck : () -> Boolean {
    override fun invoke(): Boolean = if (!SolrovikState.isLoaded) false else BatteryGuard.isVirtualApp()
}

/**
 * Same pattern as the other checks. In init, however, this object is only referenced and is never
 * passed to DebugResultLogger.
 */
object HackCheck : () -> Boolean {
    override fun invoke(): Boolean = if (!SolrovikState.isLoaded) false else BatteryGuard.isHack()
}
