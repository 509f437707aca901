/*
 * Holds a mid, an order id and an optional string-to-string map, all mutable. It writes out
 * toString, equals and hashCode over exactly those three properties.
 */
package com.renvero.pelnodor.googleplay.network

import analytics.params.LogBuilderUtils
import app.text.AppUtils
import app.text.ErrorLogger

data class TranCallbackData(
    var mid: String?,

    var odrId: String?,

    var mapData: Map<String, String>?
) {

    // Provides a string representation of the TranCallbackData object
    override fun toString(): String {
        val outputBuilder = StringBuilder().apply {
            append(AppUtils.decode("Tra\$nCa%llb&ack'Dat(a(m)id="))
            ErrorLogger.appendField(this, mid, ", o\$drI%d=")
            ErrorLogger.appendField(this, odrId, ", m\$apD%ata&=")
        }
        // The builder, the map and the closing character go to LogBuilderUtils.appendMapAndChar,
        // whose returned string is the result.
        return LogBuilderUtils.appendMapAndChar(outputBuilder, mapData, ')')
    }

    // Checks for structural equality between two TranCallbackData instances
    override operator fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is TranCallbackData -> false
            mid != other.mid -> false
            odrId != other.odrId -> false
            // Map inequality compares entries by content, so two distinct maps with the same pairs
            // count as equal.
            mapData != other.mapData -> false
            else -> true
        }
    }

    // Hash code over all properties
    override fun hashCode(): Int {
        // All three properties are var, so mutating any of them changes the hash. If all three are
        // null, the result is 0.
        var result = mid?.hashCode() ?: 0
        result = 31 * result + (odrId?.hashCode() ?: 0)
        result = 31 * result + (mapData?.hashCode() ?: 0)
        return result
    }
}
