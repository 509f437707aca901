package geometry;

import quavivio.Rect2;

/** Clip-space corners of a rectangle in a view. */
public final class VertexCoords {
    private VertexCoords() {
    }

    /**
     * Writes the corners of rect, given in view pixels with y going down, as clip-space positions
     * in the order (left, top), (left, bottom), (right, top), (right, bottom), the order that
     * texture coordinates are written in; out needs at least 8 entries. The whole view gives
     * -1..1 on both axes.
     */
    public static void computePositions(int width, int height, Rect2 rect, float[] out) {
        float w = width;
        float h = height;
        float left = rect.x / w * 2f - 1f;
        float right = (rect.x + rect.width) / w * 2f - 1f;
        float top = 1f - rect.y / h * 2f;
        float bottom = 1f - (rect.y + rect.height) / h * 2f;
        out[0] = left;
        out[1] = top;
        out[2] = left;
        out[3] = bottom;
        out[4] = right;
        out[5] = top;
        out[6] = right;
        out[7] = bottom;
    }
}
