/*
 * Stores the times value of a received FakeVideoTimes in the MMKV store under a fixed key, then
 * logs a success line even when the value is null and nothing is stored.
 */
package app.call.pay

import app.diagnostics.MmkvStore
import app.text.StringDecoder.AppUtils
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.FakeVideoTimes

object FakeVideoTimesConsumer : (FakeVideoTimes?) -> Unit {
    override fun invoke(v: FakeVideoTimes?) {
        v?.let { MmkvStore.put(it.times, AppUtils.stripNoiseChars("fak\$e_v%ide&o_c'onf(ig")) }
        AppLogger.instance.info(AppUtils.stripNoiseChars("Fak\$eCa%llV&iew'Mod(el"), AppUtils.stripNoiseChars("con\$sum%eFa&keV'ide(o s)ucc*ess"))
    }
}
