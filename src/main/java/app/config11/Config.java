package app.config11;

import app.api2.Tracker2;

/** The update download's configuration types: its Callback is the tracker callback the download reports to. */
public final class Config {
    private Config() {
    }

    public interface Callback extends Tracker2.TrackerCallback {
    }
}
