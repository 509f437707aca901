/*
 * An empty final class that declares no members and does nothing.
 */
package app.capture;

public final class NullCapture {}
