/*
 * Wraps one JSON config element and converts it on demand to an int, boolean, double, long, string
 * or object. Scalar getters accept a JSON primitive of the matching kind or a string that holds
 * one; anything else yields the zero value. String parse failures are logged through LogProvider
 * when a logger exists. Object conversions use ConfigManager.gson and keep the first successful
 * result.
 */
package app.config.sync;

import app.api.Logger;
import app.settings2.JsonValue;
import app.text.AppUtils;
import app.camera.impl.FieldAppender;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.beltevik.lib.cloudconfig.core.ConfigManager;

import java.lang.reflect.Type;

public final class ConfigValue implements JsonValue {
    public final JsonElement element;
    public Object cachedObject;
    public Object cachedTypedObject;
    /**
     * Log tag for every conversion error from this class.
     */
    public final String tag = AppUtils.stripNoiseChars("Def$aul%tCo&nfi'gVa(lue");

    public ConfigValue(JsonElement element) {
        // The element must be non-null, because every getter dereferences it.
        this.element = element;
    }

    @Override
    public int asInt() {
        JsonElement element = this.element;
        // Non-primitive elements, such as objects, arrays or JSON null, return 0 without logging.
        int result = 0;
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isNumber()) {
                result = primitive.getAsInt();
            } else if (primitive.isString()){
                try {
                    // A string like "42" gives 42, while "4.2" or "abc" throws
                    // NumberFormatException, which is logged, and 0 is returned.
                    result = Integer.parseInt(primitive.getAsString());
                } catch (NumberFormatException e) {
                    Logger logger = LogProvider.get();
                    if (logger != null) {
                        String message = AppUtils.stripNoiseChars("con$fig%Val&ue 'is ") +
                                element + AppUtils.stripNoiseChars(" an$d a%sIn&t e'rro(r");
                        // Logging is skipped when LogProvider gives no logger, and the result
                        // stays 0 either way.
                        logger.error(tag, message, e);
                    }
                }
            }
        }
        return result;

    }

    @Override
    public boolean asBoolean() {
        JsonElement element = this.element;
        boolean result = false;
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                result = primitive.getAsBoolean();
            } else if (primitive.isString()){
                try {
                    // Boolean.parseBoolean is true only for "true" in any letter case, so "yes" or
                    // "1" gives false.
                    result = Boolean.parseBoolean(primitive.getAsString());
                } catch (Exception e) {
                    Logger logger = LogProvider.get();
                    if (logger != null) {
                        String message = AppUtils.stripNoiseChars("con$fig%Val&ue 'is ") +
                                element + AppUtils.stripNoiseChars(" an$d a%sBo&ole'an (err)or");
                        logger.error(tag, message, e);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public double asDouble() {
        JsonElement element = this.element;
        double result = 0.0;
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isNumber()) {
                result = primitive.getAsDouble();
            } else if (primitive.isString()){
                try {
                    // A string like "1.5" gives 1.5, while unparsable text is logged and returns
                    // 0.0.
                    result = Double.parseDouble(primitive.getAsString());
                } catch (NumberFormatException e) {
                    Logger logger = LogProvider.get();
                    if (logger != null) {
                        String message = AppUtils.stripNoiseChars("con$fig%Val&ue 'is ") +
                                element + AppUtils.stripNoiseChars(" an$d a%sDo&ubl'e e(rro)r");
                        logger.error(tag, message, e);
                    }
                }
            }
        }
        return result;

    }

    @Override
    public long asLong() {
        JsonElement element = this.element;
        long result = 0L;
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isNumber()) {
                result = primitive.getAsLong();
            } else if (primitive.isString()){
                try {
                    // A string like "9000000000" fits a long and parses, while one beyond the long
                    // range throws and returns 0 after logging.
                    result = Long.parseLong(primitive.getAsString());
                } catch (NumberFormatException e) {
                    Logger logger = LogProvider.get();
                    if (logger != null) {
                        String message = AppUtils.stripNoiseChars("con$fig%Val&ue 'is ") +
                                element + AppUtils.stripNoiseChars(" an$d a%sLo&ng 'err(or");
                        logger.error(tag, message, e);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public String asString() {
        JsonElement element = this.element;
        // Only a JSON string is returned raw, without quotes. Numbers, booleans, objects and null
        // come back as their JSON text, e.g. 5 gives "5".
        String str = element.isJsonPrimitive() ? element.getAsJsonPrimitive().isString() ? element.getAsJsonPrimitive().getAsString() : null : null;
        return (str != null) ? str : element.toString();
    }

    @Override
    public <T> T fromType(Type type) {
        JsonElement element = this.element;
        Object result = this.cachedObject;
        // A cached result is returned whatever type is passed, so the first successful conversion
        // fixes the result for later calls.
        if (result != null) {
            return (T) result;
        } else {
            result = null;
            try {
                result = ConfigManager.gson.fromJson(element, type);
                // Only a non-null result is effectively kept, so a null result or a failure leaves
                // the cache empty and the next call tries again.
                this.cachedObject = result;
            } catch (Exception e) {
                Logger logger = LogProvider.get();
                if (logger != null) {
                    String message = FieldAppender.format(") e$rro%r",
                            new StringBuilder().append(AppUtils.stripNoiseChars("con$fig%Val&ue 'is ")).append(element).append(AppUtils.stripNoiseChars(" an$d a%sOb&jec't(")).append(type));
                    logger.error(tag, message, e);
                }
            }
            return (T) result;
        }

    }

    @Override
    public <T> T asType(Class<T> type) {
        JsonElement element = this.element;
        // Keeps its own cache, apart from fromType's, so the two methods can hold different
        // objects for the same element.
        Object result = this.cachedTypedObject;
        if (result != null) {
            return (T) result;
        } else {
            result = null;
            try {
                result =  ConfigManager.gson.fromJson(element, type);
                this.cachedTypedObject = result;
            } catch (Exception e) {
                Logger logger = LogProvider.get();
                if (logger != null) {
                    String message = FieldAppender.format(") e$rro%r",
                            new StringBuilder().append(AppUtils.stripNoiseChars("con$fig%Val&ue 'is ")).append(element).append(AppUtils.stripNoiseChars(" an$d a%sOb&jec't(")).append(type));
                    logger.error(tag, message, e);
                }
                // On failure, null is returned and nothing is cached, so the parse is retried on
                // the next call.
                return (T)result;
            }
            return (T) result;
        }
    }
}
