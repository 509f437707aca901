/*
 * Handles an advertising ID fetch for one ActivationStore: failures are ignored, while a delivered
 * ID is logged and, if usable, kept on the store and saved through IdStore.
 */
package app.activation;

import app.adid2.AdvertisingIdFetcher;
import app.storage.IdStore;
import app.strings.TextHelpers;
import app.text.StringDecoder;

public final class ActivationCallback implements AdvertisingIdFetcher.Listener {

    public final ActivationStore owner;

    public ActivationCallback(ActivationStore instance) {
        super();
        owner = instance;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onIdReady(String advertisingId) {
        final ActivationStore instance = this.owner;
        synchronized (instance) {
            ServiceLocator.getService()
                    .d(
                            StringDecoder.decode("Act$iva%tio&nDa'taR(ead)er"),
                            StringDecoder.decode("set$Gai%d: ") + advertisingId);
            // Logging runs before this test, so a null ID is still logged, as the text null; only
            // a non-null, non-blank ID replaces the stored one.
            if (advertisingId != null && !TextHelpers.isBlank(advertisingId)) {
                instance.advertisingId = advertisingId;
                IdStore.instance
                        .save(advertisingId, StringDecoder.decode("gai$d"));
            }
        }
    }
}
