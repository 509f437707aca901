/*
 * Holds the shared estimate of how far the server clock differs from the local one, plus the best
 * round trip seen. syncServerTime issues ten spaced requests whose callbacks feed updateOffset.
 */
package upload

import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.misc.MiscService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import app.util3.AppLogger
import text.StringDecoder

object ServerTimeSync {
    var timeOffset = 0L
    /**
     * -1 marks "no sample yet", which ServerTimeCallback checks for.
     */
    var roundTrip = -1L 

    // The server time is assumed to be taken halfway through the round trip
    fun updateOffset(sendTime: Long, received: Long, serverTime: Long?) {
        serverTime?.let {
            // Example: sent 1000, received 1100, server 5000 gives 5000 - 1050 = 3950.
            timeOffset = it - (sendTime + received) / 2
            AppLogger.info(StringDecoder.decode("YXF${Typography.dollar}ixT%ime&Uti'ls"), StringDecoder.decode("fix${Typography.dollar}Tim%e =") + timeOffset)
        }
    }

    suspend fun syncServerTime() {
        delay(3000L)
        repeat(10) {
            val sendTime = System.currentTimeMillis()
            val serverTimeRef = Ref.LongRef()
            // With no service the attempt is skipped, but the wait still runs.
            NimHelper.getService(MiscService::class.java)?.getServerTime()?.setCallback(
                ServerTimeCallback(serverTimeRef, sendTime))
            delay(10000L)
        }
    }
}
