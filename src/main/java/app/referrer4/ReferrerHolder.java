/*
 * Holds the current ConfigInfo built from a referrer, plus a listener. Subclasses build sources in
 * createSource and react to a new listener in onListenerSet.
 */
package app.referrer4;

import app.config.api.ConfigService;
import app.config.info.ConfigInfo;
import app.config.settings.ConfigInfoConsumer;
import app.activation.ServiceLocator;
import app.text.StringDecoder;

import TextHelpers.StringMatcher;
import TextHelpers.StringUtils;

public abstract class ReferrerHolder implements ConfigService {
    public ConfigInfo source;
    public ConfigInfoConsumer listener;

    public abstract ConfigInfo createSource(String str);

    public abstract void onListenerSet();

    public final void updateReferrer(String referrer) {
        if (referrer == null || StringUtils.isEmpty(referrer)) {
            return;
        }
        ConfigInfo configInfo = this.source;
        // A new source is built only when none exists or when the incoming referrer does not
        // contain the current channel. A repeated or extended referrer therefore keeps the
        // existing source and is not logged.
        if (configInfo == null || !StringMatcher.contains(referrer, configInfo.getChannel(), false)) {
            ServiceLocator.getBridge().debug(StringDecoder.decode("Abs$tra%ctA&ttr'ibu(tio)n"), StringDecoder.decode("ref$err%er:& ").concat(referrer));
            this.source = createSource(referrer);
        }
    }

    @Override
    public final ConfigInfo getInfo() {
        return this.source;
    }

    @Override
    public final void setListener(ConfigInfoConsumer listener) {
        // The listener is stored before onListenerSet runs, so the hook can read it.
        this.listener = listener;
        onListenerSet();
    }
}
