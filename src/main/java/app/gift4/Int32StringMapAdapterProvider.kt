/*
 * Each call builds a new Wire map adapter for int32 keys and string values.
 */
package app.gift4

import com.squareup.wire.ProtoAdapter

val Int32StringMapAdapterProvider: () -> ProtoAdapter<Map<Int, String>> = {
    ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.STRING)
}
