package analytics.sender

import app.util3.AppLogger

/** Logs an info line under the tag: the short form the chat screen's intimate-space entrance logs with. */
fun logi(tag: String, message: String) = AppLogger.info(tag, message)
