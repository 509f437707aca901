/*
 * Adds an IpuRegistrar to PaySdk when androidx.startup creates this initializer, and declares no
 * dependencies, so startup may run it in any order.
 */
package com.renvero.ipu;

import androidx.startup.Initializer;

import app.text.AppUtils;

import android.content.Context;

import kotlin.Unit;


import java.util.List;

import pay.registry.IpuRegistrar;
import pay.core.PaySdk;

public final class IPUInitializer implements Initializer {
    @Override
    public Object create(Context context) {
        AppUtils.stripNoiseChars("con$tex%t");
        PaySdk.addAdapter(new IpuRegistrar());
        // The returned Unit.INSTANCE is only a placeholder result, since nothing is built for
        // others.
        return Unit.INSTANCE;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
