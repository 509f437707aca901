package chat.streammet.videocall.lib_commons.model.chat;

/**
 * Suggested chat openers (yun_xin/get_guide_sentence). The app reads none of its fields yet, so it declares none; Gson skips the JSON.
 */
public final class GuideSentenceInfo {
}
