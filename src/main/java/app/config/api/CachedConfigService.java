/*
 * Marker interface that adds no members to ConfigService's refresh, info and listener contract.
 */
package app.config.api;

public interface CachedConfigService extends ConfigService {
}
