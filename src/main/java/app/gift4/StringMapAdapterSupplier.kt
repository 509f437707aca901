/*
 * Supplies, on each call, a new protobuf adapter for maps whose keys and values are both strings.
 */
package app.gift4

import com.squareup.wire.ProtoAdapter

internal object StringMapAdapterSupplier : () -> ProtoAdapter<Map<String, String>> {
    override fun invoke(): ProtoAdapter<Map<String, String>> {
        return ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
    }
}
