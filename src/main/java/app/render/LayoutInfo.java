package app.render;

/** The type of app.util2.ContextHolder's field layoutParams, which nothing reads or sets; the tree shows no member of it. */
public final class LayoutInfo {
    private LayoutInfo() {
    }
}
