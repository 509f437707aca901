package app.proto2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.squareup.wire.ProtoAdapter;

import java.util.List;

import org.junit.Test;

public class ProtoRegistryTest {

    @Test
    public void groupsAdaptersByCommandAndVersionReplacingRepeats() {
        ProtoRegistry.register("test.cmd", "1", ProtoAdapter.STRING, ProtoAdapter.INT32);
        ProtoRegistry.register("test.cmd", "2", ProtoAdapter.BOOL, ProtoAdapter.BOOL);
        ProtoRegistry.register("test.cmd", "1", ProtoAdapter.INT64, ProtoAdapter.STRING);
        var versions = ProtoRegistry.registry.get("test.cmd");
        assertEquals(List.of("1", "2"), List.copyOf(versions.keySet()));
        assertSame(ProtoAdapter.INT64, versions.get("1").getFirst());
        assertSame(ProtoAdapter.STRING, versions.get("1").getSecond());
        assertSame(ProtoAdapter.BOOL, versions.get("2").getFirst());
    }
}
