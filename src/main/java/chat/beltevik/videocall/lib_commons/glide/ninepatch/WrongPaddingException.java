/*
 * Unchecked exception that passes its message straight to RuntimeException.
 */
package chat.beltevik.videocall.lib_commons.glide.ninepatch;

public class WrongPaddingException extends RuntimeException
{
	public WrongPaddingException(String message)
	{
		super(message);
	}
}
