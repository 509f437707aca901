package app.camera2;

/**
 * Stand-in for an older CameraX's observable types, under the names app.dispatch2.SwitchRunnable2
 * (the posted delivery of an observable's update) uses. In CameraX 1.5 they are
 * androidx.camera.core.impl.Observable.Observer and LiveDataObservable.Result, whose factories
 * are package-private, so the update is a small holder of its own: touched members only.
 */
public final class CameraCallbacks {
    private CameraCallbacks() {
    }

    /** An observer of the camera's observable: CameraX 1.5's Observable.Observer. */
    public interface Observer extends androidx.camera.core.impl.Observable.Observer<Object> {
    }

    /** One update of the observable: a value, or the error it failed with (LiveDataObservable.Result). */
    public static final class Update {
        private final Object value;
        private final Throwable error;

        private Update(Object value, Throwable error) {
            this.value = value;
            this.error = error;
        }

        public static Update fromValue(Object value) {
            return new Update(value, null);
        }

        public static Update fromError(Throwable error) {
            return new Update(null, error);
        }

        public boolean completedSuccessfully() {
            return error == null;
        }

        public Object getValue() {
            return value;
        }

        public Throwable getError() {
            return error;
        }
    }
}
