/*
 * Marker subtype of ConfigService with no members of its own beyond the base contract.
 */
package app.config.api;

public interface ConfigServiceV3 extends ConfigService {
}
