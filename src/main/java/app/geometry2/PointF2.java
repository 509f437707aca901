package app.geometry2;

/**
 * 2D 浮点坐标点。
 */
public final class PointF2 {

    /** X 坐标值 */
    public final float x;

    /** Y 坐标值 */
    public final float y;

    /**
     * Immutable: both coordinates are fixed at construction.
     */
    public PointF2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
