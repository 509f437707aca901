package constraints;

import java.io.Serializable;

/**
 * The one object the event helpers' (app.event2.AppUtils) safe deserializer accepts at the root of
 * a stream: a serializable holder of a value.
 */
public final class ObjectHolder implements Serializable {
    private static final long serialVersionUID = 1L;

    public final Serializable value;

    public ObjectHolder(Serializable value) {
        this.value = value;
    }
}
