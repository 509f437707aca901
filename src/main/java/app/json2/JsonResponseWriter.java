/*
 * Fastjson serializer that outputs a springfox Json object by writing its value() string straight
 * to the serializer's output.
 */
package app.json2;

import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.JSONSerializer;

import java.io.IOException;
import java.lang.reflect.Type;

import springfox.documentation.spring.web.json.Json;

public final class JsonResponseWriter  implements ObjectSerializer {

    public static final JsonResponseWriter INSTANCE = new JsonResponseWriter();

    @Override
    public final void write(JSONSerializer app, Object writer, Object writerFactory, Type type, int localVersion) throws IOException {
        // The text is written as is, not as a quoted string. An object that is not a Json throws
        // ClassCastException.
        app.getWriter().write(((Json) writer).value());
    }
}
