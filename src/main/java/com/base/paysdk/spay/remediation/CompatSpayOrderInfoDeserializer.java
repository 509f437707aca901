/*
 * Gson deserializer for SpayOrderInfo with a two-step path. It delegates to the context first, and
 * if that throws, it treats the element as a Base64 string of marshalled Parcel bytes and reads
 * the object back through SpayOrderInfo.CREATOR.
 */
package com.base.paysdk.spay.remediation;

import android.os.Parcel;
import android.util.Base64;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.beltevik.lib.pbspay.SpayOrderInfo;

import app.core.Logger;

import java.lang.reflect.Type;

/**
 * Falls back to reading SpayOrderInfo from a Base64-encoded Parcel when plain JSON fails.
 */
final class CompatSpayOrderInfoDeserializer implements JsonDeserializer<SpayOrderInfo> {
    @Override
    public SpayOrderInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            // With no context, the result is null and no Parcel is read.
            return context == null ? null : context.deserialize(json, typeOfT);
        } catch (Exception e) {
            Logger.debug(CompatLogTags.TAG, "compat convert SpayOrderInfo json: " + json);

            Parcel parcel = Parcel.obtain();
            try {
                // The element must be a JSON primitive string; otherwise getAsJsonPrimitive throws
                // out of this method.
                byte[] bytes = Base64.decode(json.getAsJsonPrimitive().getAsString(), Base64.NO_WRAP);
                parcel.unmarshall(bytes, 0, bytes.length);
                // unmarshall leaves the position after the copied bytes, so reading must restart
                // at 0.
                parcel.setDataPosition(0);
                SpayOrderInfo info = SpayOrderInfo.CREATOR.createFromParcel(parcel);
                return info;
            } finally {
                // Recycling in finally returns the Parcel to the pool even when createFromParcel
                // throws.
                parcel.recycle();
            }
        }
    }

    public CompatSpayOrderInfoDeserializer() {}
}
