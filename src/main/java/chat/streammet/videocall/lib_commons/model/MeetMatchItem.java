package chat.streammet.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One meet-match choice: its name (the tip shown and the match tag), the description under the
 * tips and the avatars the match animation shows. GUESSED JSON keys: the field names (no code in
 * the tree shows them).
 */
public final class MeetMatchItem {
    @SerializedName("name")
    private String name;
    @SerializedName("desc")
    private String desc;
    @SerializedName("avatars")
    private List<String> avatars;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getAvatars() {
        return avatars;
    }
}
