package anchor;

import com.netease.nimlib.util.CollectionUtils;

/**
 * The item formatter ServiceObserverNotifier joins super-team members with for its log line
 * (kind 3): each member as its text, as the team-member line formats its members.
 */
public final class Anchor implements CollectionUtils.ValueTransform<Object, Object> {
    /** When the user entry (app.galvivia.UserEntryCheck) last opened, for its one-second repeat guard; 0 until then. */
    public static long anchorTime;

    private final int kind;

    public Anchor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object item) {
        return String.valueOf(item);
    }
}
