/*
 * When androidx.startup runs this initializer, it hands a new MtpNoSdkRegistrar to
 * PaySdk.addAdapter; an empty dependency list leaves its run order unconstrained.
 */
package com.renvero.mtpnosdk;

import androidx.startup.Initializer;

import app.mtpnosdk.MtpNoSdkRegistrar;
import app.text.AppUtils;

import android.content.Context;

import kotlin.Unit;


import java.util.List;

import pay.core.PaySdk;

public final class MtpNoSdkInitializer implements Initializer {
    @Override
    public Object create(Context context) {
        AppUtils.stripNoiseChars("con$tex%t");
        PaySdk.addAdapter(new MtpNoSdkRegistrar());
        // Unit.INSTANCE is returned because registration yields no object to pass on.
        return Unit.INSTANCE;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
