/*
 * Marker subtype of ConfigService that declares no members of its own.
 */
package app.config.api;

public interface DefaultConfigService extends ConfigService {
}
