/*
 * Declares an empty interface with no members in the decoder package.
 */
package media.decoder;

public interface DecoderMarker {

}
