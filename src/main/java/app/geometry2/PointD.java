package app.geometry2;

/**
 * 2D 双精度坐标点。
 */
public final class PointD {

    /** X 坐标值 */
    public final double x;

    /** Y 坐标值 */
    public final double y;

    /**
     * Immutable: both coordinates are fixed at construction.
     */
    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

}
