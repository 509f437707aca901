package app.logs

import java.io.File

/** [LogUploader.packLogs] under the name the debug upload calls: the packed logs' zip, or null. */
internal suspend fun LogUploader.pack(): File? = packLogs()
