/*
 * Reporting event with a fixed name and two properties, a tag and a message, both set at
 * construction. getName and getProperties return those same values on every call.
 */
package app.error;

import app.reporting.ServiceDescriptor;

import app.text.AppUtils;

import common.Pair2;

import Lists.MapUtils;

import java.util.Map;

public final class NetErrorEvent extends ServiceDescriptor {
    public final String type = AppUtils.stripNoiseChars("ray$net%_er&ror'_ha(ndl)er");
    public final Map<String, String> params;

    public NetErrorEvent(String tag, String msg) {
        Pair2[] pairs = new Pair2[2];
        pairs[0] = new Pair2<>(AppUtils.stripNoiseChars("tag"), tag);
        pairs[1] = new Pair2<>(AppUtils.stripNoiseChars("msg"), msg);
        // The property map is built once, so every getProperties call returns this same map.
        this.params = MapUtils.mapOf(pairs);
    }

    @Override
    public final String getName() {
        return this.type;
    }

    @Override
    public final Map<String, String> getProperties() {
        return this.params;
    }
}
