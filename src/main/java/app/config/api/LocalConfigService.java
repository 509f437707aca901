/*
 * Marker subtype of ConfigService with the same three methods and nothing more.
 */
package app.config.api;

public interface LocalConfigService extends ConfigService {
}
