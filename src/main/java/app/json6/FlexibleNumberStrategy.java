package app.json6;

import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads a JSON number into an Object-typed value as a Long when it is integral and fits, otherwise
 * as a Double (Gson's LONG_OR_DOUBLE policy), so whole numbers don't turn into doubles.
 */
public final class FlexibleNumberStrategy implements ToNumberStrategy {
    @Override
    public Number readNumber(JsonReader in) throws IOException {
        return ToNumberPolicy.LONG_OR_DOUBLE.readNumber(in);
    }
}
