package app.dns;

import app.text.AppUtils;

public final class NetworkContext {
    /**
     * The SharedPreferences file name that IpConfigSyncJob reads the saved map from.
     */
    public final String providerName = AppUtils.stripNoiseChars("com$.st%rea&mme't.l(ib.)net*tie+r.u,til-s.T.arg/etS0p");
    public final kotlin.Lazy lazyValue;

    public NetworkContext() {
        AppJointLookup initializer = AppJointLookup.INSTANCE;
        this.lazyValue = kotlin.LazyKt.lazy(initializer);
    }
}
