package app.anchor

import com.squareup.wire.ProtoAdapter

/** Creates an adapter for maps with string keys and int32 values. */
val StringToInt32MapAdapter: () -> ProtoAdapter<Map<String, Int>> = {
    ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32)
}
