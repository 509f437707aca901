package app.domain.api;

import com.beltevik.lib.domain_optimization_api.utils.HttpUrl;

import app.backup.config.ResolvedDomain;

/**
 * Builds a ResolvedDomain for a URL. rewriteUrl then uses that result to produce the rewritten
 * URL.
 */
public interface DomainResolver {
    ResolvedDomain createRequest(HttpUrl url);
    HttpUrl rewriteUrl(HttpUrl url, ResolvedDomain domain);
}
