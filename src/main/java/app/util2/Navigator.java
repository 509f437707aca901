package app.util2;

/** The type of app.util2.ContextHolder's field renderState, which nothing reads or sets; the tree shows no member of it. */
public final class Navigator {
    private Navigator() {
    }
}
