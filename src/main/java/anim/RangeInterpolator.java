package anim;

/**
 * An easing curve stretched over a range: base eases the progress, which is then placed between
 * start and end (app.ui4.CoverDownloadListener does the mapping). No caller builds one yet.
 */
public final class RangeInterpolator {
    public final DoubleInterpolator base;
    public final double start;
    public final double end;

    public RangeInterpolator(DoubleInterpolator base, double start, double end) {
        this.base = base;
        this.start = start;
        this.end = end;
    }
}
