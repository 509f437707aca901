package app.paths;

/** Path builders under the name the offline resource paths (app.analytics5.AppUtils) start theirs by. */
public final class Delays {
    private Delays() {
    }

    /** A builder holding the folder path, for a sub-path to be appended to it. */
    public static StringBuilder pathBuilder(String folder) {
        return new StringBuilder(folder);
    }
}
