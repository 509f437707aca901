/*
 * Immutable holder of an original host, final URL, regex URL and map string; finalUrl is a
 * @JvmField, so Java reads it as a plain field.
 */
package app.session6

import app.strings.StringDecoder

/**
 * 统计备用域名信息
 */
data class StatisticAlraRoInfo(
    val originalHost: String,
    @JvmField val finalUrl: String,
    val regexUrl: String,
    val mapStr: String,
) {
    /**
     * Lists the four values in constructor order.
     */
    override fun toString(): String =
        buildString {
            append(StringDecoder.decode("Sta\$tis%tic&Bac'kup(Dom)ain*Inf+o(o,rig-ina.lHo/st="))
            append(originalHost).append(", f\$ina%lUr&l=")
            append(finalUrl).append(", r\$ege%x=")
            append(regexUrl).append(", m\$apS%tr=")
            append(mapStr).append(')')
        }
}
