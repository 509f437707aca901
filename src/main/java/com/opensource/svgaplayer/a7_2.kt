/*
 * Sets the shared boolean holder to true when invoked, so the code that created it can see the
 * call happened.
 */
package com.opensource.svgaplayer

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class a7_2(@JvmField val n: Ref.BooleanRef) : Lambda<Unit>(0), (() -> Unit) {
    override fun invoke() {
        n.element = true
    }
}
