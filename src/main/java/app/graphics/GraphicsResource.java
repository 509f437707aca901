package app.graphics;

/** The type of GifUtils' static field charKeys, which nothing reads or sets; the tree shows no member of it. */
public final class GraphicsResource {
    private GraphicsResource() {
    }
}
