/*
 * Abstract base type with no members, extended by MediaViewImpl.
 */
package app.media5;

public abstract class MediaViewBase {
}
