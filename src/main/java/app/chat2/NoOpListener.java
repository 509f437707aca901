/*
 * Empty final implementation of Marker, adding no members or behavior.
 */
package app.chat2;

import app.call2.Marker;

public final class NoOpListener implements Marker {
}
