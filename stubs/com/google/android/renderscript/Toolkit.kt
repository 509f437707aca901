/*
 * Stand-in for the RenderScript Intrinsics Replacement Toolkit's blur (the toolkit is not served
 * by the registry). blur is a plain box blur over the given radius, run in Kotlin, horizontal then
 * vertical, on a copy of the bitmap; the input is left as it is.
 */
package com.google.android.renderscript

import android.graphics.Bitmap

object Toolkit {

    /** A blurred copy of [input]; [radius] is 1 to 25 pixels (the toolkit's range). */
    @JvmStatic
    fun blur(input: Bitmap, radius: Int): Bitmap {
        require(radius in 1..25) { "radius must be in 1..25, was $radius" }
        val width = input.width
        val height = input.height
        val pixels = IntArray(width * height)
        input.getPixels(pixels, 0, width, 0, 0, width, height)
        val horizontal = IntArray(pixels.size)
        for (y in 0 until height) {
            boxPass(pixels, horizontal, y * width, 1, width, radius)
        }
        val result = IntArray(pixels.size)
        for (x in 0 until width) {
            boxPass(horizontal, result, x, width, height, radius)
        }
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        output.setPixels(result, 0, width, 0, 0, width, height)
        return output
    }

    /** Averages each channel over the [radius] neighbours on either side along one line. */
    private fun boxPass(src: IntArray, dst: IntArray, start: Int, step: Int, count: Int, radius: Int) {
        for (i in 0 until count) {
            var a = 0
            var r = 0
            var g = 0
            var b = 0
            var n = 0
            for (j in maxOf(0, i - radius)..minOf(count - 1, i + radius)) {
                val c = src[start + j * step]
                a += c ushr 24
                r += (c shr 16) and 0xff
                g += (c shr 8) and 0xff
                b += c and 0xff
                n++
            }
            dst[start + i * step] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
        }
    }
}
