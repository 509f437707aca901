package chat.streammet.videocall.lib_commons.model;

/**
 * The meet-match page info (meet_match/info). The app reads none of its fields yet, so it declares none; Gson skips the JSON.
 */
public final class MeetMatchData {
}
