package chat.beltevik.videocall.msg.nimsdk.customcmd;

/**
 * The IM command that punishes the anchor of a live room; its action says what happens to the
 * live ("live_end" ends it). The tree shows no JSON key for this command: Gson reads the field
 * under its own name, action.
 */
public class AnchorPunishCmd extends NotificationCmd {
    private String action;

    public String getAction() {
        return action;
    }
}
