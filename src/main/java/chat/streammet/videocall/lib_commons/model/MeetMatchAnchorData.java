package chat.streammet.videocall.lib_commons.model;

/**
 * The anchor matched for a meet-match tag (meet_match/get_anchor_by_tag): the uid the scan screen
 * calls (JSON key target_uid, as the random match's anchor data names it).
 */
public final class MeetMatchAnchorData {
    public String target_uid;
}
