/*
 * Gson adapter that turns any JSON value into plain Java objects and recurses into objects and
 * arrays; writing goes through Gson's stock Object adapter. A whole number that fits comes back as
 * a Long and any other number as a Double. Objects become insertion-ordered LinkedTreeMap
 * instances, arrays become ArrayLists, and null yields Java null.
 */
package app.json4;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

public final class JsonObjectAdapter extends TypeAdapter<Object> {

    /**
     * Gson's built-in Object adapter; only write uses it, so output matches default Gson
     * serialization.
     */
    private final TypeAdapter<Object> delegate = new Gson().getAdapter(Object.class);

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        Object result;
        switch (token) {
            case STRING: result = in.nextString(); break;
            case NUMBER:
                double value = in.nextDouble();
                // Values above the double form of Long.MAX_VALUE stay Double, because the long
                // cast below would clamp them.
                if (value > 9.223372036854776E18d) {
                    result = Double.valueOf(value);
                } else {
                    long longValue = (long) value;
                    // 3.0 casts to 3, compares equal and becomes Long 3; 3.5 casts to 3, fails the
                    // comparison and stays Double 3.5.
                    result = (value == ((double) longValue)) ? (Object) Long.valueOf(longValue) : Double.valueOf(value);
                }
                break;
            case NULL:
                in.nextNull();
                result = null;
                break;
            case BEGIN_OBJECT:
                LinkedTreeMap<Object, Object> map = new LinkedTreeMap<>();
                result = map;
                in.beginObject();
                while (in.hasNext()) {
                    // Each member value is read recursively, and a repeated name overwrites the
                    // earlier entry in the map.
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                break;
            case BEGIN_ARRAY:
                ArrayList<Object> list = new ArrayList<>();
                result = list;
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                break;
            case BOOLEAN: result = in.nextBoolean(); break;
            // Reached only for tokens that cannot start a value: a name, an end marker or the end
            // of the document.
            default: throw new IllegalStateException();
        }
        return result;
    }

    @Override
    public void write(JsonWriter out, Object src) throws IOException {
        delegate.write(out, src);
    }
}
