/*
 * Returns a Wire adapter for protobuf maps whose keys and values are both strings.
 */
package app.gift4

import com.squareup.wire.ProtoAdapter

object StringMapAdapterFactory : Function0<ProtoAdapter<Map<String, String>>> {
    operator override fun invoke(): ProtoAdapter<Map<String, String>> =
            ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}
