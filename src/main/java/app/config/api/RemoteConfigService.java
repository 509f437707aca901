/*
 * Marker subtype of ConfigService; it only inherits refresh, getInfo and setListener.
 */
package app.config.api;

public interface RemoteConfigService extends ConfigService {
}
