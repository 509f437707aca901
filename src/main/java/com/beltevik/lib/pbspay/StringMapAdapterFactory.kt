/*
 * Returns, on each invoke call, a new Wire map adapter that encodes string keys to string values.
 */
package com.beltevik.lib.pbspay

import com.squareup.wire.ProtoAdapter

object StringMapAdapterFactory : () -> ProtoAdapter<Map<String, String>> {

    override fun invoke(): ProtoAdapter<Map<String, String>> {
        return ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
    }
}
