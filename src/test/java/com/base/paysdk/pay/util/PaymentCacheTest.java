package com.base.paysdk.pay.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import app.model3.WalletListResponse;
import app.pay.nativepage.PayNativeActivity;

import com.base.paysdk.pay.model.ChannelInfo;
import com.base.paysdk.pay.model.PayMethod2;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pay.nativeflow.NativePayCallback;
import pay.nativeflow.NativePayFragment;
import pay.nativeflow.PayNativeController;
import app.pay.list.PayMethodAdapter;

@RunWith(RobolectricTestRunner.class)
public class PaymentCacheTest {

    private static ChannelInfo channel(String code, int enable) {
        return new Gson().fromJson("{\"code\":\"" + code + "\",\"enable\":" + enable + "}", ChannelInfo.class);
    }

    @Test
    public void channelsAreCopiedAndReplacedPerCurrency() {
        ChannelInfo upi = channel("upi", 1);
        PaymentCache.putChannels("INR", Collections.singletonList(upi));
        PaymentCache.putChannels("INR", Collections.singletonList(channel("card", 0)));

        List<ChannelInfo> cached = PaymentCache.channelMap.get("INR");
        assertEquals(1, cached.size());
        assertEquals("card", cached.get(0).getCode());
        assertFalse(cached.get(0).isEnabled());

        PaymentCache.putChannels("USD", Collections.singletonList(upi));
        assertNotSame(upi, PaymentCache.channelMap.get("USD").get(0));
        assertTrue(PaymentCache.channelMap.get("USD").get(0).isEnabled());
    }

    @Test
    public void emptyKeysAreIgnored() {
        PaymentCache.putChannels("", Collections.singletonList(channel("upi", 1)));
        PaymentCache.putMethods(null, Collections.singletonList(channel("upi", 1)));
        assertFalse(PaymentCache.channelMap.containsKey(""));
        assertFalse(PaymentCache.methodMap.containsKey(null));
    }

    @Test
    public void aWalletsAnswerWithTheStoredWalletShowsItAsTheRecentMethod() {
        PayNativeActivity activity = Robolectric.buildActivity(PayNativeActivity.class).get();
        NativePayFragment list = new NativePayFragment();
        list.adapter = new PayMethodAdapter(activity);
        PayMethod2 wallet = new PayMethod2(0);
        wallet.code = "w1";
        wallet.name = "Wallet";
        new WalletsQueryCallback(activity.getApplication(), wallet, new NativePayCallback(new PayNativeController(activity, list)), "INR")
                .onSuccess(new Gson().fromJson("{\"all\":[{\"code\":\"w1\",\"enable\":1}]}", WalletListResponse.class));
        assertTrue(list.adapter.items.contains(wallet));
    }
}
