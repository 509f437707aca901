package app.appevents;

import java.util.Map;

/** One logged app event: its name and parameters. */
public final class LoggedEvent {
    public final String name;
    public final Map<String, Object> params;

    public LoggedEvent(String name, Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }
}
