/*
 * Holds one traffic record. url, service, method, isNew and type are fixed, while txBytes, rxBytes
 * and count are vars that can change in place and still count in equals and hashCode.
 */
package app.traffic2

import app.text.StringDecoder

data class TrafficDetail(
    @JvmField val url: String = StringDecoder.stripNoiseChars(""),
    val service: String = StringDecoder.stripNoiseChars(""),
    val method: String = StringDecoder.stripNoiseChars(""),
    val isNew: Boolean = false,
    @JvmField var txBytes: Long = 0L,
    @JvmField var rxBytes: Long = 0L,
    @JvmField var count: Int = 0,
    val type: Int = 0
);
