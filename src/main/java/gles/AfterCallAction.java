package gles;

/**
 * The full-view quad that {@link ShaderDrawable} and {@link TextureDrawer} draw as a triangle
 * strip: four vertices of two floats each, in the order bottom-left, bottom-right, top-left,
 * top-right.
 */
final class AfterCallAction {
    /** Clip-space positions covering the whole view. */
    static final float[] vertexPositions = {
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f,
    };

    /** Texture coordinates matching {@link #vertexPositions}, covering the whole texture. */
    static final float[] texturePositions = {
            0f, 0f,
            1f, 0f,
            0f, 1f,
            1f, 1f,
    };

    private AfterCallAction() {
    }
}
