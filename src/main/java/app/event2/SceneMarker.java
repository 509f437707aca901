/*
 * Final class without state; only its type has meaning.
 */
package app.event2;

public final class SceneMarker {
}
