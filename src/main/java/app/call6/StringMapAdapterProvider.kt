package app.call6

import com.squareup.wire.ProtoAdapter

/**
 * Supplies the adapter used for [String] -> [String] map fields.
 */
val StringMapAdapterProvider: () -> ProtoAdapter<Map<String, String>> = {
   ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}
