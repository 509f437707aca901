package pay.channel;

import java.util.HashMap;

/**
 * A pay channel adapter registered in PaySdk: release() puts its pay flows into the map, keyed by
 * the pay type the configs name (the Google Play adapter puts its provider under google_play).
 * The map stands under the names its readers use: supports (the payment handler and PaySdk),
 * providers (the channel lookup) and extras (the adapters that fill it).
 */
public abstract class PayChannel {

    public final HashMap<String, PayProvider> supports = new HashMap<>();

    public final HashMap<String, PayProvider> providers = supports;

    public final HashMap<String, PayProvider> extras = supports;

    public abstract void release();

    public abstract String getTag();
}
