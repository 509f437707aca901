package app.filter3;

import java.util.LinkedHashMap;

@j21.b5
public final class LogRegistry {
    public static final LinkedHashMap entries = new LinkedHashMap();
}
