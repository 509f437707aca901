package media.format;

/**
 * A track's media type as a decoder is prepared with it (media.decoder.Decoder.prepare): the
 * media graph's stream type, app.lifecycle3.CodecResult, is one.
 */
public interface TrackFormat {
}
