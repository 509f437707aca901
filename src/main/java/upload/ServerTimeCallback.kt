/*
 * Handles the reply to one server-time request sent by ServerTimeSync. On success it measures the
 * round trip from the captured send time and, when that trip is the first or the fastest yet,
 * stores it and recomputes the shared clock offset. Failures and exceptions are only logged.
 */
package upload

import com.netease.nimlib.sdk.RequestCallback
import kotlin.jvm.internal.Ref
import app.util3.AppLogger
import text.StringDecoder

class ServerTimeCallback(val serverTimeRef: Ref.LongRef,  val sendTime: Long) : RequestCallback<Long?> {
    override fun onSuccess(serverTime: Long?) {
        val receiveTime = System.currentTimeMillis()
        // The holder receives the local receive time, not the server's value.
        serverTimeRef.element = receiveTime
        val oldRtt = ServerTimeSync.roundTrip
        val newRtt = receiveTime - sendTime
        // Only the first sample or a faster round trip updates the offset
        if (oldRtt == -1L) {
            // For example, sent at 1000 and received at 1080 gives 80 ms; a later 120 ms reply
            // changes nothing, while a 60 ms one replaces it.
            ServerTimeSync.roundTrip = receiveTime - sendTime
            ServerTimeSync.updateOffset(sendTime, receiveTime, serverTime)
        } else if (oldRtt > newRtt) {
            ServerTimeSync.roundTrip = newRtt
            ServerTimeSync.updateOffset(sendTime, receiveTime, serverTime)
        }
        AppLogger.info(StringDecoder.decode("YXF${Typography.dollar}ixT%ime&Uti'ls"), StringDecoder.decode("ser${Typography.dollar}ver%Tim&e o'nSu(cce)ss=") + serverTime)
    }

    override fun onFailed(code: Int) {
        AppLogger.e(StringDecoder.decode("YXF${Typography.dollar}ixT%ime&Uti'ls"), StringDecoder.decode("ser${Typography.dollar}ver%Tim&e o'nFa(ile)d=") + code)
    }

    override fun onException(exception: Throwable?) {
        AppLogger.e(StringDecoder.decode("YXF${Typography.dollar}ixT%ime&Uti'ls"), StringDecoder.decode("ser${Typography.dollar}ver%Tim&e o'nEx(cep)tio*n=") + exception)
    }
}
