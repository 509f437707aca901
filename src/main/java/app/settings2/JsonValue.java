/*
 * Reads one JSON value as a string, boolean, number or a mapped Java type.
 */
package app.settings2;

import java.lang.reflect.Type;

public interface JsonValue {

    String asString();

    <T> T fromType(Type type);

    <T> T asType(Class<T> clas);

    boolean asBoolean();

    int asInt();

    double asDouble();

    long asLong();
}
