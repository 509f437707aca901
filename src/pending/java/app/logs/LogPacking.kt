package app.logs

import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** [LogUploader.packLogs] as the suspend call the debug upload makes: the packed logs' zip, or null. */
internal suspend fun LogUploader.pack(): File? =
    suspendCoroutineUninterceptedOrReturn { continuation -> packLogs(continuation) }
