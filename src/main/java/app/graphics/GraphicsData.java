package app.graphics;

/** The type of GifUtils' static field keyMap, which nothing reads or sets; the tree shows no member of it. */
public final class GraphicsData {
    private GraphicsData() {
    }
}
