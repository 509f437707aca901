package app.view;

import app.util3.AppLogger;

/** Marks a step (the update prompt's upgrade and download checks) with a verbose log line under this class's name. */
public final class Tracer {
    private Tracer() {
    }

    public static void trace(String step) {
        AppLogger.v(Tracer.class.getSimpleName(), step);
    }
}
