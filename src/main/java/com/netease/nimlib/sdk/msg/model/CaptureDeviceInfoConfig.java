/*
 * Three switches for device details. toJson writes them out as a JSON object keyed by the field
 * names.
 */
package com.netease.nimlib.sdk.msg.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/** Which device details the SDK may read: model, manufacturer and brand. */
public class CaptureDeviceInfoConfig implements Serializable {
    /**
     * All three default to true, so a fresh config with no setter called allows model,
     * manufacturer and brand.
     */
    private boolean captureModel = true;
    private boolean captureManufacturer = true;
    private boolean captureBrand = true;

    public boolean isCaptureModel() {
        return captureModel;
    }

    public void setCaptureModel(boolean captureModel) {
        this.captureModel = captureModel;
    }

    public boolean isCaptureManufacturer() {
        return captureManufacturer;
    }

    public void setCaptureManufacturer(boolean captureManufacturer) {
        this.captureManufacturer = captureManufacturer;
    }

    public boolean isCaptureBrand() {
        return captureBrand;
    }

    public void setCaptureBrand(boolean captureBrand) {
        this.captureBrand = captureBrand;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // JSONObject.put declares JSONException, but it throws only for a null key or a non-finite
        // number. These fixed keys and boolean values can't trigger either.
        try {
            json.put("captureModel", captureModel);
            json.put("captureManufacturer", captureManufacturer);
            json.put("captureBrand", captureBrand);
        } catch (JSONException ignored) {
            // booleans never fail
        }
        // A new object is built on each call, so editing the returned JSON leaves this config
        // unchanged.
        return json;
    }
}
