/*
 * Base for referrer-backed config info. It keeps the raw referrer string, returns it as the
 * channel, and fills a parameter map from the subclass's parse() lazily, on the first getParam
 * lookup.
 */
package app.referrer4;

import app.config.info.ConfigInfo;

import java.util.HashMap;
import java.util.Map;

import TextHelpers.StringUtils;

public abstract class BaseReferrer implements ConfigInfo {
    public Map<String, String> cache;
    public String referrer;

    public abstract HashMap parse();

    public BaseReferrer(String referrer) {
        this.referrer = referrer;
    }

    public final String getParam(String name) {
        Map<String, String> current = this.cache;
        // A null or empty cache is parsed again on each call, so a referrer that parses to nothing
        // is re-parsed on every lookup.
        if (current == null || current.isEmpty()) {
            this.cache = parse();
        }
        String value = null;
        // An empty name or an empty map gives null.
        if (!StringUtils.isEmpty(name)) {
            Map<String, String> loaded = this.cache;
            if (loaded != null && !loaded.isEmpty()) {
                value = loaded.get(name);
            }
        }
        return value;
    }

    @Override
    public final String getChannel() {
        return this.referrer;
    }
}
