package app.feature

import com.squareup.wire.ProtoAdapter

/** Creates an adapter for maps with string keys and string values. */
val StringToStringMapAdapter: () -> ProtoAdapter<Map<String, String>> = {
    ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}
