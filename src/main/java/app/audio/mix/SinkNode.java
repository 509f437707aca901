package app.audio.mix;

import app.codec.api.NamedNode;

/** A graph node on the taking side of a link, as the connection record names it (every NamedComponent). */
public interface SinkNode extends NamedNode {
}
