package app.util.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DoubleKeyCacheTest {

    @Test
    public void keepsValuesApartByBothKeys() {
        DoubleKeyCache<String, Integer, String> cache = new DoubleKeyCache<>();
        assertNull(cache.get("a", 1));
        cache.put("a", 1, "a1");
        cache.put("a", 2, "a2");
        cache.put("b", 1, "b1");
        cache.put("a", 1, "a1'");
        assertEquals("a1'", cache.get("a", 1));
        assertEquals("a2", cache.get("a", 2));
        assertEquals("b1", cache.get("b", 1));
        assertNull(cache.get("b", 2));
    }
}
