package chat.streammet.videocall.lib_commons.model.chat;

import java.util.List;

/**
 * Suggested chat openers (yun_xin/get_guide_sentence): the quick messages the call chat offers
 * (callingPrompts, as the call chat reads them; the JSON key is taken as the field's name).
 */
public final class GuideSentenceInfo {
    public List<String> callingPrompts;
}
