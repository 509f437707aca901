/*
 * Looks up an action for entity n through SVGAVideoEntity.b5 and runs it; the `!!` throws if that
 * lookup returns null.
 */
package com.opensource.svgaplayer

import kotlin.jvm.internal.Lambda

class bZ_2(
    @JvmField val n: SVGAVideoEntity
) : Lambda<Unit>(0), (() -> Unit) {
    override operator fun invoke() {
        val action = SVGAVideoEntity.b5(n)
        action!!.invoke()
    }
}
