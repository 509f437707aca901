/*
 * Holds a rectangular span as start and end bounds on X and Y, all defaulting to 0, with equality,
 * hashing and text built field by field.
 */
package com.google.android.renderscript

import app.strings.LabeledBuilder

data class Range2d(
    val startX: Int = 0,
    val endX: Int = 0,
    val startY: Int = 0,
    val endY: Int = 0
) {
    override fun toString(): String {
        return LabeledBuilder.start("Range2d(startX=", startX, ", endX=", endX, ", startY=").append(startY).append(", endY=").append(endY).append(")").toString()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is Range2d -> false
            startX != other.startX -> false
            endX != other.endX -> false
            startY != other.startY -> false
            endY != other.endY -> false
            else -> true
        }
    }

    /**
     * Folds the fields in order with multiplier 31, so (1,2,3,4) gives ((1*31+2)*31+3)*31+4 =
     * 31810, and Int overflow wraps silently.
     */
    override fun hashCode(): Int =
        ((((startX * 31 + endX) * 31 + startY) * 31) + endY)
}
