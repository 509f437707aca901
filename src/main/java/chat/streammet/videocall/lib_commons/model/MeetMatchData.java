package chat.streammet.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The meet-match page info (meet_match/info): the match choices the page lists as tips, each with
 * the avatars its match animation shows. GUESSED JSON key: "list" (no code in the tree shows it).
 */
public final class MeetMatchData {
    @SerializedName("list")
    private List<MeetMatchItem> list;

    public List<MeetMatchItem> getList() {
        return list;
    }

    public void setList(List<MeetMatchItem> list) {
        this.list = list;
    }
}
