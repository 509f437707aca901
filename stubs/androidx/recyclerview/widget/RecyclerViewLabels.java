package androidx.recyclerview.widget;

/**
 * Stand-in reaching RecyclerView's package-private exceptionLabel() (the " view, adapter:...,
 * layout:..., context:..." text the library appends to its error messages), in the library's
 * package so that it can call it: analytics.params.StringLayoutUtils.appendExceptionLabel, an
 * outlined piece of the library's message building, appends it.
 */
public final class RecyclerViewLabels {
    private RecyclerViewLabels() {
    }

    public static String exceptionLabel(RecyclerView view) {
        return view.exceptionLabel();
    }
}
