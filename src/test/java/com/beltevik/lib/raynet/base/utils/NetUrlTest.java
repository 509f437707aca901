package com.beltevik.lib.raynet.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A connection URL parsed and written back, as the push handler and socket connection do. */
public class NetUrlTest {

    @Test
    public void aUrlWithTwoQueryPairsIsWrittenBackUnchanged() throws Exception {
        assertEquals("https://a.com/p?x=1&y=2", NetUrl.parse("https://a.com/p?x=1&y=2").toString());
    }

    @Test
    public void aPortWithNothingAfterItIsReadAsThePort() throws Exception {
        NetUrl url = NetUrl.parse("ws://h:8080");
        assertEquals(Integer.valueOf(8080), url.port);
        assertEquals("ws://h:8080", url.toString());
    }
}
