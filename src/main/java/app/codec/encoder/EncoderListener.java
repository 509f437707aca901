/*
 * Declares no methods; AsyncEncoder casts its listener of this type to VideoEncoderNode before
 * each use.
 */
package app.codec.encoder;

public interface EncoderListener
{
}
