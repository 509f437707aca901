/*
 * Checks that KeyValueList.getValue returns null on an empty list and for an absent key, and the
 * first pair's value when a key repeats.
 */
package app.analytics7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class KeyValueListTest {

    @Test
    public void returnsTheFirstMatchingValueOrNull() {
        KeyValueList list = new KeyValueList();
        assertNull(list.getValue("k"));
        list.add(new KeyValuePair("a", "1"));
        list.add(new KeyValuePair("k", "first"));
        list.add(new KeyValuePair("k", "second"));
        assertEquals("first", list.getValue("k"));
        assertNull(list.getValue("missing"));
    }
}
