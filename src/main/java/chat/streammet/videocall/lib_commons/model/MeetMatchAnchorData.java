package chat.streammet.videocall.lib_commons.model;

/**
 * The anchor matched for a meet-match tag (meet_match/get_anchor_by_tag). The app reads none of its fields yet, so it declares none; Gson skips the JSON.
 */
public final class MeetMatchAnchorData {
}
