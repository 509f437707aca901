/*
 * Unchecked exception type that carries no message or cause.
 */
package chat.beltevik.videocall.lib_commons.glide.ninepatch;

public class ChunkNotSerializedException extends RuntimeException
{
}
