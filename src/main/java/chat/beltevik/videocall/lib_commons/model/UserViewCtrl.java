package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * View settings of a live room user (view_ctrl). The app reads one of its fields: whether the user
 * card shows its IM (chat) entry.
 */
public final class UserViewCtrl {
    // GUESSED JSON key: the snake_case of the name the live room's user card reads (nothing in the
    // tree shows it).
    @SerializedName("show_im")
    private boolean showIm;

    /** Whether the user card shows the IM entry for this user. */
    public boolean getShowIm() {
        return showIm;
    }
}
