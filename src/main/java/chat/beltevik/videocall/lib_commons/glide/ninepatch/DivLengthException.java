/*
 * Unchecked exception whose only state is the caller-supplied message text.
 */
package chat.beltevik.videocall.lib_commons.glide.ninepatch;

public class DivLengthException extends RuntimeException
{
	public DivLengthException(String message)
	{
		super(message);
	}
}
