package app.codec.api;

/** A node of the media graph, under the name the transcode graph builder casts its nodes to. */
public interface MediaNode extends NamedNode {
}
