package com.netease.nimlib.net.attachment.store;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpConnectionUtilsTest {

    @Test
    public void aUrlWithAnAddressHostIsAnAddressUrl() {
        assertTrue(HttpConnectionUtils.isIpHostUrl("https://10.0.0.1/lbs"));
        assertTrue(HttpConnectionUtils.isIpHostUrl("https://[2001:db8::1]:8080/lbs"));
    }
}
