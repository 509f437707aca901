/*
 * Registers a FenviNiaRegistrar with PaySdk when androidx.startup runs this initializer; it
 * declares no dependencies, so its order among other initializers is not fixed.
 */
package com.renvero.fenvinia;

import androidx.startup.Initializer;

import app.registry4.FenviNiaRegistrar;
import app.text.AppUtils;

import android.content.Context;

import kotlin.Unit;


import java.util.List;

import pay.core.PaySdk;

public final class FenviNiaInitializer implements Initializer {
    @Override
    public Object create(Context context) {
        AppUtils.stripNoiseChars("con$tex%t");
        PaySdk.addAdapter(new FenviNiaRegistrar());
        // Unit.INSTANCE serves as the result because the registration produces no object.
        return Unit.INSTANCE;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
