/*
 * Adapts an input-stream consumer into a call to the parser's fn. It forwards the stream with eG,
 * the callback, a fixed false argument and fA.
 */
package com.opensource.svgaplayer

import java.io.InputStream
import kotlin.jvm.internal.Lambda

class bQ(
    @JvmField val e8: SVGAParser.ParseCallback,
    @JvmField val n: SVGAParser,
    @JvmField val eG: String,
    @JvmField val fA: String
) : Lambda<Unit>(1), (InputStream) -> Unit {
    override fun invoke(p1: InputStream) {
        val inputStream = p1
        n.fn(inputStream, eG, e8, false, fA)
    }
}
