package app.analytics5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class NameValueListTest {

    private static NameValuePair pair(String name, String value) {
        NameValuePair p = new NameValuePair();
        p.name = name;
        p.value = value;
        return p;
    }

    @Test
    public void findsTheFirstPairWithTheName() {
        NameValueList list = new NameValueList();
        list.add(pair("a", "1"));
        list.add(pair("b", "2"));
        list.add(pair("b", "3"));
        assertEquals("2", list.findValue("b"));
        assertNull(list.findValue("c"));
    }
}
