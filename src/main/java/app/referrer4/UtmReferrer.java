/*
 * Parses a referrer query string into a parameter map with lowercased keys and exposes chosen
 * entries as config info, with sourceId as the version code. parse() splits on '&' and '=',
 * URL-decodes each value, and passes values with a decoded prefix through ValueDecoder. It also
 * adds a marker entry, which getAppId uses as one of its fallbacks when the first parameter is
 * missing.
 */
package app.referrer4;

import app.layout2.ValueDecoder;
import app.text.StringDecoder;
import app.collect.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import TextHelpers.StringMatcher;
import TextHelpers.StringUtils;

public final class UtmReferrer extends BaseReferrer {
    /**
     * Returned unchanged by getVersionCode.
     */
    public final int sourceId;

    public UtmReferrer(int sourceId, String referrer) {
        super(referrer);
        this.sourceId = sourceId;
    }

    @Override
    public final HashMap parse() {
        String str = this.referrer;
        HashMap<String, String> map = null;
        if (str != null && !StringUtils.isEmpty(str)) {
            String strUrlDecodeSafe = this.referrer;
            // Only URL-decode when the raw referrer carries no key/value separator yet
            if (strUrlDecodeSafe != null && !StringUtils.isEmpty(strUrlDecodeSafe) && !StringUtils.contains(strUrlDecodeSafe, StringDecoder.decode("="), false)) {
                strUrlDecodeSafe = AppUtils.urlDecodeSafe(strUrlDecodeSafe);
            }
            ValueDecoder valueDecoder = new ValueDecoder();
            // All work from here runs on a local copy, and the stored referrer is never replaced.
            if (strUrlDecodeSafe != null && !StringUtils.isEmpty(strUrlDecodeSafe)) {
                int iIndexOf = StringUtils.indexOf(strUrlDecodeSafe, '=', 0, false, 6);
                int iIndexOf2 = StringUtils.indexOf(strUrlDecodeSafe, '&', 0, false, 6);
                // With no '=' anywhere, the map stays null and becomes an empty map further down.
                if (iIndexOf >= 0) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    // The '&' index must be above 0. For example, "a=1&b=2" splits into "a=1" and
                    // "b=2", while "&a=1" stays one pair whose key is "&a".
                    if (iIndexOf2 > 0) {
                        arrayList.addAll((Collection) StringUtils.split(strUrlDecodeSafe, new String[]{String.valueOf('&')}, 0, 6));
                    } else {
                        arrayList.add(strUrlDecodeSafe);
                    }
                    LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                    for (String pair : arrayList) {
                        int iIndexOf3 = StringUtils.indexOf(pair, '=', 0, false, 6);
                        // Pairs with no '=', or with '=' first or last (such as "=x" or "k="), are
                        // skipped. Only the first '=' splits a pair, so "k=a=b" gives the value
                        // "a=b".
                        if (iIndexOf3 > 0 && iIndexOf3 != pair.length() - 1) {
                            String strSubstring = pair.substring(0, iIndexOf3);
                            String strSubstring2 = pair.substring(iIndexOf3 + 1);
                            if (!StringUtils.isEmpty(strSubstring) && !StringUtils.isEmpty(strSubstring2)) {
                                String value = AppUtils.urlDecodeSafe(strSubstring2);
                                // Values that start with the decoded prefix go through
                                // StringMatcher.replace and then ValueDecoder. If that throws, the
                                // stack trace is printed and the URL-decoded value is kept.
                                if (value != null && !StringUtils.isEmpty(value) && value.startsWith(StringDecoder.decode("ATV"))) {
                                    try {
                                        value = valueDecoder.decode(StringMatcher.replace(value, StringDecoder.decode("ATV"), StringDecoder.decode(""), false));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Keys are lowercased with the default locale, so "Src" and "src"
                                // share one entry. The later value overwrites the earlier one,
                                // while the LinkedHashMap keeps first-insertion order.
                                String key = strSubstring.toLowerCase(Locale.getDefault());
                                // A null from URL decoding or ValueDecoder is stored as the
                                // decoded fallback string, never as null.
                                if (value == null) {
                                    value = StringDecoder.decode("");
                                }
                                linkedHashMap.put(key, value);
                            }
                        }
                    }
                    map = linkedHashMap;
                }
            }
            if (map == null) {
                map = new HashMap<>();
            }
            String str7 = this.referrer;
            String marker;
            // If the raw referrer contains the decoded marker text, that text is stored under
            // itself as the key, and getAppId reads it as its second choice.
            if (str7 != null && StringUtils.contains(str7, StringDecoder.decode("you$tub%ead&s"), false)) {
                marker = StringDecoder.decode("you$tub%ead&s");
            } else {
                marker = StringDecoder.decode("");
            }
            if (!StringUtils.isEmpty(marker)) {
                map.put(StringDecoder.decode("you$tub%ead&s"), marker);
            }
        }
        // This is null only for a null or empty referrer; otherwise it is at least an empty map.
        return map;
    }

    @Override
    public final String getVersionName() {
        return getParam(StringDecoder.decode("utm$_ca%mpa&ign"));
    }

    @Override
    public final int getVersionCode() {
        return this.sourceId;
    }

    @Override
    public final String getAppId() {
        // Fallback order: first the parameter, then the marker entry, then a fixed decoded value
        // when the lowercased referrer contains the decoded search text. If none of these match,
        // the result is null or empty.
        String param = getParam(StringDecoder.decode("utm$_so%urc&e"));
        if (param == null || StringUtils.isEmpty(param)) {
            param = getParam(StringDecoder.decode("you$tub%ead&s"));
        }
        if (param == null || StringUtils.isEmpty(param)) {
            String str = this.referrer;
            String lowerCase = str != null ? str.toLowerCase(Locale.getDefault()) : null;
            if (lowerCase != null && StringUtils.contains(lowerCase, StringDecoder.decode("gcl$id"), false)) {
                param = StringDecoder.decode("gcl$id_%def&aul't");
            }
        }
        return param;
    }
}
