package checks;

import java.util.Objects;

/**
 * The Meta referrer job's (app.referrer2.MetaReferrerJob) work descriptor, what its
 * getCompletionResult hands BaseJob through createWork: {@link #none()} is a job that asks for
 * nothing beyond running. Also the not-null check the image request builders
 * (app.image.compose.RequestBuilders) call.
 */
public final class Requirement extends app.work.Logger {

    private static final Requirement NONE = new Requirement();

    private Requirement() {
    }

    /** The descriptor of a job that asks for nothing beyond running. */
    public static Requirement none() {
        return NONE;
    }

    /** Throws NullPointerException when value is null; else returns it. */
    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }
}
