package app.audio.mix;

import app.codec.api.NamedNode;

/** The muxer node a transcode's streams end in (NotifyingStage), as the audio stream holder keeps it. */
public interface Muxer extends NamedNode {
}
