/*
 * Mutable holder of four float margins, each starting at zero.
 */
package app.geometry;

public final class MutableMargins {

    public float top = 0.0f;

    public float left = 0.0f;

    public float bottom = 0.0f;

    public float right = 0.0f;
}
