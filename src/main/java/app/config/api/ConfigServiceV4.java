/*
 * Marker subtype of ConfigService; it adds nothing to refresh, getInfo or setListener.
 */
package app.config.api;

public interface ConfigServiceV4 extends ConfigService {
}
