/*
 * Supplies a Wire map adapter for String keys and AudioProfile values as a zero-argument function,
 * so it can be passed to lazy as an initializer.
 */
package app.feature

import app.feature.AbTestGroup as AudioProfile

import com.squareup.wire.ProtoAdapter
import kotlin.jvm.internal.Lambda

object AbTestGroupMapAdapterSupplier : Lambda<ProtoAdapter<Map<String, AudioProfile>>>(0),
    () -> ProtoAdapter<Map<String, AudioProfile>> {
    override fun invoke(): ProtoAdapter<Map<String, AudioProfile>> {
        return ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, AudioProfile.ADAPTER)
    }
}
