/*
 * A bucketed report with a fixed name and an always-empty param map; whether it is enabled and
 * ready comes from BaseBucketed.
 */
package base;

import app.config6.Readiness;
import app.text.AppUtils;


import java.util.Map;

public final class ExtraParams extends BaseBucketed implements Readiness {
    public final String name = AppUtils.stripNoiseChars("");
    public final Map params = kotlin.collections.MapsKt.emptyMap();

    @Override
    public final Map<String, String> getParams() {
        return params;
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Because both getName and eventName are overridden, the base class's getName-to-eventName
     * delegation can't bounce back and recurse.
     */
    @Override
    public final String eventName() {
        return getName();
    }

    @Override
    public final Map<String, String> params() {
        return getParams();
    }
}
