/*
 * Final class with a single public no-argument constructor and no fields or behaviour.
 */
package util.marker;

public final class EmptyMarker {
    public EmptyMarker() {
    }
}
