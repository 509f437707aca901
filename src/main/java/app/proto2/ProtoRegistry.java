/*
 * Keeps one process-wide table of Wire protobuf adapter pairs, keyed first by command and then by
 * version. Callers fill it through register or its two aliases. Both map levels are
 * LinkedHashMaps, so commands and versions iterate in first-registration order.
 */
package app.proto2;

import com.squareup.wire.ProtoAdapter;

import common.Pair2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProtoRegistry {

    /**
     * Public and mutable; each inner map holds one (decoder, encoder) pair per version string.
     */
    public static final LinkedHashMap<String, Map<String, Pair2<ProtoAdapter<?>, ProtoAdapter<?>>>> registry = new LinkedHashMap<>();

    public static void register(String cmd, String version,
                                ProtoAdapter<?> decoder, ProtoAdapter<?> encoder) {
        Map<String, Pair2<ProtoAdapter<?>, ProtoAdapter<?>>> mapping;
        if (registry.containsKey(cmd)) {
            mapping = registry.get(cmd);
        } else {
            mapping = new LinkedHashMap<>();
            registry.put(cmd, mapping);
        }
        // Registering the same command and version again replaces the earlier pair and keeps its
        // position. A command already mapped to null is skipped without error.
        if (null != mapping) mapping.put(version, new Pair2<>(decoder, encoder));
    }

    /** {@link #register} under the name the feature service's requests call. */
    public static void registerTypes(String cmd, String version,
                                     ProtoAdapter<?> decoder, ProtoAdapter<?> encoder) {
        register(cmd, version, decoder, encoder);
    }

    /** {@link #register} under the name the IM free-times service's requests call. */
    public static void registerInAllScope(String cmd, String version,
                                          ProtoAdapter<?> decoder, ProtoAdapter<?> encoder) {
        register(cmd, version, decoder, encoder);
    }
}
