package anim;

/** An easing curve: maps animation progress (0 to 1) to eased progress (app.ui4.CoverDownloadListener implements one). */
public interface DoubleInterpolator {
    double interpolate(double progress);
}
