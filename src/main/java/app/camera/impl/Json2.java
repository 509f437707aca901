package app.camera.impl;

import app.json.JsonUtil;
import com.squareup.wire.internal.Internal;
import java.util.List;

/**
 * Message helpers: JSON text, Wire-style escaping and field entries for generated toString
 * methods, list closers, and room-event posting.
 */
public final class Json2 {
    private Json2() {
    }

    /** The object as JSON, written by the app's shared Gson. */
    public static String toJson(Object value) {
        return JsonUtil.INSTANCE.toJson2(value);
    }

    /** The string as Wire's toString shows it, with ',', '[', ']', '{', '}' and '\' escaped. */
    public static String rsplit(String value) {
        return Internal.sanitize(value);
    }

    /** Appends the list (or null) and the closing character and returns the finished text. */
    public static String appendListWithSeparator(StringBuilder builder, List<?> list, char close) {
        return ComposeBridge.Companion.appendListWithSeparator(builder, list, close);
    }

    public static String appendListLast(StringBuilder builder, List<?> list, char close) {
        return appendListWithSeparator(builder, list, close);
    }

    /** Posts room event {@code code} with the payload on the app event bus. */
    public static void postEvent(int code, Object payload) {
        ComposeBridge.Companion.postEvent(code, payload);
    }

    /**
     * Completes one "name=value" entry of a generated message toString: appends the value (strings
     * escaped as Wire does), adds the entry to the field list and returns a new builder for the
     * next entry.
     */
    public static StringBuilder addField(Object value, StringBuilder builder,
            List<? super String> fields) {
        Object shown = value instanceof String ? Internal.sanitize((String) value) : value;
        fields.add(builder.append(shown).toString());
        return new StringBuilder();
    }

    public static StringBuilder appendField(Object value, StringBuilder builder,
            List<? super String> fields) {
        return addField(value, builder, fields);
    }

    /**
     * The event helpers ({@link app.camera.impl.AppLogger}) under the nested name the photo wall's
     * video click reaches them by.
     */
    public static final class AppLogger {
        private AppLogger() {
        }

        /** Puts key -> flag into the event and returns the decoded next key. */
        public static String putFlag(boolean value, app.analytics.EventLogger event, String key, String nextKey) {
            return app.camera.impl.AppLogger.putValueAndGet(value, event, key, nextKey);
        }
    }

    /**
     * The tags attached to a camera frame (CameraX's TagBundle in the app's copy of the camera
     * library): key to value, read-only once made. DEFAULT is the empty bundle a frame without
     * tags carries.
     */
    public static final class TagBundle {
        public static final TagBundle DEFAULT = new TagBundle(java.util.Collections.<String, Object>emptyMap());

        private final java.util.Map<String, Object> tags;

        public TagBundle(java.util.Map<String, Object> tags) {
            this.tags = java.util.Collections.unmodifiableMap(new java.util.HashMap<>(tags));
        }

        public Object getTag(String key) {
            return tags.get(key);
        }

        public java.util.Set<String> listKeys() {
            return tags.keySet();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof TagBundle && tags.equals(((TagBundle) other).tags);
        }

        @Override
        public int hashCode() {
            return tags.hashCode();
        }

        @Override
        public String toString() {
            return "TagBundle" + tags;
        }
    }
}
