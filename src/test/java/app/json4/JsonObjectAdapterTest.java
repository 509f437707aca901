/*
 * Checks that JsonObjectAdapter turns JSON text into plain Java maps, lists and scalars and that
 * toJson writes them back. The map keeps key order, whole numbers become Long, and fractional or
 * too-large numbers become Double.
 */
package app.json4;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class JsonObjectAdapterTest {

    private final JsonObjectAdapter adapter = new JsonObjectAdapter();

    @Test
    public void readsNestedJsonKeepingWholeNumbersAsLong() throws Exception {
        Map<?, ?> map = (Map<?, ?>) adapter.fromJson(
                "{\"z\":3.0,\"a\":[1,2.5,\"x\",true,null],\"m\":{\"k\":-7},\"big\":1e19}");
        assertEquals(Arrays.asList("z", "a", "m", "big"), Arrays.asList(map.keySet().toArray()));
        // 3.0 has no fraction, so it comes back as 3L. 1e19 is above Long.MAX_VALUE (about
        // 9.22e18), so it stays a Double.
        assertEquals(3L, map.get("z"));
        assertEquals(Arrays.asList(1L, 2.5, "x", true, null), map.get("a"));
        assertEquals(-7L, ((Map<?, ?>) map.get("m")).get("k"));
        assertEquals(1e19, map.get("big"));
    }

    @Test
    public void writesThroughGson() throws Exception {
        Object value = adapter.fromJson("{\"a\":[1,\"b\"]}");
        // The 1 that was read as a Long is written back without a decimal point.
        assertEquals("{\"a\":[1,\"b\"]}", adapter.toJson(value));
    }
}
