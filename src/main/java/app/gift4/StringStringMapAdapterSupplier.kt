/*
 * Builds the same kind of string-to-string map adapter as StringStringMapAdapterProvider, anew on
 * every call.
 */
package app.gift4

import com.squareup.wire.ProtoAdapter

val StringStringMapAdapterSupplier: () -> ProtoAdapter<Map<String, String>> = {
    ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}
