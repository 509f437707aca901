package app.audio.capture;

/** Marker interface (as app.media.api.Tag) that the null media component (app.source.NullMediaComponent) implements; the tree shows no member of it. */
public interface ConfigTag {
}
