/*
 * Declares an empty abstract base type; ExtraSetup and ExtraTrackStub extend it.
 */
package app.stream.graph;

public abstract class BaseSetup {
}
