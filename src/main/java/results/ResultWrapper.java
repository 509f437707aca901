package results;

/**
 * Results an activity-result contract can give without launching anything (as the served androidx
 * ActivityResultContract.getSynchronousResult does): the registry delivers them on the next
 * main-loop turn (app.runtime.ProjectionRunnable, kind 0).
 */
public final class ResultWrapper {
    private ResultWrapper() {
    }

    /** One such result: the value handed to the callback. */
    public static final class Payload<T> {
        public final T value;

        public Payload(T value) {
            this.value = value;
        }
    }
}
