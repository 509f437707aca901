/*
 * Returns the text before the first decoded separator, or the whole string when the separator is
 * absent.
 */
package chat.beltevik.videocall.lib_commons.database

import text.TextCodec

val FirstWordExtractor: (String) -> CharSequence = { it.split(TextCodec.decode(" "))[0] }
