package quavivio;

/**
 * Draws video frames into the window surface of a SurfaceTexture: either frames that a decoder
 * renders into an external texture, or planar YUV frames handed in with updateFrame. The
 * transform picks the alpha and RGB regions of each frame.
 */
public interface Renderer {
	void clearFrame();

	void deleteTextures();

	void draw();

	int getTextureId();

	void release();

	void setSize(int width, int height);

	void swapBuffers();

	void updateFrame(int width, int height, byte[] yData, byte[] uData, byte[] vData);

	void updateTransform(FrameLayout2 layout);
}
