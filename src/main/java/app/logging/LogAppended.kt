package app.logging

import logging.LogHelper

/**
 * Appends the decoded label and the value to builder and logs it at debug level, as
 * LogHelper.appendAndLog does.
 */
fun logAppended(label: String, builder: StringBuilder, value: Any?, logger: Any?, tag: String) {
    LogHelper.appendAndLog(label, builder, value, logger, tag)
}
