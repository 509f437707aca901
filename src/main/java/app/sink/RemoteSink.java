package app.sink;

import app.api.Logger;

/** A log sink the log router (app.log2.LogRouter) hands a passing message to: the remote (uploaded) log, with the app's logger calls (d, i, v, w, e). */
public interface RemoteSink extends Logger {
}
