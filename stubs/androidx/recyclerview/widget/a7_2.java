package androidx.recyclerview.widget;

import android.view.View;

import java.util.ArrayList;

/**
 * Stand-in for StaggeredGridLayoutManager's span (its package-private Span) under the short name
 * the app's code reads it by, in the library's package so that it reaches the span's members: b5_5
 * is the span's views list, fn finds its first (partly or completely) visible child between two
 * indexes, and eG gives the layout manager's spans.
 */
public final class a7_2 {
    public final ArrayList<View> b5_5;
    private final StaggeredGridLayoutManager.Span span;

    a7_2(StaggeredGridLayoutManager.Span span) {
        this.span = span;
        this.b5_5 = span.mViews;
    }

    /** The layout manager's spans, one per span column. */
    public static a7_2[] eG(StaggeredGridLayoutManager layoutManager) {
        StaggeredGridLayoutManager.Span[] spans = layoutManager.mSpans;
        a7_2[] result = new a7_2[spans.length];
        for (int i = 0; i < spans.length; i++) {
            result[i] = new a7_2(spans[i]);
        }
        return result;
    }

    /** The span's findOnePartiallyOrCompletelyVisibleChild, completely visible children accepted. */
    public int fn(int fromIndex, int toIndex, boolean completelyVisible, boolean acceptEndPointInclusion) {
        return span.findOnePartiallyOrCompletelyVisibleChild(fromIndex, toIndex, completelyVisible, true,
                acceptEndPointInclusion);
    }
}
