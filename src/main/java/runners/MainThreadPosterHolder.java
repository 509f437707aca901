package runners;

/** Holds the one MainThreadPoster (set by HashUtils.mainPoster). */
public final class MainThreadPosterHolder {
    public static MainThreadPoster instance;

    private MainThreadPosterHolder() {
    }
}
