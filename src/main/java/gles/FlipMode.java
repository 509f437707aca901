package gles;

import textures.TextureType;

/** The texture kinds under the name the video processor builds its transform states with; see {@link TextureType}. */
public final class FlipMode {
    public static final TextureType NORMAL = TextureType.NORMAL;

    private FlipMode() {
    }
}
