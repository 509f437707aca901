/*
 * Stand-in for Wire's Gson support (com.squareup.wire:wire-gson-support, which the registry does not
 * serve; the build has only wire-runtime). The real factory gives Gson an adapter per Wire message
 * and enum; this one contributes no adapter (create answers null), so Gson serialises the messages
 * by their fields with its own reflective adapters (Message's adapter and unknown fields are
 * transient and stay out). The constructor is Kotlin's defaults form, as app.json5.GsonProvider
 * builds it: (type-url adapters, write identity values, mask, marker).
 */
package com.squareup.wire;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class WireTypeAdapterFactory implements TypeAdapterFactory {
    private final Map<String, ProtoAdapter<?>> typeUrlToAdapter;
    private final boolean writeIdentityValues;

    public WireTypeAdapterFactory(Map<String, ProtoAdapter<?>> typeUrlToAdapter, boolean writeIdentityValues) {
        this.typeUrlToAdapter = typeUrlToAdapter;
        this.writeIdentityValues = writeIdentityValues;
    }

    /** Kotlin's defaults form: mask bit 0 leaves the adapters empty, bit 1 leaves writeIdentityValues false. */
    public WireTypeAdapterFactory(Map<String, ProtoAdapter<?>> typeUrlToAdapter, boolean writeIdentityValues, int mask, Object marker) {
        this((mask & 1) != 0 ? java.util.Collections.<String, ProtoAdapter<?>>emptyMap() : typeUrlToAdapter,
                (mask & 2) == 0 && writeIdentityValues);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
