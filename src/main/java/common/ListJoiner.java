package common;

import app.camera.impl.Json2;

/** Posts an app event (a code with its payload) on the app event bus; see {@link Json2#postEvent}. */
public final class ListJoiner {
    private ListJoiner() {
    }

    public static void post(int code, Object payload) {
        Json2.postEvent(code, payload);
    }

    /** Same as post. */
    public static void join(int code, Object payload) {
        Json2.postEvent(code, payload);
    }
}
