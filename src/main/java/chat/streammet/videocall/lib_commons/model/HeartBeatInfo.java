package chat.streammet.videocall.lib_commons.model;

/**
 * The answer of a private room call heartbeat. The app reads none of its fields yet, so it declares none; Gson skips the JSON.
 */
public final class HeartBeatInfo {
}
