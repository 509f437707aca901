package app.domain.relation;

import android.util.LruCache;

import com.android.billingclient.api.nw_2;

import app.reporting.AppLogKt;

import app.text.AppUtils;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds two-way links between original domains and the domains that replace them, one cache pair
 * per DomainType.
 */
public final class DomainRelationCache {
    public static final DomainRelationCache INSTANCE = new DomainRelationCache();
    public static final nw_2 dynamicDomainCache = new nw_2(2);
    public static final nw_2 alraRoCache = new nw_2(2);

    // Translates a replacement domain back to the domain it stands for, backup mappings first.
    public static String resolveDomain(String url) {
        String resource = (String) ((LruCache) alraRoCache.b5).get(url);
        if (resource != null) {
            url = resource;
        }
        // This lookup uses the result of the first, so chains resolve fully: after addMapping("o",
        // "d", DynamicDomain) and addMapping("d", "b", AlraRo), resolveDomain("b") returns
        // "o".
        String original = (String) ((LruCache) dynamicDomainCache.b5).get(url);
        return original != null ? original : url;
    }

    /**
     * The other direction of resolveDomain: an original host to the domain that replaces it now,
     * dynamic mapping first, then its backup mapping; a host with no mapping comes back unchanged.
     */
    public static String mapHost(String host) {
        String target = (String) ((LruCache) dynamicDomainCache.n).get(host);
        if (target != null) {
            host = target;
        }
        String backup = (String) ((LruCache) alraRoCache.n).get(host);
        return backup != null ? backup : host;
    }

    /**
     * Each pair is stored under both keys while holding this lock; resolveDomain does not take the
     * lock and relies on LruCache's own synchronization.
     */
    public static void addMapping(String original, String target, DomainType type) {
        synchronized (INSTANCE) {
            AppLogKt.debug(AppUtils.stripNoiseChars("Dom$ain%Con&ver'tRe(lat)ion*Gra+ph"),
                    AppUtils.stripNoiseChars("put$ ") + original + AppUtils.stripNoiseChars(" ->$ ") + target + AppUtils.stripNoiseChars(" : ") + type);
            nw_2 cache;
            switch (type) {
                case DynamicDomain:
                    cache = dynamicDomainCache;
                    break;
                case AlraRo:
                    cache = alraRoCache;
                    break;
                default:
                    // A DomainType other than these two throws here and stores nothing.
                    throw new NoWhenBranchMatchedException();
            }
            ((LruCache) cache.n).put(original, target);
            ((LruCache) cache.b5).put(target, original);
        }
    }
}
