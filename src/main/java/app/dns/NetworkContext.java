package app.dns;

import app.text.AppUtils;

public final class NetworkContext {
    /**
     * The SharedPreferences file name that IpConfigSyncJob reads the saved map from.
     */
    public final String providerName = AppUtils.stripNoiseChars("com$.st%rea&mme't.l(ib.)net*tie+r.u,til-s.T.arg/etS0p");
    public final kotlin.Lazy lazyValue;

    /** The application context, under the name the domain config fetcher reads. */
    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<android.content.Context> getContext() {
        return (kotlin.Lazy<android.content.Context>) lazyValue;
    }

    /** The preferences file name, under the name the domain config fetcher reads. */
    public final String getPrefsName() {
        return providerName;
    }

    public NetworkContext() {
        AppJointLookup initializer = AppJointLookup.INSTANCE;
        this.lazyValue = kotlin.LazyKt.lazy(initializer);
    }
}
