/*
 * Reporting event with a fixed event name and two properties, the tag and the message given to the
 * constructor. getName and getProperties return these unchanged.
 */
package app.dns;

import app.reporting.ServiceDescriptor;
import app.text.AppUtils;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.Pair;

public final class NetworkErrorEvent extends ServiceDescriptor {
    public final String name;
    public final Map<String, String> params;

    public NetworkErrorEvent(String str, String str2) {
        this.name = AppUtils.stripNoiseChars("net$tie%r_e&rro'r_h(and)ler");
        // Read-only map with the first constructor argument under the tag label and the second
        // under the msg label.
        this.params = MapsKt.mapOf(new Pair[]{new Pair(AppUtils.stripNoiseChars("tag"), str), new Pair(AppUtils.stripNoiseChars("msg"), str2)});
    }

    @Override // app.reporting.ServiceDescriptor
    public final String getName() {
        return this.name;
    }

    @Override // app.reporting.ServiceDescriptor
    public final Map<String, String> getProperties() {
        return this.params;
    }
}
