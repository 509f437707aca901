/*
 * Gson TypeToken subclass that captures the generic type List<Object> at runtime so it can be used
 * for deserialization.
 */
package com.jalrotia.pay3.spay.subscription;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SubscriptionInfoRepository$dataType$1 extends TypeToken<List<Object>> {
    public SubscriptionInfoRepository$dataType$1() {
    }
}
