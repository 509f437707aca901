/*
 * Marker subtype of ConfigService with no extra members, so it keeps the same contract.
 */
package app.config.api;

public interface ConfigServiceV2 extends ConfigService {
}
