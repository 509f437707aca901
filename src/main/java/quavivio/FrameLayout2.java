package quavivio;

/**
 * Where a frame goes: the output size, the video size and the regions of the video frame that
 * hold the alpha mask and the RGB picture.
 */
public final class FrameLayout2 {
	public final int width;
	public final int height;
	public final int videoWidth;
	public final int videoHeight;
	public final Rect2 alphaRect;
	public final Rect2 rgbRect;

	public FrameLayout2(final int width, final int height, final int videoWidth, final int videoHeight,
			final Rect2 alphaRect, final Rect2 rgbRect) {
		this.width = width;
		this.height = height;
		this.videoWidth = videoWidth;
		this.videoHeight = videoHeight;
		this.alphaRect = alphaRect;
		this.rgbRect = rgbRect;
	}
}
