package anchor;

import com.netease.nimlib.util.CollectionUtils;

/**
 * The item formatter ServiceObserverNotifier joins super-team members with for its log line
 * (kind 3): each member as its text, as the team-member line formats its members.
 */
public final class Anchor implements CollectionUtils.ValueTransform<Object, Object> {
    private final int kind;

    public Anchor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object item) {
        return String.valueOf(item);
    }
}
