/*
 * Mutable layout state: density is fixed at construction, selectedIndex starts at 0 and spanCount
 * at 2.
 */
package app.live.model2;

public final class LayoutMetrics {
    public final float density;
    public int selectedIndex;
    public int spanCount = 2;

    public LayoutMetrics(float density) {
        this.density = density;
    }
}
