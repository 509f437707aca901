/*
 * Contract for an object that hands out a SurfaceTexture and can be disposed.
 */
package quavivio;

import android.graphics.SurfaceTexture;

public interface TextureSource {
	void dispose();

	SurfaceTexture getSurfaceTexture();
}
