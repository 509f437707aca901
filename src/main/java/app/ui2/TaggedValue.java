package app.ui2;

/**
 * Pairs a value with an int index. Both fields are set once, and value may be null.
 */
public class TaggedValue {
    public final int index;
    public final Object value;

    /** The index and value as the fields the Java event subscribers read (code/type, data/payload). */
    public final int code;
    public final int type;
    public final Object data;
    public final Object payload;

    public TaggedValue(int index, Object value) {
        this.index = index;
        this.value = value;
        this.code = index;
        this.type = index;
        this.data = value;
        this.payload = value;
    }

    /** The index under the name the event subscribers read it by. */
    public final int getCode() {
        return index;
    }

    /** The value under the names the event subscribers read it by. */
    public final Object getPayload() {
        return value;
    }

    public final Object getData() {
        return value;
    }

    /** The index and value under the names other subscribers read them by. */
    public final int getWhat() {
        return index;
    }

    /** The index under the name the call screen's game events and the push room's event handler read it by. */
    public final int getType() {
        return index;
    }

    public final Object getAny() {
        return value;
    }
}
