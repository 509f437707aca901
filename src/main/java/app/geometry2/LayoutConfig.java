package app.geometry2;

/**
 * Mutable holder. Until they are set, numbers default to 0 and visible to false.
 */
public final class LayoutConfig {

    /** Y 轴偏移量 */
    public float offsetY;

    /** X 轴偏移量 */
    public float offsetX;

    /** 旋转角度 */
    public float rotation;

    /** 缩放系数 */
    public float scale;

    /** 是否可见 */
    public boolean visible;

}
