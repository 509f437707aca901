package util

import upload.PayUtils

/** The device checks the basic report sends. */
object DeviceCheck {
    fun simState(): Boolean = PayUtils.hasSim()
    fun vpnState(): Boolean = PayUtils.isVpnActive()
    fun rootState(): Boolean = PayUtils.isRooted()
}
