/*
 * Builds a new Wire adapter for maps with string keys and string values on each call, returned
 * only as Any.
 */
package com.beltevik.lib.pbsubscription

import com.squareup.wire.ProtoAdapter

object StringMapAdapterFactory : () -> Any {
    override fun invoke(): Any =
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}
