/*
 * Builds config info from a referrer string parsed by BagCountUtils with a ValueDecoder. The
 * version name and app id are looked up as parameters, and the version code is a fixed number.
 */
package app.referrer4;

import app.text.BagCountUtils;
import app.text.StringDecoder;
import app.collect.AppUtils;
import app.layout2.ValueDecoder;

import java.util.HashMap;

import TextHelpers.StringMatcher;
import TextHelpers.StringUtils;

public final class RawReferrer extends BaseReferrer {
    @Override
    public final HashMap parse() {
        String str = this.referrer;
        if (str != null && !StringUtils.isEmpty(str)) {
            String str2 = this.referrer;
            // When the referrer starts and ends with the decoded opening and closing markers, it
            // is URL-decoded first. The decoded form replaces the stored referrer, so getChannel
            // returns it from then on.
            if (str2 != null && str2.startsWith(StringDecoder.decode("{"))) {
                String str3 = this.referrer;
                if (str3 != null && StringMatcher.endsWith(str3, StringDecoder.decode("}"), false)) {
                    this.referrer = AppUtils.urlDecodeSafe(this.referrer);
                }
            }
            return BagCountUtils.parse(this.referrer, new ValueDecoder());
        }
        // A null or empty referrer returns null, which getParam treats as having no parameters.
        return null;
    }

    @Override
    public final String getVersionName() {
        return getParam(StringDecoder.decode("sub$pub"));
    }

    @Override
    public final int getVersionCode() {
        return 60001;
    }

    @Override
    public final String getAppId() {
        return getParam(StringDecoder.decode("pub"));
    }

    public RawReferrer(String referrer) {
        super(referrer);
    }
}
