/*
 * Final concrete subclass of MediaViewBase that adds no behaviour.
 */
package app.media5;

public final class MediaViewImpl extends MediaViewBase {
}
