package app.live4

import com.squareup.wire.ProtoAdapter

/** Supplies the adapter for maps of string keys to int64 values. */
object MapAdapterProvider : () -> ProtoAdapter<Map<String, Long>> {
    /**
     * Entries are encoded as pairs: key tag 1, value tag 2.
     */
    override fun invoke(): ProtoAdapter<Map<String, Long>> =
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT64)
}
