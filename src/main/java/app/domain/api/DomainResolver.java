package app.domain.api;

import com.beltevik.lib.domain_optimization_api.utils.HttpUrl;

import app.backup.config.DomainConfig;

/**
 * Builds a DomainConfig for a URL. rewriteUrl then uses that result to produce the rewritten
 * URL.
 */
public interface DomainResolver {
    DomainConfig createRequest(HttpUrl url);
    HttpUrl rewriteUrl(HttpUrl url, DomainConfig domain);
}
