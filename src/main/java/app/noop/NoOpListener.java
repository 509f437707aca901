/*
 * Marker implementation of Tag that adds no members or behavior.
 */
package app.noop;

import app.marker.Tag;

public final class NoOpListener implements Tag {
}
