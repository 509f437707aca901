/*
 * Writes the raw text of a springfox Json value to the binding's writer, through one shared
 * stateless instance of this Delays implementation.
 */
package app.json2;

import app.serializer.Delays;
import app.serializer.UserContentBinding;

import java.io.IOException;
import java.lang.reflect.Type;

import springfox.documentation.spring.web.json.Json;

public final class JsonResponseWriter  implements Delays {

    public static final JsonResponseWriter INSTANCE = new JsonResponseWriter();

    @Override
    public final void write(UserContentBinding app, Object writer, Object writerFactory, Type type, int localVersion) throws IOException {
        // The writer argument must be a Json or the cast throws ClassCastException; writerFactory,
        // type and localVersion are ignored.
        app.getWriter().write(((Json) writer).value());
    }
}
