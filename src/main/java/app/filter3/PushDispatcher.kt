/*
 * Parses one framed packet from the persistent connection and routes it to a callback. dispatch
 * checks the header, picks protobuf or JSON from the first byte, and splits the control block from
 * the optional body. It then hands both to the local processPayload, which decodes the control and
 * drops messages rejected by the filter expressions. processPayload builds a Response2 for
 * responses or a PushMessage for notifications. Each failure is logged and reported through
 * onError with its own PushErrorCode.
 */
package app.filter3

import app.collect.AppUtils
import com.beltevik.lib.scommon.RspNotifyControl
import com.beltevik.lib.scommon.RspNotifyType
import app.base64.encodeBase64
import event.PushErrorCode
import app.json5.GsonProvider
import app.network8.DataFormat
import app.network8.PersistentConnectionInfo
import app.network8.PushMessage
import app.network8.Response2
import strings.StringDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal object PushDispatcher {

    /**
     * One FilterChecker is shared by every dispatch call, and initPubPara runs on it before each
     * payload's filter checks.
     */
    private val filterChecker = FilterChecker()

    /**
     * At most one callback fires per call: onResponse, onNotify or onError. None fires when a
     * filter discards the message.
     */
    fun dispatch(
        data: ByteArray,
        info: PersistentConnectionInfo?,
        onResponse: (seqId: Long, response: Response2) -> Unit,
        onNotify: (PushMessage) -> Unit,
        onError: (PushErrorCode, String) -> Unit,
    ) {
        fun processPayload(dataFormat: DataFormat, rspControl: ByteArray, rspBody: ByteArray?) {
            // A decode failure is reported as RSP_CONTROL_PARSE with the exception class and
            // message, and processing ends there.
            val rspCtrl = try {
                when (dataFormat) {
                    DataFormat.PROTOBUF -> RspNotifyControl.ADAPTER.decode(rspControl)
                    DataFormat.JSON -> GsonProvider.gson.getAdapter(RspNotifyControl::class.java)
                        .fromJson(rspControl.toString(charset = Charsets.UTF_8))
                }
            } catch (e: Exception) {
                val msg = StringDecoder.decode("res\$pon%se/&pus'h m(ess)age* co+ntr,ol -par.se /err0or!1 ") + e.javaClass + "," +
                        e.message
                AppLog.error(StringDecoder.decode("Pus\$hMe%ssa&geC'ode(c"), msg)
                onError(PushErrorCode.RSP_CONTROL_PARSE, msg)
                return
            }
            // AppUtils.sdkConfig must already be set, otherwise the !! throws. The control and the
            // Base64 body are logged only when debug is enabled.
            if (AppUtils.sdkConfig!!.debugEnabled) {
                AppLog.info(
                    StringDecoder.decode("Pus\$hMe%ssa&geC'ode(c"),
                    StringDecoder.decode("pus\$h m%ess&age'! c(ont)rol*:") + rspCtrl +
                            StringDecoder.decode(", b\$ody%:") + rspBody?.encodeBase64()
                )
            }

            filterChecker.initPubPara()
            // The message is discarded when the filter-out expression matches. A missing
            // filter-out gives null, which is not equal to true, so the message continues.
            if (rspCtrl.notify_filter_out?.let { filterChecker.check(it, true) } == true) {
                AppLog.info(
                    StringDecoder.decode("Pus\$hMe%ssa&geC'ode(c"),
                    StringDecoder.decode("dis\$car%d p&ush' se(qId)=") + rspCtrl.seqid +
                            StringDecoder.decode(" by\$ no%tif&y_f'ilt(er_)out*(") + rspCtrl.notify_filter_out?.raw_expr + ")"
                )
                return
            }
            // The message is discarded only when a filter-in exists and does not match. A missing
            // filter-in gives null, which is not equal to false, so the message passes.
            if (rspCtrl.notify_filter_in?.let { filterChecker.check(it, true) } == false) {
                AppLog.info(
                    StringDecoder.decode("Pus\$hMe%ssa&geC'ode(c"),
                    StringDecoder.decode("dis\$car%d p&ush' se(qId)=") + rspCtrl.seqid +
                            StringDecoder.decode(" by\$ no%tif&y_f'ilt(er_)in(") + rspCtrl.notify_filter_in?.raw_expr + ")"
                )
                return
            }

            // These are assigned only on the branches that fall through to the shared error report
            // at the end. The branches that return leave them unassigned.
            val errMsg: String
            val errCode: PushErrorCode
            when (rspCtrl.msg_type) {
                RspNotifyType.MSG_TYPE_RESPONSE -> {
                    // presetCode is always 200 here. A missing result gives error -1 and a null
                    // errorMsg.
                    val response = Response2(
                        presetCode = 200,
                        error = rspCtrl.result?.code ?: -1,
                        errorMsg = rspCtrl.result?.message,
                        toastMsg = rspCtrl.toast?.msg,
                        body = rspBody,
                        encrypted = rspCtrl.encrypt,
                        compressed = rspCtrl.compress,
                        tsInt = rspCtrl.ts,
                        seqId = rspCtrl.seqid,
                    )
                    onResponse(rspCtrl.seqid, response)
                    return
                }
                RspNotifyType.MSG_TYPE_NOTIFY -> {
                    // A notification needs a body. A frame whose control block fills the rest of
                    // the packet arrives here with a null body and is reported as
                    // NOTIFY_DATA_PARSE.
                    if (rspBody != null) {
                        // The token comes from the connection info and is empty when info is null.
                        // The frame's data format travels with the message.
                        val msg = PushMessage(
                            rspCtrl.room_id,
                            rspCtrl.call_id,
                            rspCtrl.seqid,
                            rspCtrl.notify_pkg,
                            rspBody,
                            rspCtrl.compress,
                            info?.token.orEmpty(),
                            dataFormat,
                            serverTime = rspCtrl.ts_ms,
                        )
                        onNotify(msg)
                        return
                    } else {
                        errMsg = StringDecoder.decode("not\$ify% bo&dy 'was( em)pty*!")
                        errCode = PushErrorCode.NOTIFY_DATA_PARSE
                    }
                }
                else -> {
                    errMsg = StringDecoder.decode("unk\$now%n m&ess'age( ty)pe:") + rspCtrl.msg_type
                    errCode = PushErrorCode.UNKNOWN_MESSAGE_TYPE
                }
            }

            AppLog.error(StringDecoder.decode("Pus\$hMe%ssa&geC'ode(c"), errMsg)
            onError(errCode, errMsg)
        }

        var errMsg: String
        var errCode: PushErrorCode

        // Five bytes is the smallest valid frame: one type byte plus a four-byte length.
        if (data.size < 5) {
            errMsg = StringDecoder.decode("unk\$now%n w&ebs'ock(et )mes*sag+e!!, ms-g s.ize/:") + data.size
            errCode = PushErrorCode.DATA_LENGTH
        } else {
            // frame: byte 0 content type, bytes 1..4 control length (little endian), then control, then body
            val dataType = data[0]
            // An unknown type byte is reported at once and the call returns, since there is no
            // format to parse the control with.
            val format = when (dataType) {
                0.toByte() -> DataFormat.PROTOBUF
                1.toByte() -> DataFormat.JSON
                else -> {
                    errMsg = StringDecoder.decode("unk\$now%n c&ont'ent( ty)pe:") + data[0]
                    errCode = PushErrorCode.NOTIFY_DATA_PARSE
                    AppLog.error(StringDecoder.decode("Pus\$hMe%ssa&geC'ode(c"), errMsg)
                    onError(errCode, errMsg)
                    return
                }
            }

            // Bytes 1..4 are read as a little-endian Int, so 0x10 0x00 0x00 0x00 gives 16.
            val lengthBuffer = ByteBuffer.allocate(4)
            lengthBuffer.order(ByteOrder.LITTLE_ENDIAN)
            lengthBuffer.rewind()
            lengthBuffer.put(data.sliceArray(1..4))
            lengthBuffer.rewind() // read the length from the start of the buffer
            val protocolSize = lengthBuffer.getInt()
            // The length must be non-negative and fit in the bytes after the header. For a 30-byte
            // frame, 0..25 is accepted. A negative value, or 26 and above, is reported as
            // RSP_CONTROL_LENGTH.
            if (protocolSize >= 0 && protocolSize <= data.size - 5) {
                val protocol = data.sliceArray((5 until protocolSize + 5))
                // For size 30 and length 16, the control is bytes 5..20 and the body is bytes
                // 21..29. A length of exactly 25 leaves no body, so null is passed.
                val bodyData = if (data.size > 5 + protocolSize) {
                    data.sliceArray(5 + protocolSize until data.size)
                } else null
                processPayload(format, protocol, bodyData)
                return
            } else {
                errMsg = StringDecoder.decode("res\$pon%se &con'tro(l w)as *unc+omp,let-ed,. ex/pec0t s1ize2: ") + protocolSize +
                        StringDecoder.decode(",bu\$t m%sg &lef't s(ize):") + data.size
                errCode = PushErrorCode.RSP_CONTROL_LENGTH
            }
        }
        // Only the short-frame and bad-length branches reach this point.
        AppLog.error(StringDecoder.decode("Pus\$hMe%ssa&geC'ode(c"), errMsg)
        onError(errCode, errMsg)
    }
}
