package connection

import com.beltevik.lib.scommon.CompressType
import com.beltevik.lib.scommon.Result
import com.beltevik.lib.scommon.RspNotifyControl
import com.beltevik.lib.scommon.Toast

// The push frame's Wire fields under the getter names the request interceptor reads them by.

fun RspNotifyControl.getResult(): Result? = result

fun RspNotifyControl.getToast(): Toast? = toast

fun RspNotifyControl.getEncrypt(): String = encrypt

fun RspNotifyControl.getCompress(): CompressType = compress

fun RspNotifyControl.getTs_ms(): Long = ts_ms

fun Result.getCode(): Long = code

fun Result.getMessage(): String = message

fun Toast.getMsg(): Map<String, String> = msg
