package app.files;

/** The type of app.util2.ContextHolder's field host, which nothing reads or sets; the tree shows no member of it. */
public final class HostView {
    private HostView() {
    }
}
